/*
 * Holds a Gson-parsed reply pairing an integer Status with a Reason string.
 */
package com.pelnonor.viewers.statements.statementrequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatementRequestResponse(
    @SerializedName("Reason")
    val reason: String,
    @SerializedName("Status")
    val status: Int
)
