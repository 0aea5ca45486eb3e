/*
 * Bundles the product page's derived display decisions: the unavailable message, the primary and
 * secondary buttons, the sticky flag and section visibility flags.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.configuration

internal data class ProductDetailPageConfiguration(
    val unAvailableText: String?,
    val isCTASticky: Boolean,
    val ctaConfig: ProductDetailPageButtonConfig?,
    val secondaryCTAButton: ProductDetailPageButtonConfig?,
    val showTimeAvailabilityBox: Boolean,
    val areSizesAvailable: Boolean,
    val isSizeGuidelineAvailable: Boolean
)
