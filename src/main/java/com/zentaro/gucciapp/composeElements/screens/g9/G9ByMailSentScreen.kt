/*
 * Renders a confirmation screen that echoes back an email the user has just sent.
 * G9ByMailSentScreen takes every label as a parameter and lays out a header, a greeting, three
 * titled sections and a done button in one vertical stack. The private G9ByMailSentSection draws
 * each title-and-value pair the same way. Nothing here holds state; the screen only forwards the
 * caller's onBack and onDone callbacks.
 */
package com.zentaro.gucciapp.composeElements.screens.g9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.g9.G9ByMailHeader
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

@Composable
fun G9ByMailSentScreen(
    confirmationName: String,
    confirmationMessage: String,
    confirmationEmailTitle: String,
    confirmationSubjectTitle: String,
    confirmationMessageTitle: String,
    doneButton: String,
    emailUsHeader: String,
    userName: String,
    userMail: String,
    mailContent: String,
    subject: MailSubject,
    onDone: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    // Takes 90% of the available width on a translucent black backdrop and centres its single
    // child, the white content column.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .background(FunHouseColors.CustomColor.black40),
        contentAlignment = Alignment.Center
    ) {
        // Pads only the sides, so the header sits flush with the top and the last spacer gives the
        // bottom gap.
        Column(
            modifier = Modifier
                .background(FunHouseColors.white)
                .padding(
                    start = Dimension.M.value,
                    top = 0.dp,
                    end = Dimension.M.value,
                    bottom = 0.dp
                )
        ) {
            G9ByMailHeader(emailUsTitle = emailUsHeader, onClick = { onBack() })

            Spacer(modifier = Modifier.height(Dimension.XL.value))

            // The three strings are joined with no separator, so any spaces must already be in the
            // labels, e.g. "Thanks " + "Ana" + ", we got it" gives "Thanks Ana, we got it".
            Text(
                text = confirmationName + userName + confirmationMessage,
                style = bodyLight().copy(
                    textAlign = TextAlign.Start,
                    color = FunHouseColors.black
                )
            )

            Spacer(modifier = Modifier.height(Dimension.XL.value))

            G9ByMailSentSection(title = confirmationEmailTitle, text = userMail)

            Spacer(modifier = Modifier.height(Dimension.XL.value))

            G9ByMailSentSection(title = confirmationSubjectTitle, text = subject.value)

            Spacer(modifier = Modifier.height(Dimension.XL.value))

            G9ByMailSentSection(title = confirmationMessageTitle, text = mailContent)

            Spacer(modifier = Modifier.height(Dimension.XL.value))

            // onDone defaults to an empty lambda, so without a caller-supplied callback the button
            // does nothing.
            ActionButton(text = doneButton, onClick = onDone)

            Spacer(modifier = Modifier.height(Dimension.XL.value))
        }
    }
}

@Composable
private fun G9ByMailSentSection(title: String, text: String) {
    Column {
        // The title is upper-cased here, so callers can pass labels in any case.
        Text(
            text = title.uppercase(),
            style = MaterialTheme.typography.h5.copy(
                color = FunHouseColors.black
            )
        )

        Spacer(modifier = Modifier.height(Dimension.XS.value))

        // The value is centred, unlike the start-aligned greeting above.
        Text(
            text = text,
            style = bodyLight().copy(
                textAlign = TextAlign.Center,
                color = FunHouseColors.CustomColor.gray800
            )
        )
    }
}
