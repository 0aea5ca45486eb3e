/*
 * Names product sections, each with a title string carrying the nfc_authenticity_page_accordion_
 * prefix. Matching by title must use these exact values.
 */
package com.zentaro.feature_nfc.analytics

enum class NFCProductProperty(val title: String) {
    AboutItem("nfc_authenticity_page_accordion_about_this_item"),
    MaterialCare("nfc_authenticity_page_accordion_material_and_care"),
    SustainabilityFeatures("nfc_authenticity_page_accordion_sustainability_features"),
    NeedHelp("nfc_authenticity_page_accordion_need_help"),
    Traceability("nfc_authenticity_page_accordion_traceability")
}
