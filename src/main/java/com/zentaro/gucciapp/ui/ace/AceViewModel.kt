/*
 * Mirrors two Realm query results into LiveData for the UI. Each collector ignores the initial
 * snapshot and publishes only later change events as mapped model lists. The refresh methods only
 * ask the repository to reload.
 */
package com.zentaro.gucciapp.ui.ace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.data.repo.ace.AceRepository
import com.zentaro.gucciapp.legacy.data.models.AceElementModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.kotlin.notifications.InitialResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AceViewModel @Inject constructor(
    private val repository: AceRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _elements = MutableLiveData<List<AceElementModel>>()
    val elements get() = _elements

    private val _categories = MutableLiveData<List<TryOnCategoryModel>>()
    val categories get() = _categories

    init {
        // observe elements
        viewModelScope.launch(ioDispatcher){
            // Collection lasts as long as viewModelScope and runs on the IO dispatcher, where the
            // mapping also happens. Only the assignment switches to the main dispatcher, because
            // LiveData.value must be set on the main thread.
            repository.query().asFlow().collect { changes ->
                if (changes is InitialResults) {
                    // Skipping InitialResults leaves elements unset until the first update event
                    // arrives.
                    return@collect
                }
                val mapped = changes.list.map { it.toModel() }
                withContext(mainDispatcher) {
                    _elements.value = mapped
                }
            }
        }
        // Observe ace categories
        viewModelScope.launch(ioDispatcher){
            repository.queryCategories().asFlow().collect { changes ->
                if (changes is InitialResults) {
                    return@collect
                }
                val mapped = changes.list.map { it.toModel() }
                withContext(mainDispatcher) {
                    _categories.value = mapped
                }
            }
        }
    }

    fun refreshElements() {
        // This launches on viewModelScope's default main dispatcher rather than ioDispatcher, so
        // any blocking work must be offloaded inside the repository.
        viewModelScope.launch {
            repository.refresh()
        }
    }

    fun refreshCategories() {
        viewModelScope.launch {
            repository.refreshCategories()
        }
    }
}
