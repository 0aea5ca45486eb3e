/*
 * Provides the photobooth sticker frame items to observers. On creation it collects the repository
 * query as a flow on the IO dispatcher and maps each emitted list to models. It then publishes the
 * list through LiveData on the main dispatcher. `refresh` only starts a repository call and reads
 * no result.
 */
package com.zentaro.gucciapp.ui.photobooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRepository
import com.zentaro.gucciapp.legacy.data.models.StickerFrameItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PhotoboothViewModel @Inject constructor(
    private val repository: PhotoboothRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _items = MutableLiveData<List<StickerFrameItemModel>>()
    val items: LiveData<List<StickerFrameItemModel>> = _items

    init {
        viewModelScope.launch(ioDispatcher) {
            repository.query().asFlow()
                .collect {
                    // Each emission replaces the whole published list.
                    val list = it.list.map { it.toModel() }
                    // LiveData's `value` setter must run on the main thread, so the assignment
                    // switches dispatchers.
                    withContext(mainDispatcher) {
                        _items.value = list
                    }
                }
        }
    }

    fun refresh(email: String) {
        // This launch names no dispatcher. It is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.refresh(email)
        }
    }
}
