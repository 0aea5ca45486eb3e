/*
 * The in-store purchases info block as a row of the in-store list: the shared InStorePurchasesInfo
 * inset by Dimension.M, the same inset as the list rows.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.list.inStorePurchasedOrders

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.feature_myorders.rtuComponents.inStorePurchasesInfo.InStorePurchasesInfo

@Composable
fun UseAtHomeInStoreInfoComponent() {
    InStorePurchasesInfo(modifier = Modifier.padding(horizontal = Dimension.M.value))
}
