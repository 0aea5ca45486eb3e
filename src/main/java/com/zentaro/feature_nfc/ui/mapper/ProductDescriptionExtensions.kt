/*
 * Extension helpers turn a ProductDescription's raw lists into the formatted strings and
 * sustainability models that ProductUI holds. The text helpers return null for an empty list and
 * otherwise join entries with blank lines or commas. Sustainability mapping converts raw materials
 * and final production phases, replacing known material, certificate and phase names with
 * localization keys and keeping unknown names unchanged. Each location becomes a LocationUI, whose
 * flag comes from matching its IsoCode to a FlagIsoCode by name.
 */
package com.zentaro.feature_nfc.ui.mapper

import com.zentaro.core.translations.IsoCode
import com.zentaro.feature_nfc.ui.models.ProductionPhaseType
import com.zentaro.gucciapp.composeElements.FlagIsoCode
import com.zentaro.nfccore.domain.model.MultiMaterialInformation
import com.zentaro.nfccore.domain.model.ProductDescription
import com.zentaro.nfccore.domain.model.ProductionPhase
import com.zentaro.nfccore.domain.model.RawMaterial

import java.util.Locale

/**
 * Returns null when there is no multi-material information, so the product has no sustainability
 * section.
 */
internal fun ProductDescription.sustainability(): SustainabilityUI? {
    val multiMaterialInformation: MultiMaterialInformation = this.multiMaterialInformation ?: return null
    val rawMaterialUI: List<RawMaterialUI> = multiMaterialInformation.rawMaterials.map { item ->
        item.toRawMaterialUI()
    }

    val productionPhaseUI: List<ProductionPhaseUI> = multiMaterialInformation.finalProductionPhases.map { phase ->
        phase.toProductionPhaseUI()
    }

    // Known names are matched ignoring case, so "Cotton" and "cotton" share one group, while
    // unknown names group by their exact text.
    val rawMaterialsByNameKey = rawMaterialUI.groupBy { it.localizationNameKey }

    return SustainabilityUI(
        finalProductionPhases = productionPhaseUI,
        groupedRawMaterials = rawMaterialsByNameKey
    )
}

internal fun ProductDescription.getAboutItem(): String? {
    if (detailParts.isEmpty()) return null
    val formattedAboutText = buildString {
        description?.let { append(it) }
        // The separator is added even without a description, so a null description leaves a
        // leading blank line. For example, description "Bag" with parts A and B gives "Bag", blank
        // line, "• A", blank line, "• B".
        append("\n\n")
        detailParts.forEachIndexed { index, detail ->
            append("• $detail")
            // Comparison is by position, so only the last part gets no separator after it.
            if (index != detailParts.lastIndex) append("\n\n")
        }
    }
    return formattedAboutText
}

internal fun ProductDescription.getSustainabilityFeature(): String? {
    if (sustainabilityFeatures.isEmpty()) return null
    val formattedText = buildString {
        sustainabilityFeatures.forEachIndexed { index, feature ->
            val formattedFeature = if (feature.isNotEmpty()) {
                val firstChar = feature.first()
                // Only a lowercase first letter is title-cased, using the default locale, e.g.
                // "recycled yarn" becomes "Recycled yarn".
                if (firstChar.isLowerCase()) {
                    firstChar.titlecase(Locale.getDefault()) + feature.substring(1)
                } else {
                    feature
                }
            } else {
                feature
            }

            append(formattedFeature)
            if (index != sustainabilityFeatures.lastIndex)  append("\n\n")
        }
    }
    return formattedText
}


internal fun ProductDescription.getMaterialCare(): String? {
    if (this.materialCare.isEmpty()) return null

    // Uses the default ", " separator, e.g. ["Dry clean", "No bleach"] becomes "Dry clean, No
    // bleach".
    val formattedText = this.materialCare.joinToString()

    return formattedText
}

private fun RawMaterial.toRawMaterialUI() : RawMaterialUI {
     val localizationKey = when (name.lowercase()) {
        "cotton" -> "nfc_authenticity_traceability_raw_material_cotton"
        "wood" -> "nfc_authenticity_traceability_raw_material_wood"
        "wool" -> "nfc_authenticity_traceability_raw_material_wool"
        "other fibers" -> "nfc_authenticity_traceability_raw_material_other_fibers"
        else -> name
    }

    // Null certificates stay null, and unknown ones pass through unchanged.
    val translatedCertificate = certificate?.let { rawCertificate ->
        when (rawCertificate.lowercase()) {
            "cotton_regenerative_farming_certificate" ->
                "nfc_authenticity_traceability_cotton_regenerative_farming_certificate"
            "recyled_fibers_certificate" ->
                "nfc_authenticity_traceability_recyled_fibers_certificate"
            "recycled_cotton_certificate" ->
                "nfc_authenticity_traceability_recycled_cotton_certificate"
            else -> rawCertificate
        }
    }

    return RawMaterialUI(
        localizationNameKey = localizationKey,
        rawName = name,
        percentage = percentage,
        localizationCertificateKey = translatedCertificate,
        productionPhases = productionPhases.map { it.toProductionPhaseUI() }
    )
}


private fun ProductionPhase.toProductionPhaseUI(): ProductionPhaseUI {
    val productionPhaseType = ProductionPhaseType.fromString(phaseName)
    return ProductionPhaseUI(
        localizationPhaseNameKey = productionPhaseType?.localizationKey ?: phaseName,
        iconRes = productionPhaseType?.iconRes,
        location = LocationUI(location.isoCode, location.name),
        companyName = companyName
    )
}

internal fun IsoCode.toFlagIsoCode() : FlagIsoCode? {
    // Returns null when FlagIsoCode has no constant with the same name.
    return FlagIsoCode.entries.firstOrNull { it.name == this.name }
}
