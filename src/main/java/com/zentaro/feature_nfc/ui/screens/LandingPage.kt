/*
 * Draws a scrollable NFC landing screen: an uppercased title, a description whose link span opens
 * a URL, an optional image, a sticky footer of actions, and then either a contact panel or an
 * assistance view. The url parameter goes into getNfcLandingPageDescription, which returns an
 * AnnotatedString carrying a "URL" annotation. The ClickableText tap handler reads that annotation
 * back and starts an ACTION_VIEW activity. Every label comes from composableRemoteLocalized keys,
 * and every button hands off to a caller-supplied lambda, so the screen holds no navigation logic
 * of its own.
 */
package com.zentaro.feature_nfc.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.NeedAssistanceView
import com.zentaro.gucciapp.composeElements.components.StickyFooter
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponent
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponentMode
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.gucciFamily
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R
import kotlin.math.min

/**
 * The onboarding flag removes both the landing image and the replay-onboarding link when true, and
 * showContactUs picks which support block closes the page; onEmailButtonPressed and
 * onNeedAssistancePressed default to null and are passed through unchanged.
 */
@Composable
fun LandingPage(
    url: String,
    isGucciTagSimpleOnBoardingEnabled : Boolean,
    showContactUs: Boolean,
    contactUsLabel: String?,
    onCheckAuthenticity: () -> Unit,
    onReplayOnBoarding: () -> Unit,
    onWAButtonPressed: () -> Unit,
    onEmailButtonPressed: (() -> Unit)? = null,
    onCallButtonPressed: () -> Unit,
    onNeedAssistancePressed: (() -> Unit)? = null
) {
    // Captured during composition because the click lambda below runs outside composition and
    // still needs a Context to start the activity.
    val context = LocalContext.current

    // Built once per recomposition, and this same instance feeds both the rendered text and the
    // annotation lookup, so the tap offsets and the annotation ranges always refer to the same
    // string.
    val nfcLandingPageDescription = getNfcLandingPageDescription(url = url)

    val pagerTransaction =
        remember { mutableStateOf(true) }
    val isInitialState = remember {
        mutableStateOf(true)
    }

    // Bottom padding is zero here because the footer and assistance elements below add their own
    // bottom space from the system-bar insets.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(color = FunHouseColors.white)
            .fillMaxSize()
            .padding(
                start = Dimension.M.value,
                top = Dimension.L.value,
                end = Dimension.M.value,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin's String.uppercase() is locale-invariant, so the title's casing does not follow
        // the device locale.
        Text(
            text = composableRemoteLocalized(languageKey = "nfc_landing_title").uppercase(),
            style = MaterialTheme.typography.h3.copy(
                color = FunHouseColors.black
            )
        )

        Spacer(
            modifier = Modifier.height(Dimension.L.value)
        )

        // A tap passes a character offset, and querying with start == end == offset returns only
        // the "URL" annotations whose range covers that character; a tap outside the link finds
        // none and does nothing.
        ClickableText(
            text = nfcLandingPageDescription,
            modifier = Modifier,
            style = bodyLight().copy(
                color = FunHouseColors.black
            ),
            onClick = { offset ->
                nfcLandingPageDescription.getStringAnnotations(
                    tag = "URL", start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                }
            }
        )

        Spacer(
            modifier = Modifier.height(Dimension.L.value)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When the flag is true, the image and its XL spacer are both skipped, so the footer
            // sits directly below the description.
            if (!isGucciTagSimpleOnBoardingEnabled) {
                // The image URL itself comes from a localized key, and a bundled drawable is
                // passed as errorRes.
                LoadingImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(196.dp)
                        .background(color = Color.Transparent),
                    url = composableRemoteLocalized(languageKey = "nfc_onboarding_landing_image_v2"),
                    errorRes = R.drawable.nfc_onboarding_landing_image
                )

                Spacer(
                    modifier = Modifier.height(Dimension.XL.value)
                )
            }
            StickyFooter {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Spacer(
                        modifier = Modifier.height(Dimension.M.value)
                    )

                    // The check-authenticity button is rendered whatever the flags are set to.
                    ActionButton(
                        text = composableRemoteLocalized(languageKey = "nfc_onboarding_scondary_button"),
                        onClick = onCheckAuthenticity
                    )

                    if (!isGucciTagSimpleOnBoardingEnabled) {
                        // Its bottom padding is computed by getBottomDp from the system-bar
                        // insets.
                        TextCTA(
                            modifier = Modifier.padding(
                                top = Dimension.L.value,
                                bottom = WindowInsets.systemBars.getBottomDp()
                            ),
                            text = composableRemoteLocalized(languageKey = "nfc_landing_secondary_button"),
                            onClick = {
                                pagerTransaction.value = !pagerTransaction.value
                                isInitialState.value = false
                                onReplayOnBoarding.invoke()
                            }
                        )
                    }

                    Spacer(
                        modifier = Modifier.height(Dimension.L.value)
                    )
                }
            }
        }
        // Exactly one of the two support blocks is rendered, chosen only by showContactUs.
        if(showContactUs){
            // The title joins two localized strings with a newline, so the request title and
            // description appear on separate lines.
            ContactUsComponent(
                mode = ContactUsComponentMode.NFC,
                title = composableRemoteLocalized(languageKey = "gucci_tag_support_request_title") + "\n" + composableRemoteLocalized(languageKey = "gucci_tag_support_request_description"),
                phone = contactUsLabel,
                onCallClick = onCallButtonPressed,
                onEmailClick = onEmailButtonPressed,
                onWhatsAppClick = onWAButtonPressed
            )
        } else {
            // Bottom padding stacks Dimension.M on top of the inset-derived value.
            NeedAssistanceView(
                modifier = Modifier.padding(
                    bottom = Dimension.M.value + WindowInsets.systemBars.getBottomDp()
                ),
                onClick = onNeedAssistancePressed
            )
        }
    }
}

/**
 * Styles and annotates the localized link phrase inside the localized body text; it is composable
 * only because composableRemoteLocalized must be called from composition.
 */
@Composable
private fun getNfcLandingPageDescription(
    url: String
): AnnotatedString {
    val builder = AnnotatedString.Builder()

    val text = composableRemoteLocalized(languageKey = "nfc_landing_text")
    val stringToStyle = composableRemoteLocalized(languageKey = "nfc_landing_link")

    // For example, with text "Visit our site here" (19 chars) and link "here", indexOf gives 15,
    // and the end index is min(15 + 4, 19) = 19.
    val startTag = text.indexOf(stringToStyle)

    // If the link phrase is not found, indexOf returns -1 and the start falls back to 0, so the
    // span covers the first stringToStyle.length characters of the text.
    val indexStartTag = if (startTag < 0) 0 else startTag

    // min keeps the end index inside the text when the fallback start of 0 is paired with a link
    // phrase longer than the text.
    val indexEndTag = min(indexStartTag + stringToStyle.length, text.length)

    builder.append(text)

    // Styling applies only to a non-empty range; given the min above, indexEndTag never exceeds
    // text.length.
    if (indexStartTag < indexEndTag && indexEndTag <= text.length) {
        builder.addStyle(
            SpanStyle(
                fontSize = 16.sp,
                color = FunHouseColors.black,
                fontFamily = gucciFamily,
                fontWeight = FontWeight.Thin,
                textDecoration = TextDecoration.Underline
            ),
            start = indexStartTag,
            end = indexEndTag
        )
    }

    // The annotation is added even when the style was skipped, using the same range, so the
    // clickable region always matches any underlined region.
    builder.addStringAnnotation("URL", url, indexStartTag, indexEndTag)

    return builder.toAnnotatedString()
}

/**
 * Renders with an empty url and no-op callbacks; showContactUs is true, so the preview shows the
 * contact panel rather than the assistance view.
 */
@Composable
@Preview
private fun LandingPagePreview() {
    LandingPage(
        url = "",
        isGucciTagSimpleOnBoardingEnabled = false,
        showContactUs = true,
        contactUsLabel = "",
        onCheckAuthenticity = {},
        onReplayOnBoarding = {},
        onWAButtonPressed = {},
        onEmailButtonPressed = {},
        onCallButtonPressed = {},
        onNeedAssistancePressed = {}
    )
}
