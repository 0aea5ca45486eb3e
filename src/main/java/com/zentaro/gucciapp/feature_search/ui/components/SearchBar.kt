/*
 * Renders a search row made of an optional back arrow followed by a text field whose trailing icon
 * clears the text. The composable holds no state of its own. The caller owns searchText and must
 * feed every value reported through onSearchFieldChanged back in, including the empty string sent
 * by the clear icon, or neither the field nor the icon will update. onDonePressed is passed
 * straight to the field's done action.
 */
package com.zentaro.gucciapp.feature_search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.twotone.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.TextInputLayout
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

@Composable
fun SearchBar(
    onSearchFieldChanged: (String) -> Unit,
    onDonePressed: () -> Unit,
    searchText: String = "",
    onBackPressed: (() -> Unit)? = null
) {
    // The start padding is applied only when a back arrow exists, so without one the field sits
    // flush at the start edge. testTagsAsResourceId exposes tags such as "searchBar" as resource
    // IDs to UI test tooling.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(FunHouseColors.white)
            .padding(start = if (onBackPressed != null) Dimension.M.value else 0.dp, end = 0.dp, top = Dimension.M.value)
            .semantics { testTagsAsResourceId = true }
    ) {
        // A null onBackPressed both hides the arrow and drops the start padding set on the row.
        if (null != onBackPressed) {
            Box(Modifier.size(Dimension.L.value), contentAlignment = Alignment.TopStart) {
                IconButton(
                    onClick = onBackPressed
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = composableRemoteLocalized("back_accessibility_label", null),
                        modifier = Modifier.size(Dimension.S.value),
                        tint = FunHouseColors.black,
                    )
                }
            }
        }
        TextInputLayout(
            modifier = Modifier.weight(1f),
            text = searchText,
            onValueChange = onSearchFieldChanged,
            onDone = onDonePressed,
            testTag = "searchBar",
            labelText = composableRemoteLocalized("product_search_input_search_placeholder", "What are you looking for?"),
            trailingIcon = {
                // Clear button, shown only while there is text to clear
                if (searchText.isNotBlank()) {
                    // Blank text counts as empty here, so a query made only of spaces shows no
                    // clear icon.
                    Icon(
                        imageVector = Icons.TwoTone.Close,
                        contentDescription = composableRemoteLocalized("close_accessibility_label", null),
                        modifier = Modifier
                            .size(size = 14.dp)
                            .composed {
                                // composed gives this modifier a composition scope so remember can
                                // keep one interaction source per icon. A null indication removes
                                // the press ripple.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = true
                                ) {
                                    // Clearing goes through the same callback as typing, so the
                                    // caller sees it as an ordinary edit to the empty string.
                                    onSearchFieldChanged("")
                                }
                            }
                    )
                }
            }
        )
    }
}

@Preview
@Composable
private fun SearchBarPreview() {
    // The preview passes no back callback and empty text, so it shows only the field, with no
    // arrow and no clear icon.
    FunHouseTheme(false) {
        SearchBar(
            onSearchFieldChanged = {},
            onDonePressed = {},
            searchText = ""
        )
    }
}
