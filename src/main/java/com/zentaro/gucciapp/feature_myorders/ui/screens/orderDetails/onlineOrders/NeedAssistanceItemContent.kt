/*
 * Renders the need-assistance entry of the order detail list as NeedAssistanceView with XL bottom
 * padding and forwards taps to onNeedAssistanceClicked.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.components.NeedAssistanceView
import com.zentaro.gucciapp.composeElements.theme.Dimension

private class NeedAssistanceItemContent(
    private val onNeedAssistanceClicked: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // Only bottom padding is set here, and no horizontal inset is added.
        NeedAssistanceView(
            modifier = Modifier.padding(bottom = Dimension.XL.value),
            onClick = onNeedAssistanceClicked
        )
    }
}
