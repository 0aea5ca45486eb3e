/*
 * Runs the NFC tag reading flow as one Compose activity. At launch it logs an analytics event that
 * depends on where it was opened from, picks a start page from view-model flags, and connects each
 * navigation destination to its screen. The state dialog and the authenticity page share one
 * scanner, and the page reads the scanner's scanState to show either a not-authentic screen with a
 * retry path or the result. Every exit goes through finish, which adds the origin flag and any
 * login action to the result intent before returning RESULT_OK. The helpers above it read values
 * from a scan State: style code and EPC come back only for a Processed state with Authentic
 * authenticity, and null otherwise.
 */
package com.zentaro.feature_nfc

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.di.GucciTagScannerEntryPoint
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel
import com.zentaro.feature_nfc.ui.screens.AuthenticityPageRoute
import com.zentaro.feature_nfc.ui.screens.GucciTagPopupPageRoute
import com.zentaro.feature_nfc.ui.screens.NonAuthenticPage
import com.zentaro.feature_nfc.ui.screens.NfcOnBoardingPageRoute
import com.zentaro.feature_nfc.ui.screens.NfcStatePageRoute
import com.zentaro.feature_nfc.ui.screens.NavGraphs
import com.zentaro.feature_nfc.ui.screens.VideoPlayerModalPageRoute
import com.zentaro.feature_nfc.ui.screens.destinations.AuthenticityPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.DirectionDestination
import com.zentaro.feature_nfc.ui.screens.destinations.GucciTagPopupPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.LandingPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcOnBoardingPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcStatePageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.VideoPlayerModalPageRouteDestination
import com.zentaro.gucciapp.composeElements.components.GucciTopBar
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.manualcomposablecalls.dialogComposable
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import com.zentaro.nfccore.domain.Authenticity
import com.zentaro.nfccore.domain.State

internal fun State.getStyleCodeOrNull(): String? {
    return if (this is State.Processed) {
        val authenticity = this.authenticity
        if (authenticity is Authenticity.Authentic) authenticity.styleCode else null
    } else null
}

internal fun State.getEpcOrNull(): String? {
    return if (this is State.Processed) {
        val authenticity = this.authenticity
        if (authenticity is Authenticity.Authentic) authenticity.epc else null
    } else null
}

/**
 * Not-authentic results, generic errors and network errors count as errors; Searching and every
 * other state return false.
 */
internal fun State.isError(): Boolean {
    return when (this) {
        is State.Processed -> this.authenticity is Authenticity.NotAuthentic
        is State.GenericError,
        is State.NetworkError -> true
        else -> false
    }
}

@AndroidEntryPoint
internal class NfcReaderActivity : Hilt_NfcReaderActivity() {
    /**
     * Fetched lazily through ViewModelProvider, so it is scoped to this activity and kept across
     * configuration changes. It serves analytics, the language check and the choice of start page.
     */
    private val viewModel: NfcReaderViewModel by lazy {
        ViewModelProvider(this)[NfcReaderViewModel::class.java]
    }

    /**
     * The onboarding page and the video modal get the same instance, so they share onboarding
     * state.
     */
    private val onBoardingViewModel: NfcOnBoardingViewModel by lazy {
        ViewModelProvider(this)[NfcOnBoardingViewModel::class.java]
    }

    /**
     * Taken from an application-level entry point rather than injected. The state dialog and the
     * authenticity page both use this one instance, so the authenticity page reads the scan state
     * that the dialog's scan produced.
     */
    private val gucciTagScanner: GucciTagScanner by lazy {
        EntryPoints.get(
            applicationContext,
            GucciTagScannerEntryPoint::class.java
        ).getGucciTagScanner()
    }

    /**
     * Set once in onCreate from the launch extras and read again in finish to pass the origin back
     * to the caller.
     */
    private var fromHomeOrigin: Boolean = false

    /**
     * Collects result extras during the session and is handed to setResult only in finish.
     */
    private val resultIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        // Comparing with true turns a missing extras bundle (null) into false, so only an explicit
        // true counts as the home origin.
        fromHomeOrigin = intent.extras?.getBoolean(ACTIVITY_EXTRAS_FROM_HOME_ORIGIN) == true
        if (fromHomeOrigin) {
            viewModel.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagTabAction)
        } else {
            viewModel.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagViewAction)
        }
        setContent {
            val navController = rememberNavController()
            FunHouseTheme(viewModel.isChineseLanguage()) {
                Scaffold(
                    modifier = Modifier,
                    topBar = {
                        val currentDestination by navController.currentDestinationAsState()
                        // Remote localization key of the title, depending on the current page
                        val titleKey = remember(currentDestination) {
                            // Only the authenticity page uses "nfc_menu". Every other destination,
                            // and null before the graph has a destination, uses "nfc_title". The
                            // remember block is keyed on the destination, so this runs again only
                            // when the page changes.
                            if (currentDestination is AuthenticityPageRouteDestination) {
                                "nfc_menu"
                            } else {
                                "nfc_title"
                            }
                        }
                        GucciTopBar(
                            title = titleKey.getRemoteLocalized().uppercase()
                        ) {
                            // Acts like system back: an active navigation callback pops the stack,
                            // otherwise the activity finishes through the finish override.
                            onBackPressedDispatcher.onBackPressed()
                        }
                    },
                    containerColor = FunHouseColors.white
                ) { innerPadding ->
                    Box(
                        modifier = Modifier
                            .padding(innerPadding),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The start route comes from getStartDestination, so the first page
                        // depends on the onboarding flags.
                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            navController = navController,
                            startRoute = getStartDestination()
                        ) {
                            // Shown as a dialog over the current page. It receives the scanner,
                            // the navigator and the view model so it can drive the scan.
                            dialogComposable(NfcStatePageRouteDestination) {
                                NfcStatePageRoute(gucciTagScanner, destinationsNavigator, viewModel)
                            }
                            composable(AuthenticityPageRouteDestination) {
                                // Recomposes each time the scanner publishes a state. Nothing is
                                // drawn while the state is null.
                                val nfcState = gucciTagScanner.scanState.collectAsState()
                                nfcState.value?.let { state ->
                                    if (state.isError()) {
                                        var errorViewLogged by rememberSaveable { mutableStateOf(false) }
                                        LaunchedEffect(Unit) {
                                            if (!errorViewLogged) {
                                                errorViewLogged = true
                                                viewModel.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagAuthenticityPageViewError)
                                            }
                                        }
                                        // The retry lambda is remembered per destination scope. It
                                        // first pops the authenticity page and then opens the
                                        // state dialog, so the new scan runs over the page below
                                        // rather than over the error page.
                                        NonAuthenticPage(onCheckAuthenticityClick = remember(this) {
                                            {
                                                destinationsNavigator.navigateUp()
                                                destinationsNavigator.navigate(NfcStatePageRouteDestination)
                                            }
                                        })
                                    } else {
                                        // Style code and EPC are taken from the scan state and may
                                        // be null.
                                        AuthenticityPageRoute(
                                            state.getStyleCodeOrNull(),
                                            state.getEpcOrNull()
                                        ) {
                                            // The login callback stores the login action, so the
                                            // caller can tell from the result that the user asked
                                            // to log in.
                                            resultIntent.putExtra(
                                                ACTIVITY_RESULT_ACTION_KEY,
                                                ACTIVITY_RESULT_LOGIN
                                            )
                                            finish()
                                        }
                                    }
                                }

                            }
                            dialogComposable(GucciTagPopupPageRouteDestination) {
                                GucciTagPopupPageRoute(navArgs.title, destinationsNavigator)
                            }
                            // The full onboarding page, used as the start route when neither
                            // onboarding flag is set.
                            composable(NfcOnBoardingPageRouteDestination) {
                                NfcOnBoardingPageRoute(destinationsNavigator, onBoardingViewModel)
                            }
                            // The video modal shares the onboarding view model with the onboarding
                            // page.
                            dialogComposable(VideoPlayerModalPageRouteDestination) {
                                VideoPlayerModalPageRoute(destinationsNavigator, onBoardingViewModel)
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including when a configuration change recreates the activity.
        viewModel.logAnalyticsEvent(GucciTagAnalyticsEvent.NfcExitAction)
    }

    /**
     * The simple-onboarding flag is checked first. For example, flag false and onBoardingState
     * true gives the landing page. Only when both are false does the full onboarding page open.
     */
    private fun getStartDestination(): DirectionDestination = if (viewModel.isGucciTagSimpleOnBoardingEnabled()) {
        LandingPageRouteDestination
    } else if (viewModel.getOnBoardingState()) {
        LandingPageRouteDestination
    } else {
        NfcOnBoardingPageRouteDestination
    }

    /**
     * The extra is added only when true, so callers from other origins see no such extra rather
     * than false.
     */
    private fun populateIntentWithOrigin() {
        if (fromHomeOrigin) {
            resultIntent.putExtra(ACTIVITY_EXTRAS_FROM_HOME_ORIGIN, fromHomeOrigin)
        }
    }

    override fun finish() {
        // The origin has to be in resultIntent before setResult, and both must happen before
        // super.finish so the caller receives them.
        populateIntentWithOrigin()
        setResult(RESULT_OK, resultIntent)
        super.finish()
        // Applied after finish: the next screen appears without animation while this one slides
        // out to the right.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    companion object {
        /**
         * Key shared with callers, used both for the launch extra and for the result extra.
         */
        const val ACTIVITY_EXTRAS_FROM_HOME_ORIGIN = "from_home_origin"
        /**
         * Result extra key whose only value set here is ACTIVITY_RESULT_LOGIN.
         */
        const val ACTIVITY_RESULT_ACTION_KEY = "action"
        const val ACTIVITY_RESULT_LOGIN = "login"
    }
}
