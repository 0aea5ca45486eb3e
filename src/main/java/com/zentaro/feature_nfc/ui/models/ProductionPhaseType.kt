/*
 * Lists the production phases a traceability record can show, pairing each with a localization key
 * for its display name and a drawable icon. fromString turns a phase name string into one of these
 * constants regardless of letter case. It returns null for any name it does not know, so callers
 * must handle unknown phases themselves.
 */
package com.zentaro.feature_nfc.ui.models

import androidx.annotation.DrawableRes
import com.zentaro.gucciapp.composeComponent.R

/**
 * Each localization key is one shared prefix followed by the constant's name in lowercase snake
 * case, and each constant has its own icon.
 */
internal enum class ProductionPhaseType(val localizationKey: String, @DrawableRes val iconRes: Int) {
    FARM("nfc_authenticity_traceability_phase_name_farm", R.drawable.farm_icon),
    COMBING_MILL("nfc_authenticity_traceability_phase_name_combing_mill", R.drawable.combing_mill_icon),
    SPINNING_MILL("nfc_authenticity_traceability_phase_name_spinning_mill", R.drawable.spinning_mill_icon),
    FABRIC_MANUFACTURING_MILL("nfc_authenticity_traceability_phase_name_fabric_manufacturing_mill", R.drawable.fabric_manufacturing_mill_icon),
    PRODUCT_MANUFACTURING("nfc_authenticity_traceability_phase_name_product_manufacturing", R.drawable.manufacturing_icon),
    FABRIC_WEAVING("nfc_authenticity_traceability_phase_name_fabric_weaving", R.drawable.fabric_weaving_icon),
    DYEING("nfc_authenticity_traceability_phase_name_dyeing", R.drawable.dyeing_icon),
    SPINNING("nfc_authenticity_traceability_phase_name_spinning", R.drawable.spinning_icon),
    FARMING("nfc_authenticity_traceability_phase_name_farming", R.drawable.farming_icon),
    TEARING("nfc_authenticity_traceability_phase_name_tearing", R.drawable.tearing_icon),
    COLLECTION("nfc_authenticity_traceability_phase_name_collection", R.drawable.collection_icon),
    GINNING("nfc_authenticity_traceability_phase_name_ginning", R.drawable.ginning_icon);

    companion object {
        fun fromString(string: String): ProductionPhaseType? {
            // Only the input is lowercased, so every branch must be written in lowercase with
            // single spaces. For example, "Combing Mill" gives COMBING_MILL, but "combing_mill",
            // "Combing  Mill" or " farm" fall through to null, because underscores and extra
            // spaces are not normalised.
            return when(string.lowercase()) {
                "farm" -> FARM
                "combing mill" -> COMBING_MILL
                "spinning mill" -> SPINNING_MILL
                "fabric manufacturing mill" -> FABRIC_MANUFACTURING_MILL
                "product manufacturing" -> PRODUCT_MANUFACTURING
                "fabric weaving" -> FABRIC_WEAVING
                "dyeing" -> DYEING
                "spinning" -> SPINNING
                "farming" -> FARMING
                "tearing" -> TEARING
                "collection" -> COLLECTION
                "ginning" -> GINNING
                else -> null
            }
        }
    }
}
