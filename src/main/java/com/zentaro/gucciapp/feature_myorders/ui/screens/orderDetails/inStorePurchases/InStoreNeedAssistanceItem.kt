/*
 * Renders the need-assistance entry for an in-store order as a lazy list item with XL bottom
 * padding. The click callback is forwarded to NeedAssistanceView unchanged.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.components.NeedAssistanceView
import com.zentaro.gucciapp.composeElements.theme.Dimension

class InStoreNeedAssistanceItem(private val onNeedAssistanceClicked: () -> Unit) {

    @Composable
    operator fun LazyItemScope.invoke() {
        NeedAssistanceView(
            modifier = Modifier.padding(bottom = Dimension.XL.value),
            onClick = onNeedAssistanceClicked
        )
    }

}
