/*
 * Exposes places, one place's contents and images, and one user's badges to the UI as LiveData.
 * Each of these is fed by a coroutine that collects a repository query as a flow. Each collector
 * maps the change list to models on the IO dispatcher, then switches to the main dispatcher to set
 * the value. The get methods start these live queries, while the refresh methods only ask the
 * repository to reload, so fresh data arrives through collectors that are already running.
 * imagesRefreshed emits a one-shot Event after an image refresh completes.
 */
package com.zentaro.gucciapp.ui.places

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.data.repo.places.PlacesRepository
import com.zentaro.gucciapp.legacy.data.models.PlaceBadgeModel
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.legacy.data.models.PlaceImageModel
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PlacesViewModel @Inject constructor(
    private val repository: PlacesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Jobs of the per-place and per-user collectors, cancelled in onCleared; each get call
     * overwrites its stored job with the newly launched one.
     */
    private var contentsJob: Job? = null
    private var imagesJob: Job? = null
    private var badgesJob: Job? = null

    private val _places = MutableLiveData<List<PlaceModel>>()
    val places: LiveData<List<PlaceModel>> = _places

    private val _contents = MutableLiveData<List<PlaceContentModel>>()
    val contents: LiveData<List<PlaceContentModel>> = _contents

    private val _images = MutableLiveData<List<PlaceImageModel>>()
    val images: LiveData<List<PlaceImageModel>> = _images

    /**
     * Plain property with no LiveData behind it, set and read by callers; nothing in this class
     * reads it.
     */
    var placeToCheckIn: PlaceModel? = null

    private val _badges = MutableLiveData<List<PlaceBadgeModel>>()
    val badges: LiveData<List<PlaceBadgeModel>> = _badges

    init {
        // The places query starts at construction, so places receives values without any call, and
        // its collector runs until viewModelScope is cancelled.
        viewModelScope.launch(ioDispatcher) {
            repository.query().asFlow()
                .collect { change ->
                    val places =
                        change.list.map { placeObject -> placeObject.toModel() }
                    // LiveData.value must be set on the main thread, hence the switch after
                    // mapping on the IO dispatcher.
                    withContext(mainDispatcher) {
                        _places.value = places
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()

        contentsJob?.cancel()
        imagesJob?.cancel()
        badgesJob?.cancel()
    }

    fun refreshPlaces() {
        viewModelScope.launch {
            repository.refresh()
        }
    }

    fun getContents(placeId: String) {
        // Calling again with another placeId cancels the previous collector before launching a
        // new one, and only the newest job reference is kept.
        contentsJob?.cancel()
        contentsJob = viewModelScope.launch(ioDispatcher) {
            repository.queryContents(placeId).asFlow().collect { change ->
                val contents = change.list.map { contentObject -> contentObject.toModel() }
                withContext(mainDispatcher) {
                    _contents.value = contents
                }
            }
        }
    }

    fun refreshContents(placeId: String) {
        // Launched without a dispatcher, so it runs on viewModelScope's default; reloaded rows
        // reach contents only through a collector started by getContents.
        viewModelScope.launch {
            repository.refreshContents(placeId)
        }
    }

    fun getImages(placeId: String) {
        imagesJob?.cancel()
        imagesJob = viewModelScope.launch(ioDispatcher) {
            repository.queryImages(placeId).asFlow().collect { change ->
                val images = change.list.map { imageObject -> imageObject.toModel() }
                withContext(mainDispatcher) {
                    _images.value = images
                }
            }
        }
    }

    fun refreshImages(placeId: String) {
        viewModelScope.launch {
            repository.refreshImages(placeId)
            // postValue works from any thread, and the Event is posted only after refreshImages
            // returns.
            _imagesRefreshed.postValue(Event(Unit))
        }
    }

    fun getBadges(userId: String) {
        badgesJob?.cancel()
        badgesJob = viewModelScope.launch(ioDispatcher) {
            repository.queryBadges(userId).asFlow().collect { change ->
                val badges = change.list.map { badgeObject -> badgeObject.toModel() }
                withContext(mainDispatcher) {
                    _badges.value = badges
                }
            }
        }
    }

    fun refreshBadges(userId: String) {
        viewModelScope.launch {
            repository.refreshBadges(userId)
        }
    }

    fun saveBadge(place: PlaceModel, userId: String) {
        viewModelScope.launch {
            repository.saveBadge(place, userId)
        }
    }

    /**
     * Declared after init, but only written from refreshImages, which cannot run before
     * construction finishes.
     */
    private val _imagesRefreshed = MutableLiveData<Event<Unit>>()
    val imagesRefreshed: LiveData<Event<Unit>> = _imagesRefreshed
}
