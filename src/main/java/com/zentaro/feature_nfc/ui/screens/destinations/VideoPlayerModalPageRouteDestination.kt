/*
 * Registers the video player as a navigation destination with no arguments that is shown as a
 * dialog instead of a full screen. The navigation library matches its fixed route and shows
 * VideoPlayerModalPageRoute with the destination's navigator.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.ui.screens.VideoPlayerModalPageRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object VideoPlayerModalPageRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "video_player_modal_page_route"

    override val route = baseRoute

    /**
     * Dialog style makes the library show this content over the current screen rather than
     * replacing it.
     */
    override val style: DestinationStyle = DestinationStyle.Dialog.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        VideoPlayerModalPageRoute(destinationsNavigator)
    }
}
