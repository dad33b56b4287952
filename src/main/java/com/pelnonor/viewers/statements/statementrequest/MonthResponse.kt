/*
 * Holds a Gson-parsed reply whose MonthList arrives as one string, with an integer Status.
 */
package com.pelnonor.viewers.statements.statementrequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MonthResponse(
    @SerializedName("MonthList")
    val monthList: String,
    @SerializedName("Status")
    val status: Int
)
