/*
 * Draws a top bar: a back chevron at the start, a centred title and an empty trailing slot, on one
 * background colour. The row is padded by the status bar's top inset, and the caller's onClick
 * runs when the chevron area is tapped.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.IconDimension

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GucciTopBar(
    modifier: Modifier = Modifier,
    title: String,
    color: Color = FunHouseColors.white,
    onClick: (() -> Unit)? = null
) {
    // Background is applied before this padding, so the colour also fills the inset area while the
    // children start below it.
    val topDp = WindowInsets.statusBars.getTopDp()

    Row(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .background(color)
            .padding(top = topDp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        //BACK BUTTON
        Box(
            modifier = Modifier.weight(0.1f)
        ){
            // The tappable area is kept at least the minimum interactive size, whatever the icon's
            // size.
            Box(modifier = Modifier.
            minimumInteractiveComponentSize().
            gucciClickable(Role.Button){
                // With a null onClick the chevron still shows and takes taps, but nothing happens.
                onClick?.invoke()
            }){
                PrimaryIcon(R.drawable.primary_icon_chevron_left,iconSize = IconDimension.L)
            }
        }

        // Weights 0.1, 0.8 and 0.1 split a 400dp row into 40dp for the back slot, 320dp for the
        // title and 40dp for the spacer. The matching spacer keeps the centred text in the row's
        // middle.
        Text(
            text = title,
            modifier = Modifier
                .weight(0.8f)
                .align(Alignment.CenterVertically),
            style = MaterialTheme.typography.h4.copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis
        )

        Spacer(modifier = Modifier.weight(0.1f))
    }
}

@Preview
@Composable
private fun GucciTopBarPreview(){
    FunHouseTheme(false) {
        // Only the title is set, so the default white background is shown.
        GucciTopBar(title = "Title")
    }
}
