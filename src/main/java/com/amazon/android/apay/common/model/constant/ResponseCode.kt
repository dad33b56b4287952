package com.amazon.android.apay.common.model.constant

/**
 * The result codes that the Amazon Pay UPI calls report, each with an HTTP-like number and its
 * text.
 */
enum class ResponseCode(val responseCode: Int, val details: String) {
    BAD_REQUEST(400, "Bad request"),
    APP_NOT_FOUND(404, "Amazon app not found"),
    APP_NOT_UPDATED(426, "Amazon app not updated"),
    FEATURE_NOT_ENABLED(403, "Feature not enabled"),
    INTERNAL_SERVER_ERROR(500, "Internal server error")
}
