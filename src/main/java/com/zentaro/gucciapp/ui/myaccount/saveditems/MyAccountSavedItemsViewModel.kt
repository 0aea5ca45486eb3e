/*
 * Holds the saved-items edit flag and wraps each product click in an Event that the fragment
 * observes through a read-only LiveData.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyAccountSavedItemsViewModel @Inject constructor() : ViewModel(), SavedItemEventListener {
    override var isEditActive: Boolean = false

    private val _productClickEvent = MutableLiveData<Event<ShoppableItemModel>>()
    val productClickEvent: LiveData<Event<ShoppableItemModel>>
        get() = _productClickEvent

    override fun onProductClick(item: ShoppableItemModel) {
        // postValue may be called off the main thread; if several posts arrive before dispatch,
        // only the last one is delivered.
        _productClickEvent.postValue(Event(item))
    }
}
