/*
 * Two composable lambdas render fixed sample content on a white background: a location element for
 * Italy, and a production phase element that pairs an icon with that location and a company tag.
 */
package com.zentaro.feature_nfc.ui.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.core.translations.IsoCode
import com.zentaro.feature_nfc.ui.mapper.LocationUI
import com.zentaro.feature_nfc.ui.mapper.ProductionPhaseUI
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeComponent.R

internal val lambda1: @Composable () -> Unit = {
        LocationElement(
            modifier = Modifier.background(FunHouseColors.white),
            ui = LocationUI(IsoCode.IT, "Italy"),
        )
    }

/**
 * localizationPhaseNameKey takes plain text here, as the mapper also does when a phase name has no
 * known localization key.
 */
internal val lambda2: @Composable () -> Unit = {
        ProductionPhaseElement(
            modifier = Modifier.background(FunHouseColors.white),
            productionPhase = ProductionPhaseUI(
                localizationPhaseNameKey = "Product manifactoring",
                iconRes = R.drawable.manufacturing_icon,
                location = LocationUI(IsoCode.IT, "Italy"),
                companyName = "International Promo Studio S.r.l"
            ),
        )
    }
