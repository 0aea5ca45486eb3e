/*
 * Defines the closed set of analytics events for the tag feature, each a subtype of one sealed
 * class. Every event exposes two values: an event key string and an optional Bundle of parameters.
 * Both default to null in the base class. Each subtype overrides the key with a fixed literal, and
 * where it carries data it builds a Bundle holding one string entry. A caller can match on the
 * sealed type exhaustively with `when`, or read the key and Bundle directly without knowing the
 * subtype.
 */
package com.zentaro.feature_nfc.analytics

import android.os.Bundle

/**
 * Sealed, so every subtype is known at compile time and a `when` over this type needs no else
 * branch once all cases are covered.
 */
sealed class GucciTagAnalyticsEvent {
    /**
     * Overrides neither property, so both its key and its Bundle read as the inherited null.
     */
    data object Setup : GucciTagAnalyticsEvent()

    /**
     * Overrides may narrow this to non-null String, as a val is covariant. Some subtypes do and
     * others keep String?, even though every override returns a literal.
     */
    open val dataKey: String? = null
    /**
     * Null means the event has no parameters. Only the subtypes that override this supply a
     * Bundle.
     */
    open val dataValue: Bundle? = null

    data object NFCTagViewAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagViewAction"
    }

    /**
     * As a data class, two instances with the same swipeAction are equal and share a hashCode.
     */
    data class NFCTagOnboardingDiscoverAction(val swipeAction:String): GucciTagAnalyticsEvent(){
        override val dataKey: String? get() = "NFCTagOnboardingDiscoverAction"
        /**
         * The getter has no backing field, so each read builds a new Bundle. Changing one returned
         * Bundle never affects the next read.
         */
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("swipeaction", swipeAction)
                return bundle
            }
    }

    data object NFCTagOnboardingGucciTagAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagOnboardingGucciTagAction"
    }

    data object NFCTagOnboardingVideoSkipAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagOnboardingVideoSkipAction"
    }
    /**
     * Uses the same lowercase "swipeaction" parameter key as NFCTagOnboardingDiscoverAction.
     */
    data class NFCTagOnboardingVideoNextAction(val swipeAction:String):GucciTagAnalyticsEvent(){
        override val dataKey: String? get() = "NFCTagOnboardingVideoNextAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("swipeaction", swipeAction)
                return bundle
            }
    }
    /**
     * Also reports its argument under the "swipeaction" key.
     */
    data class NFCTagOnboardingReadyToScanAction(val swipeAction: String):GucciTagAnalyticsEvent(){
        override val dataKey: String? get() = "NFCTagOnboardingReadyToScanAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("swipeaction", swipeAction)
                return bundle
            }
    }
    data object NFCTagOnboardingVideoAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagOnboardingVideoAction"
    }

    data object NFCTagOnboardingReplayAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagOnboardingReplayAction"
    }

    data object NFCTagReadyToScanProcessCancelAction:GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagReadyToScanProcessCancelAction"
    }
    /**
     * Its Bundle holds the reason string under the "reason" key.
     */
    data class NFCTagReadyToScanProcessErrorAction(val reason: String):GucciTagAnalyticsEvent(){
        override val dataKey: String get() = "NFCTagReadyToScanProcessErrorAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("reason", reason)
                return bundle
            }
    }

    /**
     * The flag is passed and stored as a String, not a Boolean, so the caller chooses its text
     * form.
     */
    data class NFCTagAuthenticityPageView(val productDetailLoaded:String):GucciTagAnalyticsEvent(){
        override val dataKey: String? get() = "NFCTagAuthenticityPageView"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("productDetailLoaded", productDetailLoaded)
                return bundle
            }
    }
    data object NFCTagAuthenticityPageViewError : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagAuthenticityPageViewError"
    }

    data object NFCTagCheckAuthenticityAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagCheckAuthenticityAction"
    }

    data object NFCTagPDPCloseMaterialModalAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagPDPCloseMaterialModalAction"
    }

    /**
     * Shares the "materialName" parameter key with NFCTagPDPOpenMaterialModalAction. Only the
     * event key tells the two apart.
     */
    data class NFCTagPDPChangeMaterialModalAction(val materialName:String):GucciTagAnalyticsEvent(){
        override val dataKey: String? get() = "NFCTagPDPChangeMaterialModalAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("materialName", materialName)
                return bundle
            }
    }

    data object NFCTagPDPCreateAccountAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagPDPCreateAccountAction"
    }

    /**
     * This event and the other accordion events below each report their argument under the same
     * "openAccordion" key.
     */
    data class NFCTagPDPMaterialCareAction(val openAccordion: String):GucciTagAnalyticsEvent(){
        override val dataKey: String get() = "NFCTagPDPMaterialCareAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("openAccordion", openAccordion)
                return bundle
            }
    }

    data class NFCTagPDPNeedHelpAction(val openAccordion: String):GucciTagAnalyticsEvent(){
        override val dataKey: String get() = "NFCTagPDPNeedHelpAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("openAccordion", openAccordion)
                return bundle
            }
    }
    data class NFCTagPDPOpenMaterialModalAction(val materialName: String):GucciTagAnalyticsEvent(){
        override val dataKey: String get() = "NFCTagPDPOpenMaterialModalAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("materialName", materialName)
                return bundle
            }
    }

    data class NFCTagPDPSustFeaturesAction(val openAccordion:String):GucciTagAnalyticsEvent(){
        override val dataKey: String get() = "NFCTagPDPSustFeaturesAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("openAccordion", openAccordion)
                return bundle
            }
    }
    /**
     * The Bundle getter works like the others: a new single-entry Bundle is built on every read.
     */
    data class NFCTagPDPTraceabilityAction(val openAccordion: String):GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagPDPTraceabilityAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("openAccordion", openAccordion)
                return bundle
            }

    }

    /**
     * Starts a group whose keys begin with a lowercase letter. Each one carries a constant Bundle
     * with "source" set to "nfc", so only the key separates these events from each other.
     */
    data object ContactUsLinkAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "contactUsLinkAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("source", "nfc")
                return bundle
            }
    }


    /**
     * The reported key is "whatsappLinkAction". It does not repeat the other words in the object
     * name.
     */
    data object CallUsG9WhatsappLinkAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "whatsappLinkAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("source", "nfc")
                return bundle
            }
    }

    /**
     * The reported key is "emailUsLinkAction", not the object name.
     */
    data object EmailUsG9ByMailAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "emailUsLinkAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("source", "nfc")
                return bundle
            }
    }

    /**
     * Uses the same constant "nfc" source Bundle as the three events above.
     */
    data object EmailSentAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "emailSentAction"
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("source", "nfc")
                return bundle
            }
    }

    /**
     * id is never written to a Bundle. Its only effect is on equality, hashCode and toString, and
     * dataValue stays the inherited null.
     */
    data class EnableNotificationAction(val id:String): GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "enableNotificationAction"
    }
    /**
     * The reported key is "NFCTagPDPAboutItemAction", without "View". Renaming this class does not
     * change what is reported.
     */
    data class NFCTagPDPViewAboutItemAction(val openAccordion:String):GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagPDPAboutItemAction"

        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("openAccordion", openAccordion)
                return bundle
            }
    }

    /**
     * The key has "NFC" in capitals, unlike the object name.
     */
    data object NfcExitAction:GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCExitAction"
    }

    /**
     * A data object: it has a single instance, and toString returns the object name.
     */
    data object NFCTagTabAction : GucciTagAnalyticsEvent(){
        override val dataKey: String
            get() = "NFCTagTabAction"
    }

}
