/*
 * Returns the store of the lazily resolved owner; the first invoke triggers the Lazy, and later
 * calls reuse that owner.
 */
package com.zentaro.gucciapp.ui.myaccount

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class MyAccountMainFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
