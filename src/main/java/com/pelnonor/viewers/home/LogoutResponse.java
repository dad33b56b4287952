/*
 * Holds a logout reply parsed by Gson, which maps the JSON keys Reason and Status onto the two
 * fields. @Keep stops shrinking from renaming or removing them.
 */
package com.pelnonor.viewers.home;

import androidx.annotation.Keep;

@Keep
public final class LogoutResponse {

    @com.google.gson.annotations.SerializedName("Reason")
    private final String reason;

    @com.google.gson.annotations.SerializedName("Status")
    private final Integer status;

    public LogoutResponse(String reason, Integer status) {
        this.reason = reason;
        this.status = status;
    }

    public final String getReason() {
        return this.reason;
    }

    public final Integer getStatus() {
        return this.status;
    }
}
