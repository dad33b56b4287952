/*
 * Holds one card-to-CCMS transfer result as Gson parses it, mapping the FromCardNo, ToCardNo,
 * RecordNumber, Status and Reason JSON keys onto properties.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardToCCMSResponse(@SerializedName("FromCardNo") val fromCardNo: String,
                              @SerializedName("ToCardNo") val toCardNo: String,
                              @SerializedName("RecordNumber")val recordNumber: String,
                              @SerializedName("Status")val status: Int,
                              @SerializedName("Reason") val reason: String) {
}
