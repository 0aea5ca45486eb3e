/*
 * Dialog destination style whose window drops the platform default width, so its content sets the
 * size.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail

import androidx.compose.ui.window.DialogProperties

import com.ramcosta.composedestinations.spec.DestinationStyle

object CustomDialogStyle : DestinationStyle.Dialog {

    override val properties = DialogProperties(
        usePlatformDefaultWidth = false
    )
}
