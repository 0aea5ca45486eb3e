/*
 * Shows the empty state of the orders screen, with content chosen by mode. Both modes show an
 * uppercased title, a spacer and a description, all looked up through remote localisation keys.
 * ONLINE renders the description through a composable that also receives country and language.
 * IN_STORE renders it as plain body text, followed by in-store purchase info and outlet purchase
 * info, each followed by a divider. country and language are read only in the ONLINE branch.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.rtuComponents.inStorePurchasesInfo.InStorePurchasesInfo
import java.util.Locale

@Composable
fun EmptyOrdersComponent(
    country: String,
    language: String,
    mode: OrdersComponentMode,
) {
    // Uppercasing with Locale.ROOT keeps the title independent of the device locale, so letters
    // such as "i" are not mapped by locale-specific rules.
    val title = when (mode) {
        OrdersComponentMode.ONLINE -> "my_orders_emptyorderview_title".remoteLocalized()
            .uppercase(Locale.ROOT)
        OrdersComponentMode.IN_STORE -> getRemoteLocalized("in_store_purchases_emptyorderview_title")
            .uppercase(Locale.ROOT)
    }
    // Each mode has its own key pair, so adding a new mode means adding branches to both when
    // expressions as well as to the layout below.
    val description = when (mode) {
        OrdersComponentMode.ONLINE -> getRemoteLocalized("my_orders_emptyorderview_description")
        OrdersComponentMode.IN_STORE -> getRemoteLocalized("in_store_purchases_emptyorderview_description")
    }
    // testTagsAsResourceId makes the test tags in this subtree visible as resource ids to
    // view-based UI automation tools.
    Column(
        modifier = Modifier
            .padding(top = Dimension.XL.value)
            .semantics { this.testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is inset by Dimension.M horizontally, the same inset used by the description
        // and the info blocks, so the texts line up on the start edge.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.M.value)
                .testTag("empty_order_page_title"),
            style = MaterialTheme.typography.h4.copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Start
            ),

            )
        Spacer(
            modifier = Modifier.height(Dimension.L.value)
        )
        // Only the ONLINE branch tags its description for tests; the IN_STORE description and info
        // blocks carry no test tag.
        if (mode == OrdersComponentMode.ONLINE) {
            GucciText(
                country = country,
                language = language,
                text = description,
                testTag = "empty_order_page_description",
            )
        } else {
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimension.M.value),
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Start
                ),
            )
            // The vertical XL padding puts space above and below this block, separating it from
            // the description and the divider.
            InStorePurchasesInfo(
                modifier = Modifier.padding(
                    horizontal = Dimension.M.value,
                    vertical = Dimension.XL.value
                )
            )
            // Because padding comes before drawing, the 1dp divider at 10% black alpha is inset by
            // Dimension.M on both sides rather than spanning the full width.
            Divider(
                modifier = Modifier.padding(horizontal = Dimension.M.value),
                color = Color.Black.copy(alpha = 0.1f),
                thickness = 1.dp
            )
            // The outlet info block uses the same horizontal inset and vertical spacing as the
            // in-store block above it.
            PurchasesFromOutletInfoComponent(
                modifier = Modifier.padding(
                    horizontal = Dimension.M.value,
                    vertical = Dimension.XL.value
                )
            )
            // The closing divider separates the outlet info block from whatever content follows
            // this component.
            Divider(
                modifier = Modifier.padding(horizontal = Dimension.M.value),
                color = Color.Black.copy(alpha = 0.1f),
                thickness = 1.dp
            )
        }
    }
}
