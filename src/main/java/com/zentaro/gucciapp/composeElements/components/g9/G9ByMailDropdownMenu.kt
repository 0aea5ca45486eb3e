/*
 * Renders a single-choice dropdown whose closed field shows a fixed subject followed by the chosen
 * value, with a drawn underline that takes the error color when flagged. The main composable keeps
 * the selected index and the open flag in remembered state. Tapping the field toggles the menu,
 * and picking an item reports its index to the caller, stores it and closes the menu. In the error
 * state, a private helper adds an icon and an optional message below, and a custom modifier draws
 * the underline.
 */
package com.zentaro.gucciapp.composeElements.components.g9

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodySBook
import com.zentaro.gucciapp.composeElements.theme.textInput

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun G9ByMailDropdownMenu(
    modifier: Modifier = Modifier,
    emailUsSubject: String,
    values: List<String>,
    onValueSelected: (index: Int) -> Unit = {},
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
) {
    // Only the underline color depends on isError; the field text and the menu keep their colors
    // either way.
    val inactivatedTextInputBorder: Color =
        if (isError) FunHouseColors.error else FunHouseColors.CustomColor.black15
    // Starts as null, so the field shows only the subject until the user picks an item; the caller
    // cannot preset a selection.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    val isExpanded = remember { mutableStateOf<Boolean>(false) }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        ExposedDropdownMenuBox(
            expanded = isExpanded.value,
            onExpandedChange = { if (enabled) isExpanded.value = !isExpanded.value },
            modifier =
            Modifier
                .fillMaxWidth()
                .bottomBorder(1.dp, inactivatedTextInputBorder)
        ) {
            Row(
                modifier = Modifier.padding(end = Dimension.S.value, bottom = Dimension.S.value),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "$emailUsSubject ${ selectedIndex.value?.let { values[it] } ?: ""}",
                    modifier = Modifier.weight(1f),
                    style = textInput().copy(
                        color = FunHouseColors.black
                    ),
                )
                PrimaryIcon(
                    resId = R.drawable.primary_icon_chevron_bottom,
                    iconSize = IconDimension.M,
                )
            }
            // Closes on an outside tap or back press without changing the selection or calling
            // onValueSelected.
            ExposedDropdownMenu(
                expanded = isExpanded.value,
                onDismissRequest = { isExpanded.value = false },
                modifier = Modifier
                    .border(
                        1.dp,
                        FunHouseColors.black,
                        RoundedCornerShape(Dimension.XXS.value)
                    )
                    .background(color = FunHouseColors.black)
                    .padding(start = Dimension.XS.value, end = Dimension.XS.value)
            ) {
                // The index reported is the item's position in values, so equal strings at
                // different positions still give distinct indices.
                values.forEachIndexed { index, value ->
                    DropdownMenuItem(
                        onClick = {
                            onValueSelected.invoke(index)
                            selectedIndex.value = index
                            isExpanded.value = false
                        }
                    ) {
                        Text(
                            value,
                            style = bodyLight().copy(color = FunHouseColors.white)
                        )
                    }
                }
            }
        }
        // The error row shows whenever isError is true, even if errorMessage is null.
        if (isError) {
            inflateErrorLayoutMessage(errorMessage)
        }
    }
}

@Composable
private fun inflateErrorLayoutMessage(errorMessage: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimension.XS.value),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has an empty content description, so it gives accessibility services no label.
        Icon(
            painter = painterResource(id = R.drawable.ic_red_error),
            contentDescription = "",
            modifier = Modifier
                .size(size = IconDimension.M.value)
                .padding(end = Dimension.XS.value),
            tint = FunHouseColors.error,
        )
        // With a null message, the row holds only the icon.
        errorMessage?.let {
            Text(it, style = bodySBook().copy(color = FunHouseColors.error))
        }
    }
}

// Draws a line of the given width and color along the bottom edge.
fun Modifier.bottomBorder(strokeWidth: Dp, color: Color) = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }

        Modifier.drawBehind {
            val width = size.width
            // The line is raised by half its stroke because strokes are centered on the path. At
            // density 2, 1.dp is 2px, so in a 40px-high box y is 39 and the stroke covers 38 to
            // 40, staying inside the bounds.
            val height = size.height - strokeWidthPx / 2

            drawLine(
                color = color,
                start = Offset(x = 0f, y = height),
                end = Offset(x = width, y = height),
                strokeWidth = strokeWidthPx
            )
        }
    }
)

@Preview
@Composable
fun G9ByMailDropdownMenuPreview() {
    // With an empty subject and list, the field shows a single space and the menu opens with no
    // items.
    G9ByMailDropdownMenu(
        emailUsSubject = "",
        values = emptyList()
    )
}
