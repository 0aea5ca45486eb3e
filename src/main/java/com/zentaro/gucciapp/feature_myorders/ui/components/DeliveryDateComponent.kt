/*
 * Shows a delivery date as a row with a bold two-digit day, a thin black divider, then a column
 * holding the month and weekday abbreviations. The composable turns the LocalDate into three
 * strings through the private helper, then passes each string to a LoadingText together with fixed
 * skeleton text. The helper always returns exactly three entries, real or null, so indexing 0 to 2
 * never goes out of range.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.hs

import java.time.LocalDate
import java.util.Locale

@Composable
fun DeliveryDateComponent(
    modifier: Modifier = Modifier,
    language: String,
    date: LocalDate?
){

    // The result is cached per date and language, so a changed language recomputes the strings.
    val dateFormatted = remember(date, language) {
        getDateListFromDate(
            parsedDate = date,
            language = language,
        )
    }

   Row(
       modifier = modifier,
       horizontalArrangement = Arrangement.Center,
       verticalAlignment = Alignment.CenterVertically) {

       Column(
           modifier = Modifier.padding(end = Dimension.M.value),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
       ) {

           LoadingText(
               text = dateFormatted[0],
               placeholderText = "17",
               style = hs().copy(
                   color = FunHouseColors.black,
                   fontWeight = FontWeight.Bold,
                   textAlign = TextAlign.Center
               ),
                testTag = "item_delivery_date_day_information"
           )

       }

       // A 1dp wide black bar, XL4 tall, separates the day from the month and weekday column.
       Box(
           modifier = Modifier
               .height(Dimension.XL4.value)
               .width(1.dp)
               .background(FunHouseColors.black)
       )

       Column(
           modifier = Modifier.padding(start = Dimension.M.value),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
       ) {

           // The helper title-cases the month and this call uppercases it, so "Oct" is shown as
           // "OCT". The safe call keeps a null entry null.
           LoadingText(
               modifier = Modifier.padding(bottom = Dimension.XS.value),
               text = dateFormatted[1]?.uppercase(),
               placeholderText = "OCT",
               style = MaterialTheme.typography.h4.copy(
                   color = FunHouseColors.black,
                   textAlign = TextAlign.Center
               ),
                testTag = "item_delivery_month_information"
           )

           LoadingText(
               text = dateFormatted[2]?.uppercase(),
               placeholderText = "TUE",
               style = MaterialTheme.typography.h3.copy(
                   color = FunHouseColors.black,
                   textAlign = TextAlign.Center
               ),
               testTag = "item_delivery_weekday_information"
           )

       }

   }

}

/**
 * Returns day, month and weekday in that order, e.g. day 7 becomes "07", and October in English
 * becomes "October", then "Oct".
 */
private fun getDateListFromDate(
    parsedDate: LocalDate?,
    language: String
): List<String?> {

    // A missing date gives three nulls rather than an empty list, so the caller's indexes stay
    // valid.
    if (parsedDate == null) return listOf(null, null, null)

    return try {

        val dateList: MutableList<String?> = mutableListOf()

        val textStyle = java.time.format.TextStyle.FULL
        // The Locale is built straight from the language string, and display names come from that
        // locale.
        val locale = Locale(language)

        dateList.add(
            "%02d".format(parsedDate.dayOfMonth)
        ) // DAY
        // The abbreviation is the first three characters of the FULL name, not the locale's SHORT
        // form.
        dateList.add(
            parsedDate.month.getDisplayName(textStyle, locale).take(3).lowercase()
                .replaceFirstChar { it.uppercase() }
        ) // MONTH
        dateList.add(
            parsedDate.dayOfWeek.getDisplayName(textStyle, locale).take(3).lowercase()
                .replaceFirstChar { it.uppercase() }
        ) // WEEKDAY

        dateList

    } catch (e: Exception) {
        listOf(null, null, null)
    }

}
