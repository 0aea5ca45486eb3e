/*
 * Renders one production phase as a row: an optional phase icon, then a column with the phase name
 * in upper case, a "Location:" line whose value comes from the module-internal location element, an
 * optional company name line, and a trailing spacer. The phase name and the fixed labels are
 * fetched through composableRemoteLocalized by key, and the two labels carry English defaults. The
 * location element compares the localized result with its key to decide which string to show. Two
 * previews render the location element alone and the full row with sample data.
 */
package com.zentaro.feature_nfc.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zentaro.feature_nfc.R
import com.zentaro.feature_nfc.ui.mapper.LocationUI
import com.zentaro.feature_nfc.ui.mapper.ProductionPhaseUI
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.composeElements.theme.textTitleS
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import java.util.Locale

@Composable
fun ProductionPhaseElement(
    productionPhase: ProductionPhaseUI,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When iconRes is null no icon is drawn, but the spacer after it is still added, so the
        // column keeps the same start gap in both cases.
        productionPhase.iconRes?.let { iconRes ->
            PrimaryIcon(
                resId = iconRes,
                iconSize = IconDimension.M
            )
        }
        Spacer(modifier = Modifier.width(Dimension.M.value))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Upper-casing with Locale.ROOT keeps the result independent of the device's
            // language-specific case rules.
            Text(
                text = composableRemoteLocalized(languageKey = productionPhase.localizationPhaseNameKey)
                    .uppercase(Locale.ROOT),
                style = textTitleS().copy(color = FunHouseColors.black)
            )
            Spacer(modifier = Modifier.height(Dimension.M.value))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = composableRemoteLocalized(
                        languageKey = "nfc_authenticity_traceability_phase_location",
                        defaultValue = "Location:"
                    ),
                    style = bodyLight()
                )
                // A weight of 1f gives this spacer all leftover width in the row, which pushes the
                // location to the end edge while the label stays at the start.
                Spacer(modifier = Modifier.weight(1f))
                LocationElement(ui = productionPhase.location)
            }
            // The company row and its small spacer appear only when companyName is non-null. An
            // empty string still produces the row, with a blank value.
            productionPhase.companyName?.let { companyName ->
                Spacer(modifier = Modifier.height(Dimension.S.value))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = composableRemoteLocalized(
                            languageKey = "nfc_authenticity_traceability_phase_name",
                            defaultValue = "Name:"
                        ),
                        style = bodyLight()
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = companyName,
                        style = bodyMedium(),
                        textAlign = TextAlign.End
                    )
                }
            }
            // Adds a large gap below every phase, including the last one, whether or not the
            // company row was shown.
            Spacer(modifier = Modifier.height(Dimension.L.value))
        }
    }
}

@Composable
internal fun LocationElement(
    modifier: Modifier = Modifier,
    ui: LocationUI,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows the raw country name when no localization exists for it
        val countryName = composableRemoteLocalized(languageKey = ui.countryName)
        // Equality holds when the lookup returned the key itself, for example key "ITALY" giving
        // back "ITALY". Any other result is treated as the translated name. Both branches use the
        // same style.
        if (countryName == ui.countryName) {
            Text(
                text = ui.countryName,
                style = bodyMedium()
            )
        } else {
            Text(
                text = countryName,
                style = bodyMedium()
            )
        }
        // A null icon draws neither the small spacer nor the icon, so the row ends right after the
        // country text.
        ui.icon?.let {
            Spacer(modifier = Modifier.width(Dimension.S.value))
            PrimaryIcon(resId = it, iconSize = IconDimension.M)
        }
    }
}

@Preview
@Composable
private fun LocationElementPreview() {
    FunHouseTheme(false) {
        // Uses a null icon, so this preview shows only the country text.
        LocationElement(ui = LocationUI(null, "ITALY"))
    }
}

@Preview
@Composable
private fun AuthenticityPagePreview() {
    FunHouseTheme(false) {
        // The sample sets every optional field except the location icon, so the phase icon and the
        // company row both appear.
        ProductionPhaseElement(
            productionPhase = ProductionPhaseUI(
                iconRes = R.drawable.icon_delivery_plane,
                localizationPhaseNameKey = "PHASE KEY",
                location = LocationUI(null, "ITALY"),
                companyName = "company name"
            )
        )
    }
}
