/*
 * Contract the view model implements: report product clicks and expose edit mode.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems

import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel

interface SavedItemEventListener {
    fun onProductClick(item: ShoppableItemModel)
    val isEditActive: Boolean
}
