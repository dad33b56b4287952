/*
 * Holds the status, reason, mobile number and email of a JSON reply, each matched by its
 * SerializedName key; the values are set once and only read back through the getters.
 */
package com.pelnonor.viewers.landing.loginviaotp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep tells the code shrinker to leave this class in place so that Gson can still reach it by
 * reflection.
 */
@Keep
public final class GenerateOtpLoginResponse {
    @SerializedName("MobileNo")
    private final String mobileNo;
    @SerializedName("Email")
    private final String email;
    @SerializedName("Reason")
    private final String reason;
    @SerializedName("Status")
    private final int status;

    public GenerateOtpLoginResponse(String mobileNo, String email, String reason, int status) {
        this.mobileNo = mobileNo;
        this.email = email;
        this.reason = reason;
        this.status = status;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getReason() {
        return this.reason;
    }

    public final int getStatus() {
        return this.status;
    }
}
