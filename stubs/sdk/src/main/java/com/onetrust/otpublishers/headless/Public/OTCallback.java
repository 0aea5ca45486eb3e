/*
 * Stand-in for the OneTrust consent SDK's start callback (no registry serves that SDK): told whether
 * OTPublishersHeadlessSDK.startSDK succeeded.
 */
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
