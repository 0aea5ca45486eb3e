/*
 * Renders a scrollable appointments screen from a MyAppointmentsUIState: a localized, uppercased
 * title block followed by one MyAppointmentItem per entry in appointmentsList. Each row receives a
 * rules string whose key is built from that appointment's type and status and resolved with
 * getRemoteLocalized. The header is the first item of the same LazyColumn, so it scrolls away with
 * the rows.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.myappointments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsUIState

/**
 * Shows title and subtitle in black; the trailing XL3 spacer keeps a gap between the header and
 * the first appointment row.
 */
@Composable
fun MyAppointmentsTableHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.M.value)
    ) {
        Text(
            text = getRemoteLocalized("my_appointments_title").uppercase(),
            style = MaterialTheme.typography.h2.copy(color = FunHouseColors.black)
        )
        Spacer(modifier = Modifier.height(height = Dimension.XL.value))
        Text(
            text = getRemoteLocalized("my_appointments_subtitle").uppercase(),
            style = MaterialTheme.typography.h5.copy(color = FunHouseColors.black)
        )
        Spacer(modifier = Modifier.height(height = Dimension.XL3.value))
    }
}

@Composable
fun MyAppointmentsPage(uiState: MyAppointmentsUIState) {

    // Scroll position is remembered across recompositions and handed to the LazyColumn below.
    val state = rememberLazyListState()

    // Looks up the localized rules text for the appointment's type and status
    fun getMyAppointmentsRules(uiState: MyAppointmentsUIState, item: Int): String {

        // The comparison is exact and case-sensitive, so any type other than "in-store" falls into
        // the "virtual" key.
        val myAppointmentType = if (uiState.appointmentsList[item].myAppointmentType == "in-store") "instore" else "virtual"
        // For example, type "in-store" with status "Confirmed" gives the key
        // "my_appointments_rules_instore_confirmed".
        val myAppointmentStatus = uiState.appointmentsList[item].myAppointmentsStatus.lowercase()

        return getRemoteLocalized("my_appointments_rules_${
            myAppointmentType
        }_${
            myAppointmentStatus
        }")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = Dimension.L.value,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state) {
                // The header is a lazy item rather than a fixed element, so it scrolls together
                // with the appointment rows.
                item {
                    MyAppointmentsTableHeader()
                }

            // Define a list of data items
            val items = uiState.appointmentsList
            // Iterate over the list of items
            items(items.size) { item ->
                MyAppointmentItem(
                    uiState = uiState,
                    item = item,
                    rules = getMyAppointmentsRules(uiState, item)
                )

                // Spacers go only between rows: with three appointments they follow indices 0 and
                // 1, not 2. An empty list shows just the header.
                if (item < items.size - 1) {
                    Spacer(modifier = Modifier.height(height = Dimension.S.value))
                }
            }
        }
    }
}
