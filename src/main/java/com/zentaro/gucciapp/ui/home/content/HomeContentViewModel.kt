/*
 * Backs a home content screen by loading one content item and its product list into LiveData for
 * the UI to observe. setContentId starts a coroutine that streams the content from the repository
 * and also loads products: first from a local query, then through a background refresh. Page
 * callbacks such as CTA, product, URL and tag clicks are wrapped in Event objects and posted to
 * separate LiveData streams. Nothing is emitted on content or products until setContentId has been
 * called.
 */
package com.zentaro.gucciapp.ui.home.content

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.data.repo.home.ContentsRepository
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.ui.pagecontent.PageContentEventListener
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeContentViewModel @Inject constructor(
    private val contentsRepository: ContentsRepository,
    @AppCountry val country: String,
    @AppLanguage val language: String,
    private val shoppableItemsRepository: ShoppableItemsRepository,
    private val remoteConfig: RemoteConfig,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : ViewModel(), PageContentEventListener {

    /**
     * Tracks only the content stream, so a new id can cancel it; the products refresh coroutine is
     * kept in productsJob and is cancelled when a new id is set.
     */
    private var contentJob: Job? = null
    private var productsJob: Job? = null
    private val _content = MutableLiveData<HomeContentModel>()
    private val _products = MutableLiveData<List<ShoppableItemModel>>()

    private val _ctaClickEvent = MutableLiveData<Event<SubContentLocalizedCTAModel>>()
    private val _productClickEvent = MutableLiveData<Event<ShoppableItemModel>>()
    private val _openUrlEvent = MutableLiveData<Event<String>>()
    private val _tagClickEvent = MutableLiveData<Event<String>>()

    val content
        get() = _content as LiveData<HomeContentModel>

    val products
        get() = _products as LiveData<List<ShoppableItemModel>>

    val ctaClickEvent
        get() = _ctaClickEvent as LiveData<Event<SubContentLocalizedCTAModel>>

    val productClickEvent
        get() = _productClickEvent as LiveData<Event<ShoppableItemModel>>

    val openUrlEvent
        get() = _openUrlEvent as LiveData<Event<String>>

    val tagClickEvent
        get() = _tagClickEvent as LiveData<Event<String>>

    override fun onCleared() {
        super.onCleared()
    }

    fun isProductPriceVisibleInProductGrid() =
        remoteConfig.isProductPriceVisibleInProductGrid()

    /**
     * Exact match only, so a value such as "zh-hk" returns false.
     */
    fun isChineseLanguage() = language == "zh"

    fun setContentId(contentId: String) {

        // Cancelling first stops a stream for an earlier id from overwriting _content after the id
        // changes.
        contentJob?.cancel()
        contentJob = viewModelScope.launch(ioDispatcher) {
            contentsRepository.getById(contentId).asFlow().collect { change ->
                withContext(mainDispatcher) {
                    // An empty change list publishes null rather than keeping the previous
                    // content.
                    _content.value = change.list.firstOrNull()?.toModel()
                }
            }
        }

        // Runs on the caller's thread, outside contentJob, so products load even if the content
        // stream fails.
        getProducts(contentId)
    }

    private fun getProducts(contentId: String) {

        Log.d(
            TAG,
            "getProducts() for country= $country and language= $language"
        )

        // The language code comes from the localized "lang" entry, not from the injected language
        // field.
        val langCode = getLocalized("lang").lowercase()
        val products = shoppableItemsRepository.query(contentId, langCode, country).map {
            it.toModel()
        }
        // postValue lets this run off the main thread; the locally queried list shows first and
        // the refresh callback replaces it later.
        _products.postValue(products)

        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            // Launched on viewModelScope's default dispatcher, so the repository's refresh decides
            // which thread does the work.
            shoppableItemsRepository.refresh(contentId, langCode, country) { products ->
                _products.postValue(products)
            }
        }
    }

    override fun onCtaClick(cta: SubContentLocalizedCTAModel) {
        _ctaClickEvent.postValue(Event(cta))
    }

    override fun onProductClick(item: ShoppableItemModel) {
        _productClickEvent.postValue(Event(item))
    }

    override fun openUrl(url: String) {

        Log.d(TAG, "openUrl(url= $url) for country= $country and language= $language")

        val urlString = StringBuilder(url)

        // Insert the country/language path right after the store host
        if (url.contains("www.shop.example")) {
            urlString.insert(
                url.indexOf("www.shop.example") + "www.shop.example".length,
                "/$country/$language"
            )
        }

        _openUrlEvent.postValue(Event(urlString.toString()))
    }

    override fun onTagClicked(tag: String) {
        _tagClickEvent.postValue(Event(tag))
    }

    companion object {
        private const val TAG = "HomeContentViewModel"
    }

    /**
     * The event type is always ProductGridView; only the attribute values come from the arguments.
     */
    fun logAnalyticsEvent(type: String, contentName: String) {
        AnalyticsUtils.shared.logEvent(
            AnalyticsUtils.EventType.ProductGridView, mapOf(
                AnalyticsUtils.EventsAttributes.Type.rawValue to type,
                AnalyticsUtils.EventsAttributes.ContentName.rawValue to contentName
            )
        )
    }
}
