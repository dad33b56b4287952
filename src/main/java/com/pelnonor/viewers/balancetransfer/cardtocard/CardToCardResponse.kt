/*
 * Holds one card-to-card transfer result as Gson parses it, mapping the CardNo, RecordNumber,
 * Status and Reason keys, with Status read as an integer.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardToCardResponse(@SerializedName("CardNo") val cardNo: String,
                              @SerializedName("RecordNumber")val recordNumber: String,
                              @SerializedName("Status")val status: Int,
                              @SerializedName("Reason") val reason: String){

}
