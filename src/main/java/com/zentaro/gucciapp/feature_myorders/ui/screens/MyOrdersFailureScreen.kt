/*
 * Shows a centered failure message with a retry button for the my orders feature, placed below the
 * top bar. The caller supplies both callbacks and keeps any state: onScreenLoaded runs once when
 * the screen enters composition, and onRetryPressed runs on every tap, so whatever retrying means
 * is decided by the caller.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.LocalTopBarPadding

@Composable
fun MyOrdersFailureScreen(
    onRetryPressed: () -> Unit,
    onScreenLoaded: () -> Unit
) {
    // The constant key true means this runs once per entry into composition; recompositions never
    // repeat onScreenLoaded, but leaving and re-entering composition does.
    LaunchedEffect(key1 = true, block = {
        onScreenLoaded()
    })

    // Top padding is read from the LocalTopBarPadding composition local, so the content starts
    // below the top bar by whatever amount the nearest provider supplies.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = LocalTopBarPadding.current),
        contentAlignment = Alignment.Center
    ) {

        // The column is only as tall as its content, which lets the surrounding Box center the
        // whole block vertically while its children stack from the top.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            Spacer(modifier = Modifier.height(Dimension.XL.value))

            Text(
                "my_orders_failureview_description".remoteLocalized(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimension.XL2.value),
                style = bodyLight().copy(
                    color = FunHouseColors.black, textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(Dimension.XL.value))

            // With a transparent background and zero elevation in both states, the button's
            // visible outline comes from this border, whose rounded corners use the same XL
            // dimension as the spacers, at a fixed 150dp width.
            Button(
                onClick = { onRetryPressed() },
                modifier = Modifier
                    .border(
                        width = Dimension.XXS.value,
                        color = FunHouseColors.CustomColor.gray800,
                        shape = RoundedCornerShape(size = Dimension.XL.value)
                    )
                    .width(150.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                )
            ) {
                // The label is looked up by key through remoteLocalized, as is the description
                // above.
                Text(
                    text = "my_orders_retry_contact_if_failure".remoteLocalized(),
                    style = bodyMedium()
                )
            }
        }
    }
}
