/*
 * Renders a contact form for writing a message by mail: a header, an optional order line, a
 * description, the user's address, an optional subject dropdown, a comment field, and send and
 * cancel buttons. All text and the comment value are hoisted to the caller, which must pass each
 * onCommentChange value back in as comment. The composable keeps only three pieces of local UI
 * state: whether the menu is expanded, the comment error flag and the chosen subject index.
 * Pressing send validates against that state and the current comment, and calls onSendClick only
 * when both checks pass.
 */
package com.zentaro.gucciapp.composeElements.screens.g9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.ExperimentalComposeUiApi

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.BorderTextInputLayout
import com.zentaro.gucciapp.composeElements.components.g9.G9ByMailDropdownMenu
import com.zentaro.gucciapp.composeElements.components.g9.G9ByMailHeader
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun G9ByMailWritingScreen(
    emailUsHeader: String,
    emailUsSubject: String,
    orderLabel: String?,
    emailDescription: String,
    subjectErrorMessage: String,
    emailBodyPlaceholder: String,
    commentErrorMessage: String,
    sendButton: String,
    cancelButton: String,
    orderNumber: String? = null,
    userMail: String,
    comment: String = "",
    subjects: List<MailSubject> = emptyList(),
    onSubjectSelected: (MailSubject) -> Unit = {},
    onCommentChange: (String) -> Unit = {},
    onSendClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // hasSubjects decides both whether the dropdown is shown and whether send requires a subject,
    // so an empty list never blocks sending on the subject.
    val hasSubjects = subjects.isNotEmpty()
    val isSubjectMenuExpanded = remember { mutableStateOf(false) }
    // Starts false, so no error shows before the user edits the field. It turns true when the
    // field is cleared or when send is pressed with an empty comment.
    val isCommentEmpty = remember { mutableStateOf(false) }
    // A value of -1 means no subject has been chosen yet. Only the dropdown's select callback sets
    // it to a list index.
    val selectedSubjectIndex = remember { mutableStateOf(-1) }
    Box(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .background(FunHouseColors.CustomColor.black40),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .background(FunHouseColors.white)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            G9ByMailHeader(emailUsTitle = emailUsHeader, onClick = { onBackClick() })
            Spacer(Modifier.height(Dimension.XL.value))
            // The order line and its spacer appear only when orderNumber is non-null.
            orderNumber?.let {
                Text(
                    text = "$orderLabel $orderNumber",
                    modifier = Modifier.padding(horizontal = Dimension.M.value),
                    style = bodyLight().copy(color = FunHouseColors.black, textAlign = TextAlign.Start),
                )
                Spacer(Modifier.height(Dimension.XL.value))
            }
            Text(
                text = emailDescription,
                modifier = Modifier.padding(horizontal = Dimension.M.value)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("my_orders_form_email_description"),
                style = bodyLight().copy(color = FunHouseColors.black, textAlign = TextAlign.Start),
            )
            Spacer(Modifier.height(Dimension.XL.value))
            Text(
                text = userMail,
                modifier = Modifier.padding(horizontal = Dimension.M.value)
                .semantics { testTagsAsResourceId = true }
                .testTag("my_orders_form_email_address"),
                style = bodyMedium().copy(color = FunHouseColors.black, textAlign = TextAlign.Start),
            )
            if (hasSubjects) {
                Spacer(Modifier.height(Dimension.XL.value))
                // The lambda is rebuilt whenever the callback or the list changes, so it always
                // reads the current subjects. options is mapped from the same list in the same
                // order, so index 2 picked in the menu maps to subjects[2].
                val onSubjectMenuSelect = remember(onSubjectSelected, subjects) {
                    { index: Int ->
                        selectedSubjectIndex.value = index
                        // Collapsing here also clears the flag that the send check reuses to mark
                        // a missing subject.
                        isSubjectMenuExpanded.value = false
                        onSubjectSelected(subjects[index])
                    }
                }
                G9ByMailDropdownMenu(
                    modifier = Modifier.padding(horizontal = Dimension.M.value),
                    emailUsSubject = emailUsSubject,
                    values = subjects.map { it.value },
                    onValueSelected = onSubjectMenuSelect,
                    isError = isSubjectMenuExpanded.value,
                    errorMessage = subjectErrorMessage,
                )
            }
            Spacer(Modifier.height(Dimension.XL.value))
            // Updates the error flag before forwarding the text. Deleting the last character sets
            // it to true, and typing any character clears it again.
            val onCommentChangeWrapped = remember(onCommentChange) {
                { value: String ->
                    isCommentEmpty.value = value.isEmpty()
                    onCommentChange(value)
                }
            }
            BorderTextInputLayout(
                modifier = Modifier.padding(horizontal = Dimension.M.value),
                isEnabled = true,
                isError = isCommentEmpty.value,
                labelText = emailBodyPlaceholder,
                errorText = commentErrorMessage,
                value = comment,
                onValueChange = onCommentChangeWrapped,
            )
            Spacer(Modifier.height(Dimension.XL.value))
            // Validates the comment and, when subjects exist, that one was chosen before sending
            val onSendClickWrapped = remember(comment, hasSubjects, onSendClick) {
                {
                    // The lambda is remembered with comment as a key, so this check reads the
                    // latest text rather than the value from the first composition.
                    isCommentEmpty.value = comment.isEmpty()
                    // The expansion flag doubles as the missing-subject signal. When subjects
                    // exist and the index is still -1, it is set true, which shows the dropdown's
                    // error and blocks sending. For example, with the comment "hi" and no subject
                    // picked, the comment check passes but onSendClick is not called.
                    isSubjectMenuExpanded.value = hasSubjects && selectedSubjectIndex.value == -1
                    // Sending proceeds only when both flags are false after the checks above.
                    if (!isCommentEmpty.value && !isSubjectMenuExpanded.value) {
                        onSendClick()
                    }
                }
            }
            ActionButton(
                modifier = Modifier.padding(horizontal = Dimension.M.value)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("my_orders_form_email_send_action"),
                text = sendButton,
                onClick = onSendClickWrapped,
            )
            Spacer(Modifier.height(Dimension.M.value))
            // Cancel forwards straight to the caller, with no validation and no change to local
            // state.
            ActionButton(
                modifier = Modifier.padding(horizontal = Dimension.M.value)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("my_orders_form_email_cancel_action"),
                text = cancelButton,
                onClick = onCancelClick,
            )
            Spacer(Modifier.height(Dimension.XL.value))
        }
    }
}
