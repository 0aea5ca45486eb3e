/*
 * Fetches the contact section's fixed labels from remote localization and renders them with the
 * caller's text and click handlers. The public function only looks up five localized strings. It
 * passes everything by position to a private renderer, which decides visibility, wraps the content
 * in a flat white card and adds space after it.
 */
package com.zentaro.gucciapp.composeElements.components.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

/**
 * The email and call handlers default to null rather than a no-op, while the WhatsApp handler is
 * always non-null. The subtitle and nfcText default to empty.
 */
@Composable
fun ContactUsComponent(
    modifier: Modifier = Modifier,
    mode: ContactUsComponentMode,
    subtitle: String = "",
    nfcText: String = "",
    title: String,
    phone: String?,
    onWhatsAppClick: () -> Unit = {},
    onEmailClick: (() -> Unit)? = null,
    onCallClick: (() -> Unit)? = null
) {
    // Arguments are passed by position, so their order must match ContactUsComponentUI's parameter
    // list. The five localized keys are looked up on each composition.
    ContactUsComponentUI(
        modifier,
        mode,
        subtitle,
        nfcText,
        title,
        "my_orders_time_availibility_title".composableRemoteLocalized(),
        "my_orders_time_availibility_phone_title".composableRemoteLocalized(),
        phone,
        "my_orders_whatsapp_us_title".composableRemoteLocalized(),
        "my_orders_email_us_title".composableRemoteLocalized(),
        "my_orders_call_us_title".composableRemoteLocalized(),
        onWhatsAppClick,
        onEmailClick,
        onCallClick,
    )
}

/**
 * Every label arrives already resolved, so this layer does no localization lookups itself.
 */
@Composable
private fun ContactUsComponentUI(
    modifier: Modifier = Modifier,
    mode: ContactUsComponentMode,
    subtitle: String,
    nfcText: String,
    title: String,
    timeAvailabilityTitle: String,
    timeAvailabilityPhoneTitle: String,
    phone: String?,
    whatsappTitle: String,
    emailTitle: String,
    callTitle: String,
    onWhatsAppClick: () -> Unit = {},
    onEmailClick: (() -> Unit)? = null,
    onCallClick: (() -> Unit)? = null
) {
    // In NFC mode the content is only visible when there is NFC text to show
    val isVisible = mode != ContactUsComponentMode.NFC || nfcText.isNotEmpty()
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = FunHouseColors.white,
            elevation = 0.dp
        ) {
            // Visibility is passed down rather than used to skip this call, so the card is always
            // composed. For example, NFC mode with an empty nfcText gives false, while any other
            // mode gives true even when nfcText is empty. The arguments are positional, and here
            // onCallClick comes before onEmailClick.
            ContactUsComponentUIContent(
                isVisible,
                title,
                mode,
                whatsappTitle,
                emailTitle,
                callTitle,
                onWhatsAppClick,
                onCallClick,
                onEmailClick,
                phone,
                nfcText,
                subtitle,
                timeAvailabilityTitle,
                timeAvailabilityPhoneTitle
            )
        }
        // The spacer is outside the card, so it is added after the card whatever isVisible is.
        Spacer(modifier = Modifier.height(Dimension.XL2.value))
    }
}
