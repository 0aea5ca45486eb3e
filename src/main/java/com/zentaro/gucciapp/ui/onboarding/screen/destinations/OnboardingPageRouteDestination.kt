/*
 * Destination for the onboarding screen that takes no arguments. It acts as its own Direction, so
 * navigating to it needs no argument building. Its content takes the screen's dependencies from
 * the navigation dependency container.
 */
package com.zentaro.gucciapp.ui.onboarding.screen.destinations

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingPageRoute
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel
import com.zentaro.gucciapp.utils.PermissionManager
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object OnboardingPageRouteDestination : DirectionDestination {
  public override val baseRoute: String = "onboarding_page_route"

  public override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    // Lookups go by class, so callers must register an OnboardingViewModel, an AppCompatActivity,
    // a PermissionManager and a no-argument function before this content is shown.
    val dependencies = buildDependencies()
    OnboardingPageRoute(
      dependencies.require<OnboardingViewModel>(),
      dependencies.require<AppCompatActivity>(),
      dependencies.require<PermissionManager>(),
      dependencies.require<() -> Unit>(),
    )
  }

  /**
   * Returns the object itself as the Direction, because the route has no arguments to fill in.
   */
  public operator fun invoke(): Direction = this
}
