/*
 * Carries a terminal's first and last transaction dates as raw nullable strings that Gson fills
 * from JSON, with no date parsing.
 */
package com.pelnonor.viewers.mo.dordalin.search.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TblTransaction(
    @SerializedName("FirstTransactionDate")
    val firstTransactionDate: String? = null,

    @SerializedName("LastTransactionDate")
    val lastTransactionDate: String? = null,
)
