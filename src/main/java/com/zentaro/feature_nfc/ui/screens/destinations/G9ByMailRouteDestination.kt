/*
 * Defines a dialog-styled destination with no arguments that shows G9ByMailRoute with the
 * destinations navigator.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.ui.screens.CustomDialogStyle
import com.zentaro.feature_nfc.ui.screens.G9ByMailRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object G9ByMailRouteDestination : DirectionDestination {

    /**
     * The route equals baseRoute because it has no placeholders to fill.
     */
    override val route = "g9_by_mail_route"

    override val style: DestinationStyle = CustomDialogStyle

    override val baseRoute: String
        get() = "g9_by_mail_route"

    /**
     * The object itself serves as the Direction, since with no arguments its route is already
     * complete.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        G9ByMailRoute(
            navigator = destinationsNavigator,
        )
    }
}
