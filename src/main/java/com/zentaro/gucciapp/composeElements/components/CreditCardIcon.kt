/*
 * Draws a drawable resource as a fixed-size credit card icon, with an optional accessibility
 * description.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zentaro.gucciapp.composeElements.theme.IconDimension

@Composable
fun CreditCard(
    @DrawableRes resId: Int,
    contentDescription: String? = null,
) {
  // Width and height come from different IconDimension steps, L and M, so the box size ignores the
  // drawable's intrinsic size.
  val modifier = Modifier.width(IconDimension.L.value).height(IconDimension.M.value)
  // The default null contentDescription marks the image as decorative.
  Image(
      painter = painterResource(id = resId),
      contentDescription = contentDescription,
      modifier = modifier)
}
