/*
 * Renders a dialog panel on a translucent dark backdrop. The panel is a scrollable white column
 * holding a close button, then an optional title, plain description and annotated clickable
 * description, and up to two action buttons. Each optional block is drawn only when its text is
 * non-null, and each button also needs its callback. A tap on the clickable description is routed
 * by the annotation tag at the tapped character: "action" calls onActionClicked and "link" opens
 * the annotation's string as a URI.
 */
package com.zentaro.gucciapp.composeElements.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight

/**
 * onCloseClicked is the only required callback, and the dialog does not hide itself, so the caller
 * must react to it.
 */
@Composable
fun GenericDialog(
    modifier: Modifier = Modifier,
    darkTheme: Boolean,
    title: String? = null,
    description: String? = null,
    clickableDescription: AnnotatedString? = null,
    onActionClicked: (() -> Unit)? = null,
    primaryActionText: String? = null,
    onPrimaryAction: (() -> Unit)? = null,
    secondaryActionText: String? = null,
    onSecondaryAction: (() -> Unit)? = null,
    onCloseClicked: () -> Unit
) {
    // Read during composition and used as a key of the remembered click lambda below, so a new
    // handler produces a new lambda.
    val uriHandler = LocalUriHandler.current
    FunHouseTheme(darkTheme) {
        // The caller's modifier is not applied here. It goes to the inner Column, so it shapes the
        // white panel, not the backdrop.
        Box(modifier = Modifier.background(color = FunHouseColors.CustomColor.black40), contentAlignment = Alignment.Center) {
            // fillMaxSize(0.9f) takes 90% of the incoming width and height limits. Background
            // comes before padding so the white fills the padded area, and padding comes before
            // verticalScroll so the insets stay fixed while the content scrolls inside them.
            Column (
                modifier = modifier
                    .fillMaxSize(fraction = 0.9f)
                    .background(color = FunHouseColors.white)
                    .padding(
                        start = Dimension.M.value,
                        top = Dimension.XL.value,
                        end = Dimension.M.value,
                        bottom = Dimension.XL.value
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The close button is the first child of the scrolling column, so it scrolls away
                // with the content.
                FloatingRoundButton(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = Dimension.M.value,
                            end = Dimension.S.value,
                            bottom = 0.dp
                        )
                        .fillMaxWidth(),
                    id = R.drawable.close_button,
                    onClick = onCloseClicked
                )
                // The spacer is inside let, so a null title leaves no gap.
                title?.let {
                    Spacer(modifier = Modifier.height(Dimension.L.value))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        style = MaterialTheme.typography.h3.copy(textAlign = TextAlign.Start, color = FunHouseColors.black)
                    )
                }
                description?.let {
                    Spacer(modifier = Modifier.height(Dimension.L.value))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        style = bodyLight().copy(textAlign = TextAlign.Start, color = FunHouseColors.black)
                    )
                }
                // This block is independent of description, so passing both stacks the plain text
                // above the clickable text.
                clickableDescription?.let {
                    Spacer(modifier = Modifier.height(Dimension.L.value))
                    ClickableText(
                        text = clickableDescription,
                        modifier = Modifier.fillMaxWidth(),
                        style = bodyLight().copy(textAlign = TextAlign.Start, color = FunHouseColors.black),
                        // "action" annotations trigger the callback, "link" annotations open their URI
                        onClick = remember(onActionClicked, clickableDescription, uriHandler) { { offset ->
                            if (onActionClicked != null &&
                                clickableDescription
                                    .getStringAnnotations("action", offset, offset)
                                    .firstOrNull() != null
                            ) {
                                // No annotation value reaches the callback, so every "action"
                                // range triggers the same behaviour. Passing offset as both start
                                // and end matches only annotations covering the tapped character.
                                onActionClicked()
                            }
                            // This check runs even after an action fired, so a character covered
                            // by both tags triggers both. When several links overlap, firstOrNull
                            // picks the first one returned.
                            clickableDescription
                                .getStringAnnotations("link", offset, offset)
                                .firstOrNull()?.let {
                                    uriHandler.openUri(it.item)
                                }
                        } }
                    )
                }
                // This spacer is always added, even when no buttons are shown.
                Spacer(modifier = Modifier.height(Dimension.L.value))
                // Both the text and the callback must be non-null, so text alone renders nothing.
                primaryActionText?.let {
                    onPrimaryAction?.let {
                        ActionButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = primaryActionText,
                            onClick = onPrimaryAction
                        )
                    }
                }
                // The SM spacer sits outside the callback check, so it appears whenever
                // secondaryActionText is set. The secondary button has no fillMaxWidth, so it
                // takes its own width and is centred by the column's alignment.
                secondaryActionText?.let {
                    Spacer(modifier = Modifier.height(Dimension.SM.value))
                    onSecondaryAction?.let {
                        ActionButton(
                            text = secondaryActionText,
                            onClick = onSecondaryAction
                        )
                    }
                }
                // Closing gap below the buttons, also present when neither button is shown.
                Spacer(modifier = Modifier.height(Dimension.L.value))
            }
        }
    }
}
