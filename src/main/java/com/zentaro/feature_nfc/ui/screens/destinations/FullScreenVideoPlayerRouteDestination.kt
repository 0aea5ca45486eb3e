/*
 * Defines a dialog-styled destination whose route carries one required Uri as a path segment.
 * invoke turns the Uri into path text through uriNavType. argsFrom reads it back with the same
 * type from a Bundle or a SavedStateHandle. Content passes it, with the destinations navigator, to
 * FullScreenVideoPlayerRoute.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zentaro.feature_nfc.ui.screens.CustomDialogStyle
import com.zentaro.feature_nfc.ui.screens.FullScreenVideoPlayerRoute
import com.zentaro.feature_nfc.ui.screens.navtype.uriNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object FullScreenVideoPlayerRouteDestination : TypedDestination<FullScreenVideoPlayerRouteDestination.NavArgs> {

    override val route = "full_screen_video_player_route/{videoUri}"

    override val style: DestinationStyle = CustomDialogStyle

    override val baseRoute: String
        get() = "full_screen_video_player_route"

    operator fun invoke(
        videoUri: Uri,
    ): Direction = Direction(
        route = "$baseRoute/${uriNavType.serializeValue(videoUri)}",
    )

    override fun invoke(navArgs: NavArgs): Direction = invoke(
        videoUri = navArgs.videoUri,
    )

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("videoUri") {
            // No nullable flag or default is set here, so the graph treats the argument as
            // required.
            type = uriNavType
        },
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (videoUri) = navArgs
        FullScreenVideoPlayerRoute(
            destinationsNavigator = destinationsNavigator,
            videoUri = videoUri,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            videoUri = uriNavType.safeGet(bundle, "videoUri") ?: throw RuntimeException("'videoUri' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            videoUri = uriNavType.get(savedStateHandle, "videoUri") ?: throw RuntimeException("'videoUri' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val videoUri: Uri,
    )
}
