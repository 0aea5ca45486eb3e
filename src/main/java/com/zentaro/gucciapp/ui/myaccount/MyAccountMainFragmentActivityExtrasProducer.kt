/*
 * Supplies view-model creation extras, using the given producer when there is one, otherwise the
 * hosting activity's defaults.
 */
package com.zentaro.gucciapp.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class MyAccountMainFragmentActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs only when extrasProducer is null; requireActivity throws if the
        // fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
