/*
 * Holds the analytics vocabulary for the product detail page as string constants. The first group
 * holds event names and the second holds parameter keys. The values are case-sensitive literals,
 * so editing one changes what is reported under that name or key.
 */
package com.zentaro.gucciapp.feature_pdp.analytics

object PDPAnalyticsConstants {
    // ---------- ---------- Names ---------- ---------- \\
    const val PDP_VIEW = "PDPView"
    /**
     * Event names follow a pattern: a screen element such as "PDPVariationsView" names the moment
     * it is shown, and the same name with an "Action" suffix names a user interaction with it.
     */
    const val PDP_VIEW_ACTION = "PDPViewAction"
    const val PDP_CAROUSEL_IMAGE_VIEW = "PDPCarouselImageView"
    const val PDP_CALL_BY_PHONE_VIEW = "PDPCallbyPhoneView"
    const val PDP_GCOM_VIEW = "PDPGComView"
    const val PDP_VARIATIONS_VIEW = "PDPVariationsView"
    const val PDP_VARIANTS_VIEW = "PDPVariantsView"
    const val PDP_SIZES_GUIDE_VIEW = "PDPSizesGuideView"
    const val PDP_TIME_AVAILABILITY_VIEW = "PDPTimeAvailabilityView"
    const val PDP_VARIATIONS_VIEW_ACTION = "PDPVariationsViewAction"
    const val PDP_VARIANTS_VIEW_ACTION = "PDPVariantsViewAction"
    const val PDP_SIZES_GUIDE_VIEW_ACTION = "PDPSizesGuideViewAction"
    const val PDP_TIME_AVAILABILITY_VIEW_ACTION = "PDPTimeAvailabilityViewAction"
    const val PDP_CALL_BY_PHONE_ACTION = "PDPCallbyPhoneAction"
    const val PDP_CAROUSEL_IMAGE_VIEW_SWIPE = "PDPCarouselImageViewSwipe"
    const val PDP_GCOM_ACTION = "PDPGComAction"

    // ---------- ---------- Params ---------- ---------- \\
    const val PRODUCT_SKU = "productSku"
    /**
     * Parameter keys use camelCase, and the "selectIndexOf" keys pair with the matching "numberOf"
     * keys to report a position out of a total.
     */
    const val PRODUCT_NAME = "productName"
    const val TYPE = "type"
    const val NUMBER_OF_IMAGES = "numberOfImages"
    const val NUMBER_OF_VARIATIONS = "numberOfVariations"
    const val NUMBER_OF_VARIANTS = "numberOfVariants"
    const val SELECT_INDEX_OF_VARIATIONS = "selectIndexOfVariations"
    const val SELECT_INDEX_OF_VARIANTS = "selectIndexOfVariants"
    const val SELECT_INDEX_OF_IMAGES = "selectIndexOfImages"
    const val OPEN_ACCORDION = "openAccordion"
}
