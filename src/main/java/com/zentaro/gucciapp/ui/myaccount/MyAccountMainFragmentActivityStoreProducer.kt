/*
 * Returns the hosting activity's ViewModelStore, so view models stored there are shared with its
 * other fragments and outlive this one.
 */
package com.zentaro.gucciapp.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class MyAccountMainFragmentActivityStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
