/*
 * Forwards all arguments to the repository unchanged and turns any Left result into null, so
 * callers see only success or null and never the failure.
 */
package com.zentaro.newArrivals.domain

import com.zentaro.newArrivals.model.NewArrivalsDataModel

class GetNewArrivalsUseCase(
    private val repository: NewArrivalsRepository
) {
    suspend fun getNewArrivals(
        page: Int?,
        size: Int?,
        category: String?,
        language: String?,
        country: String?
    ): NewArrivalsDataModel? {
        val result = repository.getNewArrivals(
            page = page,
            size = size,
            category = category,
            country = country,
            language = language
        )
        return result.getOrNull()
    }
}
