/*
 * Renders the empty state of the appointments screen as a scrollable white column: localized
 * headings and body text, then one action button. Every string is looked up by key through
 * getRemoteLocalized. The page holds no state and does nothing on its own; the button press is
 * passed to the callback the caller supplies, so any navigation or side effect is decided outside
 * this composable.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.noappointments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized

@Composable
fun NoAppointmentsPage(
    onFindAStoreButtonPressed: () -> Unit
) {
    // Because background comes before padding, the padded margins are painted white too. Because
    // verticalScroll comes before padding, the margins scroll along with the content. The bottom
    // padding is zero, so the button's own bottom edge ends the scrollable area.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(FunHouseColors.white)
            .fillMaxSize()
            .padding(start = Dimension.M.value, top = Dimension.L.value, end = Dimension.M.value, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Headings are uppercased here, so they show in capitals whatever case the remote string
        // has; the body texts below keep their original case.
        Text(
            text = getRemoteLocalized("my_appointments_title").uppercase(),
            style = MaterialTheme.typography.h2.copy(FunHouseColors.black)
        )

        Spacer(modifier = Modifier.height(Dimension.XL.value))

        Text(
            text = getRemoteLocalized("my_appointments_subtitle").uppercase(),
            style = MaterialTheme.typography.h5.copy(FunHouseColors.black)
        )

        Spacer(modifier = Modifier.height(Dimension.M.value))

        Text(
            text = getRemoteLocalized("my_appointments_no_requested"),
            style = bodyLight().copy(FunHouseColors.black)
        )

        // The larger XL3 gap marks the break between the no-appointments message and the booking
        // prompt. Within each section the gaps are M.
        Spacer(modifier = Modifier.height(Dimension.XL3.value))

        Text(
            text = getRemoteLocalized("my_appointments_book_title").uppercase(),
            style = MaterialTheme.typography.h5.copy(FunHouseColors.black)
        )

        Spacer(modifier = Modifier.height(Dimension.M.value))

        Text(
            text = getRemoteLocalized("my_appointments_book_subtitles"),
            style = bodyLight().copy(FunHouseColors.black)
        )

        Spacer(modifier = Modifier.height(Dimension.M.value))

        // The only interaction on the page: each press just calls the caller's
        // onFindAStoreButtonPressed.
        ActionButton(
            text = getRemoteLocalized("my_appointments_find_a_store_button"),
            onClick = {
                onFindAStoreButtonPressed()
            }
        )
    }
}
