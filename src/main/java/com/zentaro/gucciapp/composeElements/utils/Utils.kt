/*
 * Computes the screen height in dp inside a composable. Below SDK 35 it adds the navigation-bar
 * and status-bar heights to the configuration height.
 */
package com.zentaro.gucciapp.composeElements.utils

import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.composeElements.components.getTopDp

@Composable
fun getScreenHeightDp(): Dp {
    val navigationBarHeight = WindowInsets.navigationBars.getBottomDp()
    val statusBarHeight = WindowInsets.statusBars.getTopDp()
    var safeAreaHeight =
        navigationBarHeight + statusBarHeight

    // For example, with a 48 dp navigation bar, a 24 dp status bar and screenHeightDp of 800, this
    // gives 872 below SDK 35 and 800 on SDK 35 or higher.
    return (if (Build.VERSION.SDK_INT >= 35) Dp(0f) else safeAreaHeight) + Dp(
        LocalConfiguration.current.screenHeightDp.toFloat()
    )
}
