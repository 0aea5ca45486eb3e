/*
 * Supplies the hosting activity's default view-model factory on every invoke, so view models
 * resolve against the activity; requireActivity throws before attachment.
 */
package com.zentaro.gucciapp.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class MyAccountMainFragmentActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
