package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable
import com.zentaro.core.translations.IsoCode
import com.zentaro.feature_nfc.ui.mapper.LocationUI
import com.zentaro.feature_nfc.ui.mapper.ProductionPhaseUI
import com.zentaro.feature_nfc.ui.mapper.RawMaterialDetailsUI
import com.zentaro.feature_nfc.ui.mapper.RawMaterialUI
import com.zentaro.gucciapp.composeComponent.R

// Raw material page filled with sample materials and no-op callbacks.
internal val rawMaterialPageLambda1: @Composable () -> Unit = {
      RawMaterialPage(
          RawMaterialDetailsUI(
            carbonFootprint = 0,
            rawMaterials = mapOf("Cotone 80%" to listOf(
                RawMaterialUI("Cotone 70%", "Cotone", 70, "Cert 1",
                    productionPhases = listOf(
                        ProductionPhaseUI(
                            name = "phase 1",
                            icon = null,
                            location = LocationUI(
                                IsoCode.IT, "Italy")
                            , "Ferro"),
                        ProductionPhaseUI(
                            name = "phase 2",
                            icon = null,
                            location = LocationUI(
                                IsoCode.IT, "Italy")
                            , "Ferrone")
                    )
                ),
RawMaterialUI("Cotone 30%", "Cotone", 30, "Cert 1",
                                productionPhases = listOf(
                                    ProductionPhaseUI(
                                        name = "phase 1",
                                        icon = R.drawable.farming_icon,
                   location = LocationUI(
                                            IsoCode.IT, "Italy"),
                                        "Ferro"
                                    )
                    ))
            ))
        ), onDimensionChanged = {},
          onExpandRawMaterialPhasesClicked = {})
  }
