/*
 * Shows a full-height bottom sheet with a policy text and buttons to agree or close. The public
 * composable owns the sheet state and a coroutine scope. It wraps each button callback so the
 * sheet animates away first, then passes the wrapped lambdas to the private content composable. A
 * swipe or outside tap skips that wrapper and calls the close callback directly through
 * onDismissRequest.
 */
package com.zentaro.gucciapp.feature_search.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.CloseButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_search.R

import kotlinx.coroutines.launch

@ExperimentalMaterial3Api
@Composable
fun PolicyModal(onAgreeButtonPressed: () -> Unit, onCloseButtonPressed: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded set to true makes the sheet open fully expanded rather than stopping
    // at half height.
    val modalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onCloseButtonPressed,
        sheetState = modalState,
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
    ) {
        // Hide the sheet first, then report the choice
        val onCloseClick: () -> Unit = {
            coroutineScope.launch {
                // hide() suspends until the hide animation ends, so the caller's callback runs
                // only once the sheet is off screen.
                modalState.hide()
                onCloseButtonPressed()
            }
        }

        // Follows the same order as the close path: hide first, then report agreement.
        val onAgreeClick: () -> Unit = {
            coroutineScope.launch {
                modalState.hide()
                onAgreeButtonPressed()
            }
        }
        ModalContent(
            onCloseButtonPressed = onCloseClick,
            onAgreeButtonPressed = onAgreeClick,
        )
    }
}

@Composable
internal fun ModalContent(onCloseButtonPressed: () -> Unit, onAgreeButtonPressed: () -> Unit) {
    // The box fills the sheet and layers three children: the scrollable text, a close button
    // pinned top-right and the agree button pinned bottom-center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FunHouseColors.white),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.padding(
                horizontal = Dimension.L.value,
                vertical = 0.dp,
            ),
        ) {
            // With a single item, the LazyColumn here only gives the long text vertical scrolling.
            item { Text(text = stringResource(id = R.string.prenotations)) }
        }
        CloseButton(
            onClosePressed = onCloseButtonPressed,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(all = Dimension.M.value),
        )
        ActionButton(
            text = composableRemoteLocalized(
                languageKey = "policy_acceptance_cta",
                defaultValue = "AGREE AND CONTINUE"
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = Dimension.L.value, vertical = 0.dp
                )
                .padding(
                    bottom = Dimension.M.value, top = 0.dp, start = 0.dp, end = 0.dp
                ),
            onClick = onAgreeButtonPressed
        )
    }
}

@Preview(
    showBackground = true, showSystemUi = true, widthDp = 428, heightDp = 332
)
@Composable
private fun PolicyDialogPreview() {

    // Renders only the policy text inside the theme, with neither the sheet nor its buttons.
    FunHouseTheme(false) {

        Text(text = stringResource(id = R.string.prenotations))


    }
}
