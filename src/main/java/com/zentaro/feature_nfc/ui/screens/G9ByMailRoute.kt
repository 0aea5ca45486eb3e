/*
 * Shows a "mail us" flow as one of four screens: writing, sending, sent or error. The screen is
 * picked from the status in the view model's collected UI state. Each branch loads its labels
 * through getRemoteLocalized and reads the profile, subject and message from that same state. User
 * actions either go back into the view model through selectSubject, setMailContent or sendEmail,
 * or leave the flow through navigator.navigateUp. This function never sets the status itself; it
 * only re-renders whenever the state flow emits a new value.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel
import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailErrorScreen
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailSendingScreen
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailSentScreen
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailWritingScreen
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The model defaults to the Hilt-provided instance, so callers normally pass only the navigator,
 * while a caller can still supply its own model.
 */
@Composable
fun G9ByMailRoute(
    navigator: DestinationsNavigator,
    model: G9ByMailViewModel = hiltViewModel()
) {

    // collectAsState subscribes to the model's state flow, and each emission recomposes this
    // function, so the when below chooses its branch again from the latest status.
    val uiState by model.uiState.collectAsState()

    // The context is read here during composition, because LocalContext is only readable inside a
    // composable. The send and retry lambdas run later from click handlers and use this captured
    // value.
    val context = LocalContext.current

    when (uiState.status) {

        G9ByMailStatus.WRITING -> {
            // The caption is upper-cased in code, and every branch uses the same key and does the
            // same, so the header matches on all four screens.
            val captionText = getRemoteLocalized("my_orders_email_us_title").uppercase()
            val titleText = getRemoteLocalized("my_orders_email_us_subject")
            val orderNumberText = getRemoteLocalized("my_orders_email_us_order_number")
            val messageText = getRemoteLocalized("my_orders_email_us_message")
            val subjectErrorText = getRemoteLocalized("my_orders_email_us_subject_error_message")
            val mailContentPlaceHolder =
                getRemoteLocalized("my_orders_form_email_body_placeholder")
            val mailContentError =
                getRemoteLocalized("my_orders_email_us_comment_error_message")
            val buttonText = getRemoteLocalized("my_orders_email_us_send_button")
            val cancelText = getRemoteLocalized("my_orders_email_us_cancel_button")

            // A missing profile or email becomes an empty string, so the writing screen always
            // receives text rather than null.
            val emailAddress = uiState.userProfile?.email.orEmpty()
            val mailContent = uiState.mailContent
            val subjects = uiState.subjects

            // These lambdas only forward input to the model. The screen shows the new subject or
            // content after the model updates its state and the collected value recomposes this
            // route.
            val onSelectSubject = { subject: MailSubject ->
                model.selectSubject(subject)
            }

            val onContentChange = { newContent: String ->
                model.setMailContent(newContent)
            }

            // The send call is handed the captured context. Whether the status moves on to
            // sending, sent or error is decided inside the model.
            val onSendAction = {
                model.sendEmail(context)
            }

            // Cancel and back do the same thing here: they pop one destination and make no model
            // call, so nothing is sent.
            val onCancel: () -> Unit = {
                navigator.navigateUp()
            }

            val onBack: () -> Unit = {
                navigator.navigateUp()
            }

            G9ByMailWritingScreen(
                emailUsHeader = captionText,
                emailUsSubject = titleText,
                orderLabel = orderNumberText,
                emailDescription = messageText,
                subjectErrorMessage = subjectErrorText,
                emailBodyPlaceholder = mailContentPlaceHolder,
                commentErrorMessage = mailContentError,
                sendButton = buttonText,
                cancelButton = cancelText,
                userMail = emailAddress,
                comment = mailContent,
                subjects = subjects,
                onSubjectSelected = onSelectSubject,
                onCommentChange = onContentChange,
                onSendClick = onSendAction,
                onCancelClick = onCancel,
                onBackClick = onBack
            )
        }

        G9ByMailStatus.SENDING -> {
            val captionText = getRemoteLocalized("my_orders_email_us_title").uppercase()
            val progressText = getRemoteLocalized("my_orders_email_us_waiting_message")
            // While sending, the only action offered is back, which leaves the screen without
            // calling the model.
            val onBack: () -> Unit = {
                navigator.navigateUp()
            }

            G9ByMailSendingScreen(
                emailUsHeader = captionText,
                waitingMessage = progressText,
                onBack = onBack
            )
        }

        G9ByMailStatus.SENT -> {
            val titleText = getRemoteLocalized("my_orders_email_us_confirmation_name")
            val sentText = getRemoteLocalized("my_orders_email_us_confirmation_message")
            val captionText = getRemoteLocalized("my_orders_email_us_title").uppercase()
            val emailTitle =
                getRemoteLocalized("my_orders_email_us_confirmation_email_title")
            val subjectTitle =
                getRemoteLocalized("my_orders_email_us_confirmation_subject_title")
            val messageTitle =
                getRemoteLocalized("my_orders_email_us_confirmation_message_title")
            val buttonText = getRemoteLocalized("my_orders_email_us_done_button")
            val clientName = uiState.userProfile?.fullName.orEmpty()
            val emailAddress = uiState.userProfile?.email.orEmpty()
            val mailContent = uiState.mailContent
            // With no subject selected, a MailSubject built from two empty strings is passed, so
            // the sent screen always gets a non-null subject.
            val selectedSubject = uiState.selectedSubject ?: MailSubject("", "")

            // Done, like back, only navigates up. Nothing in this route resets the model's state
            // before leaving.
            val onDone: () -> Unit = {
                navigator.navigateUp()
            }

            val onBack: () -> Unit = {
                navigator.navigateUp()
            }

            G9ByMailSentScreen(
                confirmationName = titleText,
                confirmationMessage = sentText,
                emailUsHeader = captionText,
                confirmationEmailTitle = emailTitle,
                confirmationSubjectTitle = subjectTitle,
                confirmationMessageTitle = messageTitle,
                doneButton = buttonText,
                userName = clientName,
                userMail = emailAddress,
                mailContent = mailContent,
                subject = selectedSubject,
                onDone = onDone,
                onBack = onBack
            )
        }

        G9ByMailStatus.ERROR -> {
            val captionText = getRemoteLocalized("my_orders_email_us_title").uppercase()
            val errorText = getRemoteLocalized("my_orders_email_us_error_message")
            val buttonText = getRemoteLocalized("my_orders_email_us_retry_button")
            val cancelText = getRemoteLocalized("my_orders_email_us_cancel_button")

            // Retry calls the same sendEmail as the writing screen, reusing the content and
            // subject still held in the model's state, since no branch here clears them.
            val onRetry = {
                model.sendEmail(context)
            }

            val onCancel: () -> Unit = {
                navigator.navigateUp()
            }

            val onBack: () -> Unit = {
                navigator.navigateUp()
            }

            G9ByMailErrorScreen(
                emailUsHeader = captionText,
                errorMessage = errorText,
                retryButton = buttonText,
                cancelButton = cancelText,
                onRetryClick = onRetry,
                onCancelClick = onCancel,
                onBackClick = onBack
            )
        }

    }

}
