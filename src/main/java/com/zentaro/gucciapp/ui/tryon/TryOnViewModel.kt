/*
 * Backs a try-on screen. An init collector streams all try-on content into contents, while
 * setContentType switches to a single-content stream and loads the products for that type.
 * Repository flows are collected on the IO dispatcher. The contents list is assigned on the main
 * dispatcher, whereas the single content, the products and the click events use postValue.
 * Listener callbacks become one-shot Event wrappers on separate LiveData, and openUrl adds country
 * and language path segments to shop links before emitting them.
 */
package com.zentaro.gucciapp.ui.tryon

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import com.zentaro.gucciapp.ui.pagecontent.PageContentEventListener
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TryOnViewModel @Inject constructor(
    private val repository: TryOnRepository,
    @AppCountry val country: String,
    @AppLanguage val language: String,
    private val shoppableItemsRepository: ShoppableItemsRepository,
    private val remoteConfig: RemoteConfig,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : ViewModel(), PageContentEventListener {


    companion object {
        private const val TAG = "TryOnViewModel"
    }

    /**
     * Holds only the per-type content collector, so a later setContentType call can cancel the
     * previous stream; the init collector is not stored here.
     */
    private var contentQueryJob: Job? = null

    @Volatile
    private var productsContentType: String? = null


    internal val _contents = MutableLiveData<List<TryOnModel>>()
    internal val _content = MutableLiveData<TryOnModel>()
    private val _products = MutableLiveData<List<ShoppableItemModel>>()
    private val _ctaClickEvent = MutableLiveData<Event<SubContentLocalizedCTAModel>>()
    private val _productClickEvent = MutableLiveData<Event<ShoppableItemModel>>()
    private val _openUrlEvent = MutableLiveData<Event<String>>()
    private val _tagClickEvent = MutableLiveData<Event<String>>()


    init {
        // Runs for the ViewModel's lifetime, and each emission replaces the whole list with
        // freshly mapped models.
        viewModelScope.launch(ioDispatcher) {
            repository.query().asFlow()
                .collect { result ->
                    withContext(mainDispatcher) {
                        _contents.value = result.list.map { it.toModel() }
                    }
                }
        }
    }



    val contents: LiveData<List<TryOnModel>> get() = _contents
    val content: LiveData<TryOnModel> get() = _content
    val products: LiveData<List<ShoppableItemModel>> get() = _products
    val ctaClickEvent: LiveData<Event<SubContentLocalizedCTAModel>> get() = _ctaClickEvent
    val productClickEvent: LiveData<Event<ShoppableItemModel>> get() = _productClickEvent
    val openUrlEvent: LiveData<Event<String>> get() = _openUrlEvent
    val tagClickEvent: LiveData<Event<String>> get() = _tagClickEvent


    fun isProductPriceVisibleInProductGrid(): Boolean {
        // Reads the remote config flag on every call rather than caching it, so the result follows
        // the latest config value.
        return remoteConfig.isProductPriceVisibleInProductGrid()
    }

    fun isChineseLanguage(): Boolean {
        // This is an exact match, so a value such as "zh-CN" returns false.
        return language == "zh"
    }

    override fun onCleared() {
        super.onCleared()
        contentQueryJob?.cancel()
    }

    fun refresh() {
        viewModelScope.launch {
            repository.refresh(country, language)
        }
    }


    fun setContentType(contentType: String) {
        // Cancelling first stops an older type's stream from posting its first item after the
        // newer type's item.
        contentQueryJob?.cancel()
        contentQueryJob = viewModelScope.launch(ioDispatcher) {
            repository.getByType(contentType).asFlow()
                .collect { result ->
                    val items = result.list
                    // An empty result posts nothing, so content keeps showing the previous type's
                    // model.
                    if (items.isNotEmpty()) {
                        _content.postValue(items[0].toModel())
                    }
                }
        }

        // Products load outside contentQueryJob, so a later call does not cancel an earlier
        // product refresh, but getProducts drops its lists once the type has changed.
        getProducts(contentType)
    }


    // Posts the cached products first, then refreshes them from the repository
    private fun getProducts(contentType: String) {
        Log.d(TAG, "getProducts() for country= $country and language= $language")
        productsContentType = contentType
        // The query language comes from getLocalized("lang"), lowercased with Locale.ROOT, not
        // from the injected language used in the log line above.
        val localizedLanguage = getLocalized("lang")
        var cachedList = shoppableItemsRepository.query(
            contentId = contentType,
            lang = localizedLanguage.lowercase(Locale.ROOT),
            country = country
        )
        // The cached items are posted immediately, so the grid has data before the refresh
        // finishes.
        _products.postValue(cachedList.map { it.toModel() })

        viewModelScope.launch {
            shoppableItemsRepository.refresh(
                contentId = contentType,
                lang = localizedLanguage.lowercase(Locale.ROOT),
                country = country
            ) {
                // The refresh callback supplies finished models that replace the cached list as
                // given. Both posts go through postValue, so if they land before the main thread
                // runs, only the later list is delivered.
                if (productsContentType == contentType) {
                    _products.postValue(it)
                }
            }
        }
    }


    override fun onCtaClick(cta: SubContentLocalizedCTAModel) {
        // Each callback wraps its value in a new Event, so an observer that consumes it handles
        // the click once even after resubscribing.
        _ctaClickEvent.postValue(Event(cta))
    }

    override fun onProductClick(item: ShoppableItemModel) {
        _productClickEvent.postValue(Event(item))
    }

    override fun openUrl(url: String) {
        Log.d(TAG, "openUrl(url= $url) for country= $country and language= $language")
        // Injecting Country & Language to Urls
        var finalURL = StringBuilder(url)

        val searchedText = "www.shop.example"
        val lengthSearchedText = searchedText.length

        val countryCode = "/$country"
        val languageCode = "/$language"

        if (url.contains(searchedText)) {
            finalURL.insert(url.indexOf(searchedText) + lengthSearchedText, "$countryCode$languageCode")
        }

        _openUrlEvent.postValue(Event(finalURL.toString()))
    }

    override fun onTagClicked(tag: String) {
        _tagClickEvent.postValue(Event(tag))
    }

    /**
     * The event type is always ProductGridView, and only the type and contentName parameters vary.
     */
    fun logAnalyticsEvent(type: String, contentName: String) {
        AnalyticsUtils.shared.logEvent(
            type = AnalyticsUtils.EventType.ProductGridView,
            attributes = mapOf(
                AnalyticsUtils.EventsAttributes.Type.rawValue to type,
                AnalyticsUtils.EventsAttributes.ContentName.rawValue to contentName
            )
        )
    }


}
