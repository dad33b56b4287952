/*
 * Describes one card transaction line decoded by Gson from a JSON response, with each property
 * filled from the key named in its SerializedName.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the class and its fields through shrinking; the transaction date and odometer
 * stay plain strings, so callers must parse them before any date or numeric use.
 */
@Keep
data class Cardtransactiondetail(
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("CardID")
    val cardID: Int?,
    @SerializedName("DateofTxn")
    val dateofTxn: String?,
    @SerializedName("Location")
    val location: String?,
    @SerializedName("Odometer")
    val odometer: String?,
    @SerializedName("OutletName")
    val outletName: String?,
    @SerializedName("Price")
    val price: Double?,
    @SerializedName("Product")
    val product: String?,
    @SerializedName("SrlNo")
    val srlNo: Int?,
    @SerializedName("TransactionType")
    val transactionType: String?,
    @SerializedName("Volume")
    val volume: Double?
)
