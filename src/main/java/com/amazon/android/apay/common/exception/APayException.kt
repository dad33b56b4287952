package com.amazon.android.apay.common.exception

/**
 * This is a using Exception class for handling exceptions.
 * @property errorType  It helps to categorize the error
 * @property errorMessage It contains error message string
 * @property throwable It contains the throwable
 */
data class APayException(
    val errorType: ExceptionType,
    val errorMessage: String,
    val throwable: Throwable?
) : Exception(errorMessage, throwable) {

    /**
     * Categories callers can branch on instead of parsing the message text.
     */
    enum class ExceptionType {
        INITIALIZATION_EXCEPTION,
        APP_NOT_FOUND
    }

    /**
     * Key names, presumably for putting the type and message into a keyed bundle or map.
     */
    companion object {
        val KEY_TYPE = "type"
        val KEY_ERROR_MESSAGE = "message"
    }

    /**
     * Secondary constructor for errors with no underlying cause; the throwable is null.
     */
    constructor(errorType: ExceptionType, errorMessage: String) : this(
        errorType = errorType,
        errorMessage = errorMessage,
        throwable = null
    )
}
