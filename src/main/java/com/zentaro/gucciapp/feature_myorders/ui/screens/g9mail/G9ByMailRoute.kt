/*
 * Shows the email-us flow for an order as one of four screens, chosen by the status in the view
 * model's UI state. On first composition it passes the optional order id and product SKU to the
 * view model and asks it for subjects. User input and send or retry go back to the view model,
 * which moves the status along. Every way out of the flow, whether back, cancel or done, calls
 * navigateUp on the navigator.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailErrorScreen
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailSendingScreen
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailSentScreen
import com.zentaro.gucciapp.composeElements.screens.g9.G9ByMailWritingScreen
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Both ids default to null, and a null id is simply never sent to the view model. The view model
 * comes from Hilt, so it is scoped to the navigation entry rather than created on each
 * recomposition.
 */
@Composable
fun G9ByMailRoute(
    orderId: String? = null,
    productSku: String? = null,
    navigator: DestinationsNavigator,
    model: G9ByMailViewModel = hiltViewModel()
) {
    // Collecting the state flow makes every status or content change recompose this function and
    // switch screens.
    val state by model.uiState.collectAsState()
    // The user is read once and cached for the life of this composition, so later changes to
    // model.user are not seen here.
    val user = remember { model.user }
    // The context is captured during composition because sendEmail needs it inside click
    // callbacks, where LocalContext cannot be read.
    val context = LocalContext.current
    // The key is a constant, so this runs only on first entry. Recomposition does not repeat it,
    // and neither do later changes to orderId or productSku.
    LaunchedEffect(true) {
        orderId?.let { model.setOrderId(it) }
        productSku?.let { model.setProductSku(it) }
        // Runs after the setters, so the ids are already in the view model when subjects are
        // requested.
        model.getSubjects()
    }
    when (state.status) {
        G9ByMailStatus.WRITING -> {
            // A null email becomes an empty string. Text and subject selection go straight to the
            // view model, so what the user typed stays in the state.
            G9ByMailWritingScreen(
                emailUsHeader = "my_orders_email_us_title".getRemoteLocalized().uppercase(),
                emailUsSubject = "my_orders_email_us_subject".getRemoteLocalized(),
                orderLabel = "my_orders_email_us_order_number".getRemoteLocalized(),
                emailDescription = "my_orders_email_us_message".getRemoteLocalized(),
                subjectErrorMessage = "my_orders_email_us_subject_error_message".getRemoteLocalized(),
                emailBodyPlaceholder = "my_orders_form_email_body_placeholder".getRemoteLocalized(),
                commentErrorMessage = "my_orders_email_us_comment_error_message".getRemoteLocalized(),
                sendButton = "my_orders_email_us_send_button".getRemoteLocalized(),
                cancelButton = "my_orders_email_us_cancel_button".getRemoteLocalized(),
                orderNumber = state.orderId,
                userMail = user.email ?: "",
                subjects = state.subjects,
                comment = state.mailContent,
                onSubjectSelected = { model.selectSubject(it) },
                onCommentChange = { model.setMailContent(it) },
                onSendClick = {
                    model.sendEmail(context)
                },
                onBackClick = {
                    navigator.navigateUp()
                },
                onCancelClick = { navigator.navigateUp() },
            )
        }

        G9ByMailStatus.SENDING -> {
            G9ByMailSendingScreen(
                emailUsHeader = "my_orders_email_us_title".getRemoteLocalized().uppercase(),
                waitingMessage = "my_orders_email_us_waiting_message".getRemoteLocalized(),
                onBack = { navigator.navigateUp() }
            )
        }

        // With no selected subject, a MailSubject with two empty strings is shown in place of the
        // subject.
        G9ByMailStatus.SENT -> {
            G9ByMailSentScreen(
                confirmationName = "my_orders_email_us_confirmation_name".getRemoteLocalized(),
                confirmationMessage = "my_orders_email_us_confirmation_message".getRemoteLocalized(),
                emailUsHeader = "my_orders_email_us_title".getRemoteLocalized().uppercase(),
                confirmationEmailTitle = "my_orders_email_us_confirmation_email_title".getRemoteLocalized(),
                confirmationSubjectTitle = "my_orders_email_us_confirmation_subject_title".getRemoteLocalized(),
                confirmationMessageTitle = "my_orders_email_us_confirmation_message_title".getRemoteLocalized(),
                doneButton = "my_orders_email_us_done_button".getRemoteLocalized(),
                userName = user.firstName ?: "",
                userMail = user.email ?: "",
                mailContent = state.mailContent,
                subject = state.selectedSubject ?: MailSubject("", ""),
                onDone = { navigator.navigateUp() },
                onBack = { navigator.navigateUp() }
            )
        }

        G9ByMailStatus.ERROR -> {
            // Retry calls sendEmail again with the same state, so the message the user wrote is
            // sent again without being retyped.
            G9ByMailErrorScreen(
                emailUsHeader = "my_orders_email_us_title".getRemoteLocalized().uppercase(),
                errorMessage = "my_orders_email_us_error_message".getRemoteLocalized(),
                retryButton = "my_orders_email_us_retry_button".getRemoteLocalized(),
                cancelButton = "my_orders_email_us_cancel_button".getRemoteLocalized(),
                onRetryClick = {
                    model.sendEmail(context)
                },
                onCancelClick = { navigator.navigateUp() },
                onBackClick = { navigator.navigateUp() }
            )
        }
    }
}
