/*
 * Declares the contract for turning a jda into a domain JdaModel.
 */
package com.zentaro.geoPush.domain.usecase

import com.zentaro.geoPush.domain.model.JdaModel

interface RetrieveStoreDataUseCase {
    suspend operator fun invoke(jda: String): JdaModel
}
