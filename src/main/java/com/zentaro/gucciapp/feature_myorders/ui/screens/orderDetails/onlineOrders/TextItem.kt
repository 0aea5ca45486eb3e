/*
 * Renders one full-width lazy list text row with small horizontal padding, in the light body style
 * colored gray800 and aligned as the caller asks. Only alignment and color are overridden on
 * bodyLight, so font and size follow that theme style.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

@Composable
fun LazyItemScope.TextItem(align: TextAlign, text: String) {
  Text(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        horizontal = Dimension.SM.value
      ),
    style = bodyLight().copy(textAlign = align, color = FunHouseColors.CustomColor.gray800),
    text = text
  )
}
