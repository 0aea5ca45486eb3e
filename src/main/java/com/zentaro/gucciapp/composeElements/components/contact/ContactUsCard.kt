package com.zentaro.gucciapp.composeElements.components.contact

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.ExperimentalComposeUiApi
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.components.ResponsiveText
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodySMedium

/**
 * Builds a fixed-height row of up to three contact actions. A null callback drops its button, so
 * passing only onCallUsPressed gives a single full-width phone button. Each title string is used
 * only as its button's label and accessibility description.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContactUsCard(
    modifier: Modifier = Modifier,
    mode: ContactUsComponentMode,
    whatsUpTitle: String,
    emailTitle: String,
    callUsTitle: String,
    onContactUsByWAPressed: (() -> Unit)? = null,
    onContactUsByMailPressed: (() -> Unit)? = null,
    onCallUsPressed: (() -> Unit)? = null
) {

        // The corner radius and the border both come from mode. The same border stroke later sets
        // the divider width, so the card outline and the inner separators share one thickness.
        Card(
            modifier = modifier
                .height(83.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(mode.borderRadius),
            backgroundColor = FunHouseColors.white,
            border = mode.borderStroke,
            elevation = 0.dp
        ) {

            // Buttons are centred vertically inside the 83.dp card, while each button itself is
            // 74.dp tall.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                // The let block only checks for non-null. The button receives the parameter
                // itself, which Kotlin smart-casts to non-null because parameters cannot be
                // reassigned.
                onContactUsByWAPressed?.let {
                    // All buttons use the same weight, so the visible buttons share the width left
                    // after the dividers equally: three buttons get a third each, two get half
                    // each. testTagsAsResourceId exposes the test tag as a resource id to UI
                    // Automator tests.
                    G9Button(
                        modifier = Modifier
                            .weight(2f)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("contact_client_advisor_wa_button"),
                        iconRes = R.drawable.primary_icon_text,
                        actionName = whatsUpTitle,
                        onClick = onContactUsByWAPressed
                    )
                    // This divider is drawn only when another button follows the WhatsApp button.
                    if (onContactUsByMailPressed != null || onCallUsPressed != null) {
                        Spacer(
                            Modifier
                                .background(FunHouseColors.black)
                                .fillMaxHeight()
                                .width(mode.borderStroke.width)
                        )
                    }
                }
                onContactUsByMailPressed?.let {
                    G9Button(
                        modifier = Modifier
                            .weight(2f)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("contact_client_advisor_email_button"),
                        iconRes = R.drawable.primary_icon_mail,
                        actionName = emailTitle,
                        onClick = onContactUsByMailPressed
                    )
                    // This divider is drawn only when the phone button follows the mail button.
                    if (onCallUsPressed != null) {
                        Spacer(
                            Modifier
                                .background(FunHouseColors.black)
                                .fillMaxHeight()
                                .width(mode.borderStroke.width)
                        )
                    }
                }
                // The phone button is always last and has no divider after it.
                onCallUsPressed?.let {
                    G9Button(
                        modifier = Modifier
                            .weight(2f)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("contact_client_advisor_callus_button"),
                        iconRes = R.drawable.primary_icon_phone,
                        actionName = callUsTitle,
                        onClick = onCallUsPressed
                    )
                }
            }

    }
}

/**
 * Draws an icon above a label and treats them as one tappable, accessible button. Tapping runs
 * onClick with no visual feedback.
 */
@Composable
fun G9Button(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    actionName: String,
    onClick: () -> Unit = { },
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .height(74.dp)
            // Clickable without ripple indication
            .composed {
                // composed gives each button its own remembered interaction source, because
                // remember needs a composition scope. enabled is fixed at true, so callers cannot
                // disable the button.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = onClick
                )
            }
            .semantics(mergeDescendants = true) {
                // With mergeDescendants, the icon and label collapse into one semantics node, so a
                // screen reader announces the button role and actionName once.
                role = Role.Button
                contentDescription = actionName
            },
    ) {
        // The icon size is fixed at IconDimension.L whatever the label length.
        PrimaryIcon(
            resId = iconRes,
            iconSize = IconDimension.L
        )

        // The minimum height reserves room for the label, so labels shorter than Dimension.L.value
        // leave the icon at the same vertical position on every button.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.defaultMinSize(minHeight = Dimension.L.value)
        ) {
                    // Labels wrap to at most two lines, are centred, and are always black whatever
                    // colour the base style carries.
                    ResponsiveText(
                        text = actionName,
                        style = bodySMedium().copy(
                            color = FunHouseColors.black,
                            textAlign = TextAlign.Center

                        ),
                        maxLines = 2
                    )

        }
    }
}
