/*
 * Stand-in for the OneTrust consent SDK's UI display reason (no registry serves that SDK): why a
 * consent screen was shown, handed to OTEventListener.onShowBanner/onShowPreferenceCenter.
 */
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    private final String reason;

    public OTUIDisplayReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
