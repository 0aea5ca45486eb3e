/*
 * Stand-in for the OneTrust consent SDK's UI event listener (no registry serves that SDK): the
 * events the stand-in's banner and preference screens of OTPublishersHeadlessSDK report.
 */
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {
    public abstract void onShowBanner(OTUIDisplayReason otUIDisplayReason);

    public abstract void onHideBanner();

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onShowPreferenceCenter(OTUIDisplayReason otUIDisplayReason);

    public abstract void onHidePreferenceCenter();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onShowVendorList();

    public abstract void onHideVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void allSDKViewsDismissed(String closeSource);

    public abstract void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    public abstract void onVendorListVendorLegitimateInterestChanged(String vendorId, int consentStatus);

    public abstract void onPreferenceCenterPurposeConsentChanged(String categoryId, int consentStatus);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String categoryId, int liStatus);
}
