// Stand-in for Google Play Billing (billing 4 API), which can't be had here.
// It answers unpaid: no purchase ever exists and no purchase is ever granted.
// The outcome of a billing request: a response code and a debug message.
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
