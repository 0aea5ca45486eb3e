/*
 * Declares the new-arrivals fetch that returns either NewArrivalError or the data; only page and
 * size default to null.
 */
package com.zentaro.newArrivals.domain

import arrow.core.Either
import com.zentaro.newArrivals.model.NewArrivalsDataModel

interface NewArrivalsRepository {
    suspend fun getNewArrivals(
        page: Int? = null,
        size: Int? = null,
        category: String?,
        country: String?,
        language: String?
    ): Either<NewArrivalError, NewArrivalsDataModel>
}
