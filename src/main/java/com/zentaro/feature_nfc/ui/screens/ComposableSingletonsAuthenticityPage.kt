package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable
import com.zentaro.core.translations.IsoCode
import com.zentaro.feature_nfc.ui.mapper.LocationUI
import com.zentaro.feature_nfc.ui.mapper.ProductUI
import com.zentaro.feature_nfc.ui.mapper.ProductionPhaseUI
import com.zentaro.feature_nfc.ui.mapper.RawMaterialUI
import com.zentaro.feature_nfc.ui.mapper.SustainabilityUI
import com.zentaro.feature_nfc.ui.state.AuthenticityUIState
import com.zentaro.gucciapp.composeComponent.R

// Authenticity page filled with sample product data and no-op callbacks.
internal val authenticityPageLambda1: @Composable () -> Unit = {
      AuthenticityPage(
        AuthenticityUIState(
            product = ProductUI(
                id = "GG jacquard denim shirt",
                category = "794953XDC0F4011",
                subCategory = "About item",
                name = "Material care",
                description = "Ciao",
                sustainability = SustainabilityUI(
                    productionPhases = listOf(
                        ProductionPhaseUI(
                            name = "Product manifactoring",
                            icon = R.drawable.manufacturing_icon,
                            location = LocationUI(
                                IsoCode.IT,
                            "Italy"
                            ), owner = "International Promo Studio S.r.l"
                        ),
                        ProductionPhaseUI(
                            name = "Product manifactoring",
                            icon = R.drawable.manufacturing_icon,
                            location = LocationUI(
                                IsoCode.ES, "Spain"
                            ),
                            owner = "International Promo Studio S.r.l"
                        )
                    ),
                    rawMaterials = mapOf(
                        "Cotone" to listOf(
                        RawMaterialUI(
                                "Cotone",
                                "Cotone",
                                70,
                            "Cert 1",
                            productionPhases = listOf(ProductionPhaseUI(
                            name = "phase 1",
                            icon = R.drawable.manufacturing_icon,
                            location = LocationUI(
                                IsoCode.IT, "Italy"
                            ),
                            owner = "Ferro"
                        ))
                        ), RawMaterialUI(
                        "Cotone",
                        "Cotone",
                        30,
                        "Cert 1",
                        productionPhases = listOf(ProductionPhaseUI(
                            name = "phase 1",
                            icon = R.drawable.manufacturing_icon,
                            location = LocationUI(
                                IsoCode.IT, "Italy"
                            ),
                            owner = "Ferro"
                        ))
                    )
                    )
                )
            )
        )), {}, { _, _ -> }, onClickMaterial = { _, _ -> })
  }
