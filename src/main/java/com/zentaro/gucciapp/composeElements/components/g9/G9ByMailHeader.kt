/*
 * Builds the email-us header as a row split 20/60/20 by weight between an empty spacer, a centred
 * title and a close button. Because both sides have equal weight, the title stays centred in the
 * row. A click on the close button goes to the caller's onClick, which does nothing by default. A
 * preview renders the header with an empty title.
 */
package com.zentaro.gucciapp.composeElements.components.g9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.ExperimentalComposeUiApi
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun G9ByMailHeader(
    modifier: Modifier = Modifier,
    emailUsTitle: String,
    onClick: () -> Unit = {}
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // This spacer mirrors the close button's 0.2 weight, so the title's centre lines up with
        // the row's centre.
        Spacer(
            Modifier
                .weight(0.2f))

        // The test tag is exposed as a resource id so UI automation can find the title. Text too
        // long for the 0.6 share ends in an ellipsis.
        Text(
            modifier = Modifier
                .padding(top = Dimension.M.value)
                .weight(0.6f)
                .semantics { testTagsAsResourceId = true}
                .testTag("my_orders_form_email_title"),
            text = emailUsTitle,
            style = MaterialTheme.typography.h4.copy(textAlign = TextAlign.Center),
            overflow = TextOverflow.Ellipsis,
        )

        // The button uses the same top padding as the title so both start at the same height. The
        // end padding keeps it off the row's edge.
        FloatingRoundButton(
            modifier = Modifier
                .padding(top = Dimension.M.value, end = Dimension.S.value)
                .weight(0.2f),
            id = R.drawable.close_button,
            onClick = onClick,
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun G9ByMailHeaderPreview() {

    // Only the required title is passed, so onClick keeps its empty default.
    G9ByMailHeader(
        emailUsTitle = ""
    )
}
