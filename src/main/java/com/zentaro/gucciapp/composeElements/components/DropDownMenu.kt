/*
 * Draws a full-width dropdown field that shows either the chosen value or a placeholder, with a
 * chevron icon and a thin bottom border. Tapping the field opens a black-bordered menu. Picking an
 * item stores its index, closes the menu and passes the index to onValueSelected. Selection index
 * and expanded flag are local remembered state. The bottomBorder modifier draws the underline
 * behind the field's content.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.tools.screenshot.PreviewTest
import androidx.compose.material.ExperimentalMaterialApi
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.textInput

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropdownMenu(
    placeHolder: String,
    values: List<String>,
    onValueSelected: (Int) -> Unit = {},
    enabled: Boolean = true,
) {

    // An index of -1 means no value is selected, so the text shows placeHolder; the effect below
    // selects the first value of a non-empty list. Any index of 0 or more is read from values.
    val selectionIndex = remember { mutableStateOf(-1) }

    val isExpanded = remember { mutableStateOf(false) }


    // Select and report the first value whenever the number of values changes
    LaunchedEffect(values.size) {
        // The effect is keyed on values.size, so swapping in a list of the same length does not
        // run it again. An empty list selects and reports nothing.
        if (values.isNotEmpty()) {
            selectionIndex.value = 0
            onValueSelected.invoke(0)
        }
    }

    val modifier = Modifier
        .fillMaxWidth()
        .imePadding()
        .bottomBorder(
            1.dp,
            FunHouseColors.CustomColor.black15
        )

    // Taps toggle the menu only when enabled is true. onDismissRequest below closes it whatever
    // enabled is.
    ExposedDropdownMenuBox(
        expanded = isExpanded.value,
        onExpandedChange = { if (enabled) isExpanded.value = isExpanded.value.not() },
        modifier = modifier
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight of 1f lets the text take all the row width the chevron does not use,
            // which keeps the icon at the end.
            val txtModifier = Modifier
                .padding(bottom = Dimension.XS.value)
                .weight(1f)
            Text(
                text = if (selectionIndex.value in values.indices) values[selectionIndex.value] else placeHolder,
                modifier = txtModifier,
                style = textInput().copy(
                    color = FunHouseColors.black
                )
            )

            PrimaryIcon(
                resId = R.drawable.primary_icon_chevron_bottom,
                iconSize = IconDimension.M
            )
        }

        val dropdownModifier = Modifier
            .border(1.dp, FunHouseColors.black, RoundedCornerShape(Dimension.XXS.value))
            .background(FunHouseColors.black)
            .padding(
                horizontal = Dimension.XS.value,
                vertical = 0.dp
            )

        ExposedDropdownMenu(
            expanded = isExpanded.value,
            onDismissRequest = { isExpanded.value = false },
            modifier = dropdownModifier
        ) {
            // Each click stores the index first, then closes the menu, then notifies the caller.
            // The displayed text and the reported index therefore always agree.
            values.forEachIndexed { index, value ->
                DropdownMenuItem(
                    onClick = {
                        selectionIndex.value = index
                        isExpanded.value = false
                        onValueSelected(index)
                    }
                ) {
                    Text(text = value)
                }
            }
        }
    }
}


/**
 * composed lets each use site read LocalDensity, so the dp stroke width becomes pixels for the
 * current screen.
 */
fun Modifier.bottomBorder(strokeWidth: Dp, color: Color) = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        Modifier.drawBehind {
            // The line sits half a stroke above the bottom, so the whole stroke lies inside the
            // bounds. For example, with a height of 48px and a 2px stroke, the line is drawn at
            // y=47 and covers 46 to 48.
            val width = this.size.width
            // Centre the stroke on the bottom edge
            val height = this.size.height - strokeWidthPx / 2
            drawLine(
                color = color,
                start = Offset(x = 0f, y = height),
                end = Offset(x = width, y = height),
                strokeWidth = strokeWidthPx
            )
        }
    }
)

@Composable
@PreviewTest
@Preview(name = "c9ByMail Dropdown Menu", group = "view-1")
fun G9ByMailDropdownMenuPreview() {
    // The empty values list means the launched effect selects nothing, so the placeholder shows,
    // and the opened menu has no items.
    DropdownMenu(
        placeHolder = "",
        values = listOf()
    )

}
