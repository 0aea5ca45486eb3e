/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a result that is not an owner
 * throws ClassCastException on invoke.
 */
package com.zentaro.gucciapp.ui.myaccount

import androidx.lifecycle.ViewModelStoreOwner

internal class MyAccountMainFragmentViewModelsOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
