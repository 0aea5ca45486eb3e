/*
 * Stand-in for the OneTrust consent SDK's response object (no registry serves that SDK): what
 * startSDK hands its callback.
 */
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return responseCode + " " + responseMessage;
    }
}
