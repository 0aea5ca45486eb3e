/*
 * Loads the podcast list from the repository once, when the view model is built, and lets the UI
 * flip a podcast's favourite flag and save it on the IO dispatcher.
 */
package com.zentaro.gucciapp.ui.podcast.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository
import com.zentaro.gucciapp.legacy.data.models.PodcastModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class PodcastContentViewModel @Inject constructor(
    private val repository: PodcastRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    var podcasts: List<PodcastModel> = emptyList()
        private set


    init {
        podcasts = repository.query().map { it.toModel() }
    }

    fun toggleFavourite(podcast: PodcastModel) {
        // The flag changes in memory first, so the UI sees it before the repository write
        // finishes.
        podcast.favourite = !podcast.favourite

        viewModelScope.launch(ioDispatcher) {
            repository.update(podcast)
        }
    }
}
