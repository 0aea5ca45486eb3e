/*
 * Fetches new-arrival pages for one category at a time through the injected use case. It keeps,
 * for each category, the page index to request next and whether more pages remain. The
 * canFetchMore flag holds the most recent call's answer, so allProductsDownloaded describes only
 * the most recent call.
 */
package com.zentaro.gucciapp.ui.new_arrivals

import android.util.Log
import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase
import com.zentaro.newArrivals.model.NewArrivalsDataModel
import javax.inject.Inject

class NewArrivalsPagination @Inject constructor(private val getNewArrivalsUseCase: GetNewArrivalsUseCase) {
    private var page = 0
    private var categoryCurrentPage = mutableMapOf<String, Int>()
    private var canFetchMore = true
    private val categoryCanFetchMore = mutableMapOf<String, Boolean>()

    val allProductsDownloaded: Boolean
        get() = !canFetchMore

    suspend fun loadNextPage(category: String, size: Int?, country: String?, language: String?): Result<NewArrivalsDataModel?> {
        val categoryIndex = categoryCurrentPage[category]
        Log.d(TAG, "loadNextPage(), categoryIndex= $categoryIndex, canFetchMore= $canFetchMore")

        // A category seen for the first time starts at index 0, and fetching follows the state
        // last recorded for this category.
        categoryCurrentPage[category]?:run{
            categoryCurrentPage[category]= 0
        }
        canFetchMore = categoryCanFetchMore[category] ?: true

        if (!canFetchMore) {
            return Result.success(null)
        }

        return try {
            val nextNewArrivals = getNewArrivalsUseCase.getNewArrivals(
                categoryCurrentPage[category], size,
                category, language, country
            )

            val pageIndex = categoryCurrentPage[category]
            Log.d(
                TAG,
                "category= $category, pageIndex= $pageIndex, totalPages= ${nextNewArrivals?.totalPages}" +
                    ",currentPage = ${nextNewArrivals?.page}")

            // A null response counts as 0 of 0 and stops fetching. For example, totalPages 3 with
            // page 1 stores 2 as the next index, while page 3 stops fetching and leaves the index
            // unchanged.
            canFetchMore = (nextNewArrivals?.totalPages ?: 0) > (nextNewArrivals?.page ?: 0)
            categoryCanFetchMore[category] = canFetchMore
            if (canFetchMore) {
                page = nextNewArrivals?.page ?: 0
                categoryCurrentPage[category]?.let {
                    categoryCurrentPage[category] = page + 1
                }
            }

            Result.success(nextNewArrivals)
        } catch (e: Throwable) {
            Log.e(TAG, "Exception in loadNextPage(), e: ${e.stackTrace}")
            Result.failure(e)
        }
    }

    companion object {
        private val TAG = NewArrivalsPagination::class.simpleName
    }
}
