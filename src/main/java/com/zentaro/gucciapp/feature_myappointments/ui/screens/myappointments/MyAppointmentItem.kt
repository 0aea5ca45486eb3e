/*
 * One appointment card of the My Appointments list: the date (day of the month beside the month
 * and weekday, then the time range), the appointment type and status, the store with its address,
 * and the rules text for the type and status, inside a thin grey border.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.myappointments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.hs
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsUIState

/**
 * item is the index of the appointment in uiState's list.
 */
@Composable
fun MyAppointmentItem(
    uiState: MyAppointmentsUIState,
    item: Int,
    rules: String
) {
    // The card indexes appointmentsList directly and does no bounds check of its own, so the
    // caller must pass an index that lies within the list held by this same uiState.
    val appointment = uiState.appointmentsList[item]
    val date = appointment.myAppointmentDate

    // Modifier order sets the layout: the first padding insets the whole card by Dimension.M from
    // the list edges, then the border is drawn, and the second padding insets the content by
    // Dimension.M inside that border.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimension.M.value)
            .fillMaxWidth()
            .border(1.dp, FunHouseColors.CustomColor.gray300)
            .padding(Dimension.M.value)
            .testTag("my_appointment_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date header is a single row. The day of the month comes first, then a thin divider,
        // then a column with the month above the weekday.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = date.monthDate, style = hs().copy(color = FunHouseColors.black))
            Spacer(modifier = Modifier.width(Dimension.M.value))
            // A black box 1dp wide and Dimension.XL4 tall serves as the vertical rule. Because the
            // row centres its children vertically, the rule is centred against both the day text
            // and the month and weekday column.
            Box(
                modifier = Modifier
                    .height(Dimension.XL4.value)
                    .width(1.dp)
                    .background(FunHouseColors.black)
            )
            Spacer(modifier = Modifier.width(Dimension.M.value))
            Column {
                // The month and weekday are uppercased at draw time, so the model can hold them in
                // any case.
                Text(
                    text = date.month.uppercase(),
                    style = MaterialTheme.typography.h4.copy(color = FunHouseColors.black)
                )
                Text(
                    text = date.weekDay.uppercase(),
                    style = MaterialTheme.typography.h5.copy(color = FunHouseColors.black)
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimension.S.value))
        // The time range sits under the whole header row, not under the month column, so it starts
        // at the card's left inset.
        Text(text = date.weekTimeAvailability, style = bodyLight().copy(color = FunHouseColors.black))

        Spacer(modifier = Modifier.height(Dimension.L.value))
        // Only the type is uppercased; the status on the next line is shown as the model gives it.
        Text(
            text = appointment.myAppointmentType.uppercase(),
            style = MaterialTheme.typography.h5.copy(color = FunHouseColors.black)
        )
        Text(text = appointment.myAppointmentsStatus, style = bodyLight().copy(color = FunHouseColors.black))

        Spacer(modifier = Modifier.height(Dimension.L.value))
        // The store name is uppercased like the type, while the address below it keeps its own
        // casing.
        Text(
            text = appointment.storeName.uppercase(),
            style = MaterialTheme.typography.h5.copy(color = FunHouseColors.black)
        )
        Text(text = appointment.storeAddress, style = bodyLight().copy(color = FunHouseColors.black))

        // The rules text is optional. An empty string drops both the spacer and the text, so the
        // card ends right after the address with no trailing gap.
        if (rules.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimension.L.value))
            Text(text = rules, style = bodyLight().copy(color = FunHouseColors.CustomColor.gray700))
        }
    }
}
