/*
 * Renders one order item's product image as a lazy-list item body. The item and animation flag are
 * captured when the instance is built, and each invoke passes them to LoadingImage.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel

private class OrderImageItemContent(
    private val item: OnlineOrderItemModel?,
    private val isImageAnimated: Boolean
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null item gives a null source here, since the URL is read with a safe call; crossfade
        // is always off, so isImageAnimated alone sets any animation.
        LoadingImage(
            modifier = Modifier
                .padding(horizontal = Dimension.M.value)
                .aspectRatio(1f)
                .height(378.dp),
            source = item?.imageUrl,
            isImageAnimated = isImageAnimated,
            crossfade = false
        )

    }
}
