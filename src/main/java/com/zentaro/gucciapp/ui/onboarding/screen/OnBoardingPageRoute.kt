/*
 * Start destination of the root graph; it collects the view model's state, turns page actions into
 * permission requests or page advances, and passes the state and callbacks to OnboardingPage.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext

import com.zentaro.gucciapp.ui.onboarding.models.PageType
import com.zentaro.gucciapp.utils.PermissionManager
import com.ramcosta.composedestinations.annotation.RootNavGraph

@RootNavGraph(start = true)
@Composable
public fun OnboardingPageRoute(
    viewModel: OnboardingViewModel,
    activity: AppCompatActivity,
    permissionManager: PermissionManager,
    onBoardingFinished: () -> Unit
) {
    // collectAsState recomposes this route on every new uiState value.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Each page kind calls a different view model method, and only the location request also takes
    // the composition's context.
    val onPageAction: (PageType) -> Unit = { pageType ->
        when (pageType) {
            PageType.NOTIFICATION -> viewModel.askForNotificationPermission(permissionManager)
            PageType.LOCATION -> viewModel.askForLocationPermission(context, permissionManager)
            PageType.SKIP -> viewModel.goToNextPage()
        }
    }

    // The cookie and privacy request receives the activity rather than the context.
    val onCookiesAction: () -> Unit = {
        viewModel.askForCookiesAndPrivacyPolicyPermission(activity)
    }

    OnboardingPage(state, onPageAction, onCookiesAction, { onBoardingFinished() })
}
