/*
 * The inside of the contact section's card: the uppercase title, the subtitle when not empty and
 * the NFC text, shown only while isVisible, then the row of contact buttons and, when a phone is
 * known, the time availability card. A null email or call handler drops that button.
 */
package com.zentaro.gucciapp.composeElements.components.contact

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zentaro.gucciapp.composeElements.components.timeAvailability.TimeAvailabilityCard
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

/**
 * Only wiring and layout happen here: the three titles and the three handlers go unchanged to
 * ContactUsCard, and phone is used only to decide whether the availability card appears and what
 * value it shows.
 */
@Composable
internal fun ContactUsComponentUIContent(
    isVisible: Boolean,
    title: String,
    mode: ContactUsComponentMode,
    whatsappTitle: String,
    emailTitle: String,
    callTitle: String,
    onWhatsAppClick: () -> Unit,
    onCallClick: (() -> Unit)?,
    onEmailClick: (() -> Unit)?,
    phone: String?,
    nfcText: String,
    subtitle: String,
    timeAvailabilityTitle: String,
    timeAvailabilityPhoneTitle: String,
) {
    // Every child is centred horizontally across the full width, so the title, messages, buttons
    // and availability card share one centre line.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Kotlin's uppercase() ignores the device locale. The h4 style is copied with its colour
        // forced to black and its text centred.
        Text(
            text = title.uppercase(),
            style = MaterialTheme.typography.h4.copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Center
            )
        )
        // Empty texts take no room.
        if (subtitle.isNotEmpty()) ContactUsMessage(subtitle)
        // AnimatedVisibility animates the NFC text in and out whenever isVisible changes. An empty
        // nfcText keeps it hidden even while isVisible is true, so no stray spacer appears.
        AnimatedVisibility(visible = isVisible && nfcText.isNotEmpty()) {
            ContactUsMessage(nfcText)
        }
        // The L gap above the buttons is always added, even when neither message is shown.
        Spacer(modifier = Modifier.height(Dimension.L.value))
        // The parameter names change here: whatsappTitle goes in as whatsUpTitle and callTitle as
        // callUsTitle.
        ContactUsCard(
            mode = mode,
            whatsUpTitle = whatsappTitle,
            emailTitle = emailTitle,
            callUsTitle = callTitle,
            onContactUsByWAPressed = onWhatsAppClick,
            onContactUsByMailPressed = onEmailClick,
            onCallUsPressed = onCallClick,
        )
        // Any non-null phone shows the gap and the card, even an empty string. The card then
        // receives it as a non-null value, so its subtitle row is shown as well.
        phone?.let {
            Spacer(modifier = Modifier.height(Dimension.L.value))
            TimeAvailabilityCard(
                title = timeAvailabilityTitle,
                subtitle = timeAvailabilityPhoneTitle,
                value = it,
            )
        }
    }
}

/**
 * Each message brings its own M spacer above it. When both the subtitle and the NFC text are
 * shown, they are separated by M.
 */
@Composable
private fun ContactUsMessage(message: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(Dimension.M.value))
        Text(
            text = message,
            style = bodyLight().copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Center
            )
        )
    }
}
