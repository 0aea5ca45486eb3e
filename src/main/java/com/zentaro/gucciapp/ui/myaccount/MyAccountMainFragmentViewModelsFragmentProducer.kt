/*
 * Returns the same fragment it was built with, unchanged, on every invoke.
 */
package com.zentaro.gucciapp.ui.myaccount

import androidx.fragment.app.Fragment

internal class MyAccountMainFragmentViewModelsFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
