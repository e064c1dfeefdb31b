package com.scorpio.otpsdk.model;

/**
 * The OTP server's answer (the otpsdk model, written from its callers): a status ("failure" when
 * the request failed) and the data, which is the code that was mailed.
 */
public final class OtpResponse {
    private String status;
    private String data;

    public OtpResponse(String status, String data) {
        this.status = status;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "OtpResponse(status=" + status + ")";
    }
}
