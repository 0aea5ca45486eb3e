/*
 * Shows when the client advisors can be reached: a card outlined like the contact card, with an
 * uppercase title and, when a value is known, the subtitle and value as a TimeAvailabilityItem.
 */
package com.zentaro.gucciapp.composeElements.components.timeAvailability

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

/**
 * value is nullable. With null, the card holds only the uppercase title. fillMaxWidth is applied
 * after the caller's modifier, so the card always takes the full width offered.
 */
@Composable
fun TimeAvailabilityCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    value: String?,
) {
    // The card is flat, with no elevation: a white surface with a 1.5dp black border and 2dp
    // corners.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(2.dp),
        backgroundColor = FunHouseColors.white,
        border = BorderStroke(1.5.dp, FunHouseColors.black),
        elevation = 0.dp,
    ) {
        // The title adds its own horizontal S padding on top of this one, so the title sits inset
        // by twice S and the item by S.
        Column(modifier = Modifier.padding(vertical = Dimension.M.value, horizontal = Dimension.S.value)) {
            Text(
                text = title.uppercase(),
                modifier = Modifier.padding(horizontal = Dimension.S.value),
                style = MaterialTheme.typography.h5.copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Start
                )
            )
            // The M spacer is added only together with the item, so a card with only a title has
            // no empty gap at its bottom.
            value?.let {
                Spacer(modifier = Modifier.height(Dimension.M.value))
                TimeAvailabilityItem(title = subtitle, content = it)
            }
        }
    }
}
