/*
 * Holds the content and bitmaps for AR image tracking. setContentId posts a locally stored
 * ArImageModel on model, then posts the result of repository synchronization, each wrapped in an
 * Event. setImages downloads the bitmaps of the given assets into images, keyed by URL, and then
 * signals imagesDownloaded. Only after that signal is images filled.
 */
package com.zentaro.gucciapp.ui.imagetracking

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.data.repo.imagetracking.ArImageRepository
import com.zentaro.gucciapp.legacy.data.models.ArImageModel
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.utils.Event
import com.zentaro.gucciapp.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ArImageTrackingViewModel @Inject constructor(
    private val repository: ArImageRepository
) : ViewModel() {

    /**
     * Holds the latest ArImageModel from either source, overwritten by whichever of the local
     * lookup or synchronization finishes last.
     */
    private var _arImage: ArImageModel? = null

    private val arImage: ArImageModel?
        get() = _arImage

    private val _model: MutableLiveData<Event<ArImageModel>> = MutableLiveData()
    val model: LiveData<Event<ArImageModel>>
        get() = _model

    //holder per immagini scaricate
    internal val _images = mutableMapOf<String, Bitmap>()
    val images: Map<String, Bitmap>
        get() = _images

    //evento per informare la view che tutte le immagini sono state scaricate e sono pronte per l'utilizzo
    internal val _imagesDownloaded = MutableLiveData<Event<Unit>>()
    val imagesDownloaded: LiveData<Event<Unit>>
        get() = _imagesDownloaded

    /**
     * load data from local db or remote source
     */
    fun setContentId(contentId: String) {

        repository.findById(contentId)?.let {
            _arImage = it
            _model.postValue(Event(it))
        }

        // The remote result replaces the local one only when synchronize returns non-null.
        viewModelScope.launch(Dispatchers.Default) {
            repository.synchronize(contentId)?.let {
                _arImage = it
                _model.postValue(Event(it))
            }
        }
    }

    /**
     * download the images from their remote urls
     */
    fun setImages(list: List<AssetModel>) {

        // Cleared before the download starts, so images stays empty until the work finishes.
        // Assets with no URL or no bitmap are skipped, so the map can hold fewer entries than the
        // list.
        _images.clear()

        viewModelScope.launch(Dispatchers.Default) {

            val context = GucciApplication.getInstance().applicationContext

            list.forEach { asset ->
                asset.url?.let { url ->
                    Utils.getBitmapFrom(url, context)?.let { _images[url] = it }
                }
            }

            // Posted after the loop even when every download failed, so observers may get an empty
            // map.
            _imagesDownloaded.postValue(Event(Unit))
        }
    }
}
