/*
 * Holds the compile-time string constants for analytics: event names under the events heading,
 * parameter keys such as source and reason, and further keys for contact and swipe actions.
 * Because each is a const val, its value is inlined at every use site, so changing a value
 * requires recompiling callers.
 */
package com.zentaro.feature_nfc.analytics

object GucciTagAnalyticsConstants {
    const val SOURCE = "source"
    const val REASON = "reason"

    // Events
    const val NFC_TAG_ONBOARDING_VIDEO_ACTION = "NFCTagOnboardingVideoAction"
    const val NFC_TAG_ONBOARDING_VIDEO_SKIP_ACTION = "NFCTagOnboardingVideoSkipAction"
    const val NFC_TAG_ONBOARDING_VIDEO_NEXT_ACTION = "NFCTagOnboardingVideoNextAction"
    const val NFC_TAG_ONBOARDING_REPLAY_ACTION = "NFCTagOnboardingReplayAction"
    const val NFC_TAG_ONBOARDING_GUCCI_TAG_ACTION = "NFCTagOnboardingGucciTagAction"
    const val NFC_TAG_ONBOARDING_DISCOVER_ACTION = "NFCTagOnboardingDiscoverAction"
    const val NFC_TAG_ONBOARDING_READY_TO_SCAN_ACTION = "NFCTagOnboardingReadyToScanAction"
    const val NFC_EXIT_ACTION = "NFCExitAction"
    const val NFC_TAG_VIEW_ACTION = "NFCTagViewAction"
    const val NFC_TAG_TAB_ACTION = "NFCTagTabAction"
    const val NFC_TAG_CHECK_AUTHENTICITY_ACTION = "NFCTagCheckAuthenticityAction"
    const val NFC_TAG_READY_TO_SCAN_PROCESS_CANCEL_ACTION = "NFCTagReadyToScanProcessCancelAction"
    const val NFC_TAG_READY_TO_SCAN_PROCESS_ERROR_ACTION = "NFCTagReadyToScanProcessErrorAction"
    const val NFC_TAG_AUTHENTICITY_PAGE_VIEW = "NFCTagAuthenticityPageView"
    const val NFC_TAG_AUTHENTICITY_PAGE_VIEW_ERROR = "NFCTagAuthenticityPageViewError"
    /**
     * The value lacks the "View" that appears in the constant name, so searches for the logged
     * event must use the value as written.
     */
    const val NFC_TAG_PDP_VIEW_ABOUT_ITEM_ACTION = "NFCTagPDPAboutItemAction"
    const val NFC_TAG_PDP_CREATE_ACCOUNT_ACTION = "NFCTagPDPCreateAccountAction"
    /**
     * The value shortens Sustainability to "Sust" while the constant name spells it out.
     */
    const val NFC_TAG_PDP_SUSTAINABILITY_FEATURES_ACTION = "NFCTagPDPSustFeaturesAction"
    const val NFC_TAG_PDP_MATERIAL_CARE_ACTION = "NFCTagPDPMaterialCareAction"
    const val NFC_TAG_PDP_NEED_HELP_ACTION = "NFCTagPDPNeedHelpAction"
    const val NFC_TAG_PDP_TRACEABILITY_ACTION = "NFCTagPDPTraceabilityAction"
    const val NFC_TAG_PDP_OPEN_MATERIAL_MODAL_ACTION = "NFCTagPDPOpenMaterialModalAction"
    const val NFC_TAG_PDP_CLOSE_MATERIAL_MODAL_ACTION = "NFCTagPDPCloseMaterialModalAction"
    const val NFC_TAG_PDP_CHANGE_MATERIAL_MODAL_ACTION = "NFCTagPDPChangeMaterialModalAction"

    // Params
    const val PRODUCT_DETAILED_LOADED = "productDetailLoaded"
    const val NETWORK_ERROR = "networkError"
    const val GENERIC_ERROR = "genericError"
    const val MATERIAL_NAME = "materialName"
    const val OPEN_ACCORDION = "openAccordion"

    /*GucciTag*/
    const val EMAIL_US_G9_LINK_ACTION_KEY = "emailUsLinkAction"
    const val EMAIL_SENT_ACTION_KEY = "emailSentAction"
    const val CALL_US_G9_WA_LINK_ACTION_KEY = "whatsappLinkAction"

    const val CONTACT_US_LINK_ACTION = "contactUsLinkAction"
    /**
     * Unlike the camelCase keys around it, this value is all lowercase, and Firebase names are
     * case-sensitive.
     */
    const val SWIPE_ACTION = "swipeaction"
}
