/*
 * Wraps FloatingRoundButton as a close control: a black close icon at XL elevation that forwards
 * taps to onClosePressed.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

@Composable
fun CloseButton(onClosePressed: () -> Unit, modifier: Modifier = Modifier) {
  // The key is resolved through composableRemoteLocalized during composition and becomes the
  // contentDescription that screen readers announce.
  val accessibilityLabel = "close_accessibility_label".composableRemoteLocalized()
  FloatingRoundButton(
      modifier = modifier,
      elevation = Dimension.XL.value,
      id = R.drawable.ic_black_close_button,
      contentDescription = accessibilityLabel,
      onClick = onClosePressed)
}
