/*
 * Turns product detail page UI moments into analytics events. Each public method builds one
 * PDPAnalyticsEvent and sends it through the private track method. That method logs the event at
 * debug level and then hands it to the shared AnalyticsTracker. Button types are reduced to their
 * raw value before they reach the event, so events never carry PDPButtonType itself.
 */
package com.zentaro.gucciapp.feature_pdp.analytics

import android.content.Context
import android.util.Log

import com.zentaro.core_common.analytics.AnalyticsTracker
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType

class PDPAnalyticsTracker(context: Context) {
    /**
     * One AnalyticsTracker is built per instance from the supplied context and is reused for every
     * event.
     */
    private val analyticsTracker = AnalyticsTracker(context)

    /**
     * Every event passes through here, so each one appears in the debug log before it is
     * processed.
     */
    private fun track(event: PDPAnalyticsEvent) {
        Log.d(TAG, "track(event: $event)")
        analyticsTracker.process(event)
    }

    // pdpView
    fun trackPDPView(productName: String, productSku: String) {
        // The callers pass the name first, but the event is built with the SKU first; swapping
        // these when editing would silently mislabel both fields.
        track(PDPAnalyticsEvent.PDPView(productSku, productName))
    }

    // pdpviewaction
    fun trackPDPViewAction() {
        track(PDPAnalyticsEvent.PDPViewAction)
    }

    // PDPCarouselImageView
    fun trackPDPCarouselImageView(numberOfImages: Int) {
        track(PDPAnalyticsEvent.PDPCarouselImageView(numberOfImages))
    }

    // PDPCallbyPhoneView
    fun trackPDPCallByPhoneView(pdpButtonType: PDPButtonType) {
        // Only the raw value of the button type is recorded, which keeps the event independent of
        // the enum.
        track(PDPAnalyticsEvent.PDPCallByPhoneView(pdpButtonType.raw))
    }

    // PDPGComView
    fun trackPDPGComView(pdpButtonType: PDPButtonType) {
        track(PDPAnalyticsEvent.PDPGComView(pdpButtonType.raw))
    }

    // PDPVariationsView
    fun trackPDPVariationsView(numberOfVariations: Int) {
        track(PDPAnalyticsEvent.PDPVariationsView(numberOfVariations))
    }

    // PDPVariantsView
    fun trackPDPSizeVariantsView(numberOfVariants: Int) {
        track(PDPAnalyticsEvent.PDPSizeVariantsView(numberOfVariants))
    }

    // PDPSizesGuideView
    fun trackPDPSizeGuideView() {
        track(PDPAnalyticsEvent.PDPSizeGuideView)
    }

    // PDPVariationsViewAction
    fun trackPDPVariationsViewAction(
        productName: String,
        productSku: String,
        selectedIndex: Int,
        numberOfVariations: Int
    ) {
        // The index comes first in the event, then SKU, name and total, which differs from this
        // method's own parameter order. For example, selecting the third of five variations is
        // sent as (2, sku, name, 5) if the index is zero-based.
        track(
            PDPAnalyticsEvent.PDPVariationsViewAction(
                selectedIndex,
                productSku,
                productName,
                numberOfVariations
            )
        )
    }

    // PDPVariantsViewAction
    fun trackPDPSizeVariantsViewAction(
        productName: String,
        productSku: String,
        selectedIndex: Int,
        numberOfVariants: Int
    ) {
        track(
            PDPAnalyticsEvent.PDPSizeVariantsViewAction(
                selectedIndex,
                productSku,
                productName,
                numberOfVariants
            )
        )
    }

    // PDPSizesGuideViewAction
    fun trackPDPSizeGuideViewAction() {
        track(PDPAnalyticsEvent.PDPSizeGuideViewAction)
    }

    // PDPTimeAvailabilityView
    fun trackPDPTimeAvailabilityView() {
        track(PDPAnalyticsEvent.PDPTimeAvailabilityView)
    }

    // PDPTimeAvailabilityViewAction
    fun trackPDPTimeAvailabilityViewAction(expanded: Boolean) {
        // The flag reports whether the availability section was opened or closed by the
        // interaction.
        track(PDPAnalyticsEvent.PDPTimeAvailabilityViewAction(expanded))
    }

    // PDPCallbyPhoneAction
    fun trackPDPCallByPhoneAction(
        productName: String,
        productSku: String,
        pdpButtonType: PDPButtonType
    ) {
        track(PDPAnalyticsEvent.PDPCallByPhoneAction(productSku, productName, pdpButtonType.raw))
    }

    // PDPCarouselImageViewSwipe
    fun trackPDPCarouselImageViewSwipe(page: Int) {
        track(PDPAnalyticsEvent.PDPCarouselImageViewSwipe(page))
    }

    // PDPGComAction
    fun trackPDPGComAction(
        productName: String,
        productSku: String,
        pdpButtonType: PDPButtonType
    ) {
        track(PDPAnalyticsEvent.PDPGComAction(productSku, productName, pdpButtonType.raw))
    }

    companion object {
        /**
         * The debug log tag is the class's simple name.
         */
        private val TAG = PDPAnalyticsTracker::class.simpleName
    }
}
