/*
 * Decides at launch whether to show onboarding or go straight to MainActivity, based on a
 * persisted boolean flag. onCreate installs the splash screen and covers the window with black
 * content. It then either passes the launching intent's data, action and extras on to MainActivity
 * and finishes, or composes the onboarding nav host. Completing onboarding writes the flag before
 * launching MainActivity, so later launches skip the onboarding path.
 */
package com.zentaro.gucciapp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.ui.onboarding.screen.NavGraphs
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingPageRoute
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel
import com.zentaro.gucciapp.ui.onboarding.screen.destinations.OnboardingPageRouteDestination
import com.zentaro.gucciapp.utils.PermissionManager
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the onboarding screen, or forwards to [MainActivity] once onboarding is finished.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
	private val permissionManager = PermissionManager.attach(this)
	private val viewModel by lazy {
		ViewModelProvider(this)[OnboardingViewModel::class.java]
	}
	// Defines the intent that will be used to go toward the main activity
	private val mainIntent: Intent by lazy { buildMainIntent() }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Installed before super.onCreate, as the splash screen library requires, so the splash
		// stays up while the rest of onCreate runs.
		val splashScreen = installSplashScreen()
		enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))

		setSplashScreenListenerIfNeeded(splashScreen)

		super.onCreate(savedInstanceState)
		setBlackScreen()

		// Returning here means setActivityContent never runs, so the view model and onboarding UI
		// are not created, and the black content shows until finish takes effect.
		if (isOnboardingFinished()) {
			launchMainActivity()
			return
		}

		setActivityContent()
	}

	/**
	 * Evaluated lazily on the first launchMainActivity call, copying the incoming intent's data,
	 * action and extras so whatever opened this activity is passed on to MainActivity.
	 */
	private fun buildMainIntent() = Intent(this@OnboardingActivity, MainActivity::class.java).apply {
		intent?.let { intent ->
			data = intent.data
			action = intent.action
			intent.extras?.let { extras ->
				putExtras(extras)
			}
		}
	}

	/**
	 * Sets a black screen as the content view. This is visually indistinguishable from the splash screen,
	 * preventing UI flickering while the activity transitions between launch and application content.
	 */
	private fun setBlackScreen() {
		setContent {
			Box(Modifier.fillMaxSize().background(Color.Black))
		}
	}

	/**
	 * Configures the activity's content if [isOnboardingFinished()] is false.
	 */
	private fun setActivityContent() {
		setContent {
			FunHouseTheme(viewModel.isChineseLanguage()) {
				DestinationsNavHost(
					navGraph = NavGraphs.root,
				) {
					composable(OnboardingPageRouteDestination) {
						OnboardingPageRoute(viewModel, this@OnboardingActivity, permissionManager) {
							// The flag is written before launching, so a relaunch after finish
							// goes straight to MainActivity.
							markOnboardingAsFinished()
							launchMainActivity()
						}
					}
				}
			}
		}
	}

	/**
	 * This sets the listener that lets the splash screen know when to close itself.
	 */
	private fun setSplashScreenListenerIfNeeded(splashScreen: androidx.core.splashscreen.SplashScreen) {
		// On API 31 and newer the method returns without registering a listener, so only older
		// versions get the custom removal below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { return }
		splashScreen.setOnExitAnimationListener { splashScreenView ->
			// If onboarding isn't finished, remove the splash screen right away
			if (!isOnboardingFinished()) {
				splashScreenView.remove()
				return@setOnExitAnimationListener
			}

			// Remove the splash screen after a short delay
			lifecycleScope.launch {
				// The 100 ms pause keeps the splash over the black screen while MainActivity is
				// being started, instead of flashing the blank content.
				delay(100)
				splashScreenView.remove()
			}
		}
	}

	internal fun launchMainActivity() {
		startActivity(mainIntent)

		overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

		// Finishing removes this activity from the back stack, so pressing back from MainActivity
		// does not return to onboarding.
		finish()
	}

	/**
	 * Defaults to false, so a fresh install or cleared app data shows onboarding.
	 */
	private fun isOnboardingFinished() =
		sharedPreferences("GucciAppPreferences").getBoolean("Onboarding_Finished", false)

	internal fun markOnboardingAsFinished() {
		sharedPreferences("GucciAppPreferences")
			.edit().putBoolean("Onboarding_Finished", true).apply()
	}

	/**
	 * Prevent the user from unintentionally navigating to a previous activity
	 * */
	override fun onBackPressed() {
		/* Do nothing */
	}

}
