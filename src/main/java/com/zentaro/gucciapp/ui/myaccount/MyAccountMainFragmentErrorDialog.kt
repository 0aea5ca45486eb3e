/*
 * Renders the main fragment's network error dialog with remote-localized labels, wiring its two
 * callbacks back to the fragment's view model and its dismiss method.
 */
package com.zentaro.gucciapp.ui.myaccount

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.composeElements.components.ErrorDialog
import com.zentaro.gucciapp.core_language.getRemoteLocalized

internal class MyAccountMainFragmentErrorDialog(private val fragment: MyAccountMainFragment) {
    @Composable
    fun Content() {
        ErrorDialog(
            {
                // Logout runs before dismissal and calls requireContext, so the fragment must
                // still be attached when this action fires.
                fragment.myAccountMainViewModel.logout(fragment.requireContext())
                fragment.dismissErrorDialog()
            },
            {
                // The second action only dismisses, without logging out.
                fragment.dismissErrorDialog()
            },
            getRemoteLocalized("network_error_title"),
            getRemoteLocalized("network_error_message"),
            getRemoteLocalized("network_error_retry"),
            getRemoteLocalized("network_error_cancel")
        )
    }
}

/**
 * The fragment's network error dialog as its compose view shows it.
 */
@Composable
internal fun ErrorDialogContent(myAccountMainFragment: MyAccountMainFragment) {
    MyAccountMainFragmentErrorDialog(myAccountMainFragment).Content()
}
