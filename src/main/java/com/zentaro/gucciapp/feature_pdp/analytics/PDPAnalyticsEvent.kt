/*
 * Defines the analytics events a product detail page can report, as a sealed hierarchy over
 * AnalyticsEvent. Each event gives a fixed string key, and events that carry data also give a
 * Bundle of parameters. Events without data are objects, while data-bearing events are data
 * classes whose constructor values are copied into the Bundle when the instance is created.
 * Numeric values are stored as strings, and only openAccordion is stored as a boolean.
 */
package com.zentaro.gucciapp.feature_pdp.analytics

import android.os.Bundle
import com.zentaro.core_common.analytics.AnalyticsEvent

/**
 * Because the class is sealed, every subtype lives in this file. Adding one makes each exhaustive
 * when over PDPAnalyticsEvent fail to compile until it handles the new case.
 */
sealed class PDPAnalyticsEvent : AnalyticsEvent() {
    object PDPViewAction : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPViewAction"
    }

    /**
     * dataKey is a getter that returns a constant, but dataValue is an initialized property, so
     * the Bundle is filled once per instance from the constructor values. The data class bases
     * equals and hashCode only on productSku and productName.
     */
    data class PDPView(val productSku: String, val productName: String) :
        PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPView"
        override val dataValue: Bundle = Bundle().apply {
            putString("productSku", productSku)
            putString("productName", productName)
        }
    }

    /**
     * The index is stored as its decimal string, so an index of 2 arrives under
     * "selectIndexOfImages" as "2", not as an int.
     */
    data class PDPCarouselImageViewSwipe(val selectIndexOfImages: Int) :
        PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPCarouselImageViewSwipe"
        override val dataValue: Bundle = Bundle().apply {
            putString("selectIndexOfImages", selectIndexOfImages.toString())
        }
    }

    object PDPTimeAvailabilityView : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPTimeAvailabilityView"
    }

    data class PDPTimeAvailabilityViewAction(val openAccordion: Boolean) :
        PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPTimeAvailabilityViewAction"

        /**
         * Unlike the numeric fields elsewhere, this flag keeps its type through putBoolean, so
         * whoever reads it must fetch it as a boolean.
         */
        override val dataValue: Bundle = Bundle().apply {
            putBoolean("openAccordion", openAccordion)
        }
    }

    /**
     * The key says "Sizes" while the class name says "Size". The string is what gets reported, so
     * renaming the class leaves the key unchanged.
     */
    object PDPSizeGuideView : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPSizesGuideView"
    }

    object PDPSizeGuideViewAction : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPSizesGuideViewAction"
    }

    data class PDPCarouselImageView(val numberOfImages: Int) :
        PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPCarouselImageView"

        override val dataValue: Bundle = Bundle().apply {
            putString("numberOfImages", numberOfImages.toString())
        }
    }

    data class PDPVariationsView(val numberOfVariations: Int) :
        PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPVariationsView"

        override val dataValue: Bundle = Bundle().apply {
            putString("numberOfVariations", numberOfVariations.toString())
        }
    }

    /**
     * Reports the chosen variation index together with the product and the total count, with both
     * numbers converted to strings. For example, picking index 1 of 4 variations gives "1" and
     * "4".
     */
    data class PDPVariationsViewAction(
        val selectIndexOfVariations: Int,
        val productSku: String,
        val productName: String,
        val numberOfVariations: Int
    ) : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPVariationsViewAction"

        override val dataValue: Bundle = Bundle().apply {
            putString(
                "selectIndexOfVariations",
                selectIndexOfVariations.toString()
            )
            putString("productSku", productSku)
            putString("productName", productName)
            putString("numberOfVariations", numberOfVariations.toString())
        }
    }

    /**
     * These size-variant events report under "PDPVariantsView" and "PDPVariantsViewAction", keys
     * that drop the word Size from the class names.
     */
    data class PDPSizeVariantsView(val numberOfVariants: Int) : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPVariantsView"
        override val dataValue: Bundle = Bundle().apply {
            putString("numberOfVariants", numberOfVariants.toString())
        }
    }

    data class PDPSizeVariantsViewAction(
        val selectIndexOfVariants: Int,
        val productSku: String,
        val productName: String,
        val numberOfVariants: Int
    ) : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPVariantsViewAction"
        override val dataValue: Bundle = Bundle().apply {
            putString("selectIndexOfVariants", selectIndexOfVariants.toString())
            putString("productSku", productSku)
            putString("productName", productName)
            putString("numberOfVariants", numberOfVariants.toString())
        }
    }

    data class PDPCallByPhoneAction(
        val productSku: String,
        val productName: String,
        val type: String
    ) : PDPAnalyticsEvent() {
        /**
         * The key spells "Callby" with a lowercase b, unlike the class name.
         */
        override val dataKey: String
            get() = "PDPCallbyPhoneAction"
        override val dataValue: Bundle = Bundle().apply {
            putString("productSku", productSku)
            putString("productName", productName)
            putString("type", type)
        }

    }

    data class PDPCallByPhoneView(val type: String) : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPCallbyPhoneView"
        override val dataValue: Bundle = Bundle().apply {
            putString("type", type)
        }
    }

    /**
     * Carries the same three parameters as PDPCallByPhoneAction and differs only in its key; type
     * is stored exactly as passed.
     */
    data class PDPGComAction(
        val productSku: String,
        val productName: String,
        val type: String
    ) : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPGComAction"
        override val dataValue: Bundle = Bundle().apply {
            putString("productSku", productSku)
            putString("productName", productName)
            putString("type", type)
        }
    }

    data class PDPGComView(val type: String) : PDPAnalyticsEvent() {
        override val dataKey: String
            get() = "PDPGComView"
        override val dataValue: Bundle = Bundle().apply {
            putString("type", type)
        }
    }
}
