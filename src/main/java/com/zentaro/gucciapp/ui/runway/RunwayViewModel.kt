/*
 * Exposes a runway screen's sections, one selected section, its shoppable products and an image
 * stream as LiveData, and turns page clicks into one-shot Event values. A list of all sections
 * streams from the repository from construction onward, while the selected section, products and
 * images load only after the screen calls setSectionId, getProducts or refreshImages. Repository
 * flows are collected on the IO dispatcher and written on the main dispatcher. Click handlers and
 * one-shot loads use postValue, so they can run on any thread.
 */
package com.zentaro.gucciapp.ui.runway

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
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.data.models.FashionShowStreamImageModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.legacy.domain.model.FashionSectionModel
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
class RunwayViewModel @Inject constructor(
    private val repository: RunwayRepository,
    @AppCountry val country: String,
    @AppLanguage val language: String,
    private val shoppableItemsRepository: ShoppableItemsRepository,
    private val remoteConfig: RemoteConfig,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : ViewModel(), PageContentEventListener {

    /**
     * Holds the collector for the section picked most recently, so that setSectionId can stop the
     * previous one before it starts another.
     */
    private var contentQueryJob: Job? = null
    internal val _contents = MutableLiveData<List<FashionSectionModel>>()
    internal val _content = MutableLiveData<FashionSectionModel>()
    private val _products = MutableLiveData<List<ShoppableItemModel>>()
    private val _imageStream = MutableLiveData<List<FashionShowStreamImageModel>>()
    private val _ctaClickEvent = MutableLiveData<Event<SubContentLocalizedCTAModel>>()
    private val _productClickEvent = MutableLiveData<Event<ShoppableItemModel>>()
    private val _openUrlEvent = MutableLiveData<Event<String>>()
    private val _tagClickEvent = MutableLiveData<Event<String>>()

    init {
        // Starts at construction and runs until the scope ends, so the contents list follows every
        // emission of the repository query.
        viewModelScope.launch(ioDispatcher) {
            repository.queryFlow().collect {
                // Assigning LiveData.value must happen on the main thread, so each list collected
                // on IO is handed over before it is stored.
                withContext(mainDispatcher) {
                    _contents.value = it
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        contentQueryJob?.cancel()
    }

    val contents: LiveData<List<FashionSectionModel>>
        get() {
            return _contents
        }

    val content: LiveData<FashionSectionModel>
        get() {
            return _content
        }

    val products: LiveData<List<ShoppableItemModel>>
        get() {
            return _products
        }

    val imageStream: LiveData<List<FashionShowStreamImageModel>>
        get() {
            return _imageStream
        }

    fun isProductPriceVisibleInProductGrid(): Boolean = remoteConfig.isProductPriceVisibleInProductGrid()

    /**
     * Matches only the exact code "zh", so a value such as "zh-CN" returns false.
     */
    fun isChineseLanguage(): Boolean = language == "zh"

    override fun openUrl(url: String) {
        Log.d(TAG, "openUrl(url= $url) for country= $country and language= $language")
        val stringBuilder = StringBuilder(url)
        // Insert the country/language path right after the host
        if (url.contains("www.zentaro.com")) {
            stringBuilder.insert(
                url.indexOf("www.zentaro.com") + "www.zentaro.com".length,
                "/$country/$language"
            )
        }
        _openUrlEvent.postValue(Event(stringBuilder.toString()))
    }

    val ctaClickEvent: LiveData<Event<SubContentLocalizedCTAModel>>
        get() {
            return _ctaClickEvent
        }

    val productClickEvent: LiveData<Event<ShoppableItemModel>>
        get() {
            return _productClickEvent
        }

    override fun onCtaClick(cta: SubContentLocalizedCTAModel) =
        _ctaClickEvent.postValue(Event(cta))

    override fun onProductClick(item: ShoppableItemModel) =
        _productClickEvent.postValue(Event(item))

    fun setSectionId(sectionId: String) {
        // Cancelling first means a flow for an earlier section cannot overwrite the content of the
        // new one.
        contentQueryJob?.cancel()
        contentQueryJob = viewModelScope.launch(ioDispatcher) {
            repository.getByIdFlow(sectionId).collect {
                withContext(mainDispatcher) {
                    // An empty result is skipped, so the last section shown stays visible instead
                    // of being cleared.
                    if (it.isEmpty()) return@withContext
                    _content.value = it.first()
                }
            }
        }
        // Runs without the IO dispatcher, on the scope's default, and asks the repository to
        // reload for the current country while the flow above picks up whatever changes.
        viewModelScope.launch {
            repository.refresh(this@RunwayViewModel.country)
        }
    }

    fun getProducts(contentId: String) {
        Log.d(
            TAG,
            "getProducts(), for country= $country and language= $language"
        )
        val lang = getLocalized("lang").lowercase(Locale.ROOT)
        val models =
            shoppableItemsRepository.query(contentId, lang, country).map { it.toModel() }
        _products.postValue(models)
        viewModelScope.launch {
            shoppableItemsRepository.refresh(contentId, lang, country) {
                _products.postValue(it)
            }
        }
    }

    override fun onTagClicked(tag: String) {
        _tagClickEvent.postValue(Event(tag))
    }

    val openUrlEvent: LiveData<Event<String>>
        get() {
            return _openUrlEvent
        }

    val tagClickEvent: LiveData<Event<String>>
        get() {
            return _tagClickEvent
        }

    fun refresh() {
        viewModelScope.launch {
            repository.refresh(this@RunwayViewModel.country)
        }
    }

    fun refreshImages(sectionId: String) {
        viewModelScope.launch {
            // Each call posts a new list, and the last one to finish wins if calls overlap.
            val data = repository.getImages(sectionId)
            _imageStream.postValue(data)
        }
    }

    fun logAnalyticsEvent(type: String, contentName: String) {
        // The event type is always ProductGridView. The type argument only fills an attribute next
        // to the content name.
        AnalyticsUtils.shared.logEvent(
            AnalyticsUtils.EventType.ProductGridView, mapOf(
                AnalyticsUtils.EventsAttributes.Type.rawValue to type,
                AnalyticsUtils.EventsAttributes.ContentName.rawValue to contentName
            )
        )
    }

    companion object {
        private const val TAG = "RunwayViewModel"
    }
}
