/*
 * Exposes podcasts as LiveData that follows the repository's query, lets the UI refresh them for
 * the device's country, and toggles favourites. The collector started in init maps each emitted
 * result to models and pushes it into _items, while refresh and toggleFavourite only write to the
 * repository.
 */
package com.zentaro.gucciapp.ui.podcast.list

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.utils.AnalyticsUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class PodcastListViewModel @Inject constructor(
    private val repository: PodcastRepository,
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _items = MutableLiveData<List<PodcastModel>>()
    val items: LiveData<List<PodcastModel>>
        get() = _items

    init {
        viewModelScope.launch(ioDispatcher) {
            // postValue is needed because this collector runs on the IO dispatcher, off the main
            // thread, and each emission replaces the whole list.
            repository.query().asFlow().collect {
                _items.postValue(it.list.map { podcastEntity -> podcastEntity.toModel() })
            }

        }
    }

    fun refresh() {
        viewModelScope.launch {
            val country = Language.getCountry(context).lowercase()
            repository.refresh(country)
        }
    }

    fun toggleFavourite(podcast: PodcastModel) {
        // The model is flipped in place before the background write, so the UI state changes at
        // once.
        podcast.favourite = !podcast.favourite

        viewModelScope.launch(ioDispatcher) {
            repository.update(podcast)
        }

        AnalyticsUtils.shared.logPressedEvent("podcast-preferred")
    }
}
