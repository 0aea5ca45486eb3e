/*
 * The inside of the contact section's card, shown only while isVisible: the uppercase title, the
 * subtitle and the NFC text when not empty, then the row of contact buttons and, when a phone is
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
    AnimatedVisibility(visible = isVisible) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title.uppercase(),
                style = MaterialTheme.typography.h4.copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Center
                )
            )
            // Empty texts take no room.
            listOf(subtitle, nfcText).filter { it.isNotEmpty() }.forEach { message ->
                Spacer(modifier = Modifier.height(Dimension.M.value))
                Text(
                    text = message,
                    style = bodyLight().copy(
                        color = FunHouseColors.black,
                        textAlign = TextAlign.Center
                    )
                )
            }
            Spacer(modifier = Modifier.height(Dimension.L.value))
            ContactUsCard(
                mode = mode,
                whatsUpTitle = whatsappTitle,
                emailTitle = emailTitle,
                callUsTitle = callTitle,
                onContactUsByWAPressed = onWhatsAppClick,
                onContactUsByMailPressed = onEmailClick,
                onCallUsPressed = onCallClick,
            )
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
}
