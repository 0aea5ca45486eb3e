/*
 * Turns the repository's query results for a chosen type into LiveData of shoe models and
 * categories for the UI. Setting type starts two coroutines on the IO dispatcher. Each collects a
 * query's change stream, maps every result list to models and posts them on the main dispatcher.
 * The refresh methods ask the repository to reload data for the current type, and observers see
 * the outcome only through those streams. Nothing loads until type holds a non-null value.
 */
package com.zentaro.gucciapp.ui.generic_ar.shoes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesRepository
import com.zentaro.gucciapp.legacy.data.models.GenericArShoesModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GenericArShoesViewModel @Inject constructor(
    private val repository: GenericArShoesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    var type: String? = null
        set(value) {
            field = value
            // Every assignment, even of the same value, calls initialize, while null makes it
            // return at once.
            initialize()
        }

    private val _elements = MutableLiveData<List<GenericArShoesModel>>()
    val elements: MutableLiveData<List<GenericArShoesModel>>
        get() = _elements

    private val _categories = MutableLiveData<List<TryOnCategoryModel>>()
    val categories: MutableLiveData<List<TryOnCategoryModel>>
        get() = _categories

    private fun initialize() {
        val type = type ?: return
        viewModelScope.launch(ioDispatcher) {
            repository.query(type).asFlow().collect {
                val models = it.list.map { it.toModel() }
                // LiveData.value may only be set on the main thread, so the assignment switches
                // dispatchers.
                withContext(mainDispatcher) { _elements.value = models }
            }
        }
        viewModelScope.launch(ioDispatcher) {
            repository.queryCategories(type).asFlow().collect {
                val models = it.list.map { it.toModel() }
                withContext(mainDispatcher) { _categories.value = models }
            }
        }
    }

    fun refreshElements() {
        val type = type ?: return
        viewModelScope.launch { repository.refresh(type = type) }
    }

    fun refreshCategories() {
        val type = type ?: return
        viewModelScope.launch { repository.refreshCategories(type = type) }
    }
}
