/*
 * Supplies the beauty try-on screen with data for one type. Assigning type starts two coroutines
 * on the IO dispatcher that collect the repository's element and category query results as flows.
 * Each emission is mapped to models and published on the main dispatcher. The refresh methods ask
 * the repository to reload content for the current type. The index and key fields only hold the
 * screen's current selection and are never read here.
 */
package com.zentaro.gucciapp.ui.beauty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceRepository
import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.data.models.TryOnModel

import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.kotlin.notifications.InitialResults

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

@HiltViewModel
class BeautyViewModel @Inject constructor(
    private val repository: GenericArFaceRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Written only through value inside a main-dispatcher context, so observers always receive
     * lists on the main thread.
     */
    internal val _categories: MutableLiveData<List<TryOnCategoryModel>> = MutableLiveData<List<TryOnCategoryModel>>()
    val categories: LiveData<List<TryOnCategoryModel>> = _categories

    internal val _elements: MutableLiveData<List<GenericArFaceModel>> = MutableLiveData<List<GenericArFaceModel>>()
    val elements: LiveData<List<GenericArFaceModel>> = _elements

    private val _model: MutableLiveData<TryOnModel> = MutableLiveData<TryOnModel>()
    val model: LiveData<TryOnModel> = _model

    /**
     * Mutable list that this class never touches; callers add and read the Combination entries.
     */
    val combinations = mutableListOf<Combination>()

    var categoryIndex = 0
    var elementIndex = 0
    var subsectionIndex = 0
    var subsectionKey = ""

    private var elementsJob: Job? = null
    private var categoriesJob: Job? = null

    /**
     * Every assignment, even of the same value, runs initialize again; assigning null does nothing
     * because initialize returns early.
     */
    var type: String? = null
        set(value) {
            field = value
            initialize()
        }

    private fun initialize() {
        val type = type ?: return
        elementsJob?.cancel()
        categoriesJob?.cancel()
        elementsJob = viewModelScope.launch(ioDispatcher) {
            repository
                .query(type)
                .asFlow().collect {
                    // InitialResults is skipped, so elements stays empty until the query reports a
                    // change.
                    when (it) {
                        is InitialResults -> return@collect // Do nothing for initial results
                        else -> {
                            val items = it.list.map { item -> item.toModel() }
                            // LiveData.value may only be set on the main thread, hence the switch
                            // away from the IO dispatcher.
                            withContext(mainDispatcher) {
                                _elements.value = items
                            }
                        }
                    }
                }
        }
        categoriesJob = viewModelScope.launch(ioDispatcher) {
            repository.queryCategories(type)
                .asFlow().collect {
                    when (it) {
                        is InitialResults -> return@collect // Do nothing for initial results
                        else -> {
                            val items = it.list.map { item -> item.toModel() }
                            withContext(mainDispatcher) {
                                _categories.value = items
                            }
                        }
                    }
                }
        }
    }

    fun refreshElements() {
        val type = type ?: return
        // Launched on the scope's default dispatcher rather than ioDispatcher.
        viewModelScope.launch {
            repository.refresh(type)
        }
    }

    fun refreshCategories() {
        val type = type ?: return
        viewModelScope.launch {
            // A null content result keeps the previously posted model; the categories refresh
            // below still runs afterwards.
            val model = repository.getContent(type)
            if (model != null) {
                _model.postValue(model)
            }
            repository.refreshCategories(type)
        }
    }
}
