/*
 * Supplies a navigation dialog style whose window is not held to the platform's default dialog
 * width.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.DestinationStyle

object CustomDialogStyle : DestinationStyle.Dialog {
  /**
   * With this false, the dialog's content sets its own width.
   */
  override val properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
}
