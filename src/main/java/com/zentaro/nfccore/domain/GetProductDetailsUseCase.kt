/*
 * Declares the callable use case that fetches a product description by style code, language,
 * country and tag EPC.
 */
package com.zentaro.nfccore.domain

import com.zentaro.nfccore.domain.model.ProductDescription
import kotlin.coroutines.cancellation.CancellationException

interface GetProductDetailsUseCase {
    @Throws(Exception::class, CancellationException::class)
    suspend operator fun invoke(
        styleCode: String,
        language: String,
        country: String,
        epc: String
    ): ProductDescription
}
