/*
 * Holds the new-arrivals screen state in a StateFlow and fills it one page at a time.
 * setCategories creates one empty entry per category. Each loadNextPage call then runs on the IO
 * dispatcher, asks NewArrivalsPagination for that category's next page and appends the products to
 * its entry. Product taps go to the shared module mediator, and screen views and tab switches go
 * to the analytics singleton. Because entries are looked up by index, setCategories must run
 * before any page is loaded.
 */
package com.zentaro.gucciapp.ui.new_arrivals

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.Utils
import com.zentaro.core_common.analytics.AnalyticsContentType
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.data.models.Category
import com.zentaro.gucciapp.data.models.NewArrivalModel
import com.zentaro.gucciapp.ui.new_arrivals.screen.NewArrivalUIState
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.newArrivals.model.NewArrivalsProductDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class NewArrivalsViewModel @Inject constructor(
    private val newArrivalsPagination: NewArrivalsPagination,
    private val moduleMediator: SharedModuleMediator,
    @AppLanguage private val language: String,
    @AppCountry private val country: String,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Only this class writes the state, and the screen reads the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(NewArrivalUIState())
    val uiState: StateFlow<NewArrivalUIState> = _uiState.asStateFlow()

    /** One page load at a time: each reads the entry that the one before it wrote. */
    private val pageLoad = Mutex()

    fun setCategories(categories: List<Category>) {
        // The block sets them each time it composes anew (its cell bound again): the same
        // categories keep the products gathered, as the pagination goes on from their next page.
        if (_uiState.value.newArrivalsModels.map { it.category } == categories) return
        viewModelScope.launch {
            // Other categories replace every entry, so products and loading flags already
            // gathered for any category are dropped.
            _uiState.update { currentState ->
                currentState.copy(
                    newArrivalsModels = categories.map {
                        NewArrivalModel(category = it)
                    }
                )
            }
        }
    }

    fun loadNextPage(categoryIndex: Int) {
        Log.d(TAG, "loadNextPage(categoryIndex= $categoryIndex)")
        // The StateFlow update calls below are atomic, so it is valid to make them from this IO
        // thread.
        viewModelScope.launch(ioDispatcher) {
            pageLoad.withLock { getNewArrivals(categoryIndex) }
        }
    }

    private suspend fun getNewArrivals(categoryIndex: Int) {
        // Throws IndexOutOfBoundsException when categoryIndex is outside the entries created by
        // setCategories.
        val newArrival = _uiState.value.newArrivalsModels[categoryIndex]
        // The switch-tab event is sent on every call, including loads of further pages for the
        // same tab.
        logAnalyticsEvent(
            AnalyticsUtils.EventType.NewArrivalsSwitchTab,
            mapOf(AnalyticsUtils.EventsAttributes.NewArrivalsCategoryKey.rawValue to newArrival.category.key)
        )
        _uiState.update {
            it.copy(selectedCategoryIndex = categoryIndex)
        }
        val category = newArrival.category.key
        val result = newArrivalsPagination.loadNextPage(category, null, country, language)
        if (result.isFailure) {
            Log.e(TAG, "loadNextPage failed for category= $category", result.exceptionOrNull())
            _uiState.update { value ->
                value.copy(
                    newArrivalsModels = value.newArrivalsModels.toMutableList().apply {
                        this[categoryIndex] = this[categoryIndex].copy(isLoading = false)
                    }
                )
            }
            return
        }

        // A null result means pagination had nothing more to fetch, so the state is left as it
        // was.
        result.getOrNull()?.let { nextPage ->
            Log.d(
                TAG,
                "category= $category and categoryIndex= $categoryIndex " +
                    "productsSize= ${nextPage.products.size} page= ${nextPage.page} " +
                    "and totalPages= ${nextPage.totalPages} totalResults= ${nextPage.totalResults}"
            )
            _uiState.update { value ->
                value.copy(
                    newArrivalsModels =
                    value.newArrivalsModels.toMutableList().apply {
                        // Appends to the entry read before the request, so earlier pages stay
                        // first. For example, 20 stored products plus 20 fetched give 40.
                        val products = newArrival.newArrivalProducts +
                            nextPage.products
                        this[categoryIndex] = newArrival.copy(
                            newArrivalProducts = products,
                            isLoading = false
                        )
                    },
                    areAllProductsDownloaded = newArrivalsPagination.allProductsDownloaded
                )
            }
        }
    }

    fun onProductPressed(
        newArrivalProduct: NewArrivalsProductDataModel,
        index: Int,
        totalProductCount: Int,
        pageName: String
    ) {
        // Index and total count are sent as strings. The list is tagged as the Home content type,
        // with default UTM parameters for the app language.
        moduleMediator.onProductCellPressed(
            productStyle = newArrivalProduct.styleCode,
            productName = newArrivalProduct.name,
            selectedIndex = index.toString(),
            totalProductCount = totalProductCount.toString(),
            type = AnalyticsContentType.Home.rawValue,
            contentName = pageName,
            itemUrl = newArrivalProduct.url,
            localUtms = Utils.getDefaultUtms(language, "app_recommended"),
            isNewArrivalItem = true
        )
    }

    fun logAnalyticsEvent(eventType: AnalyticsUtils.EventType, attributes: Map<String, String>) {
        // Delegates to the shared AnalyticsUtils instance, so events from every caller reach the
        // same logger.
        AnalyticsUtils.shared.logEvent(eventType, attributes)
    }

    fun onShow(pageName: String) {
        logAnalyticsEvent(
            AnalyticsUtils.EventType.NewArrivalsView,
            mapOf(AnalyticsUtils.EventsAttributes.PageName.rawValue to pageName)
        )
    }

    companion object {
        private val TAG = NewArrivalsViewModel::class.simpleName
    }
}
