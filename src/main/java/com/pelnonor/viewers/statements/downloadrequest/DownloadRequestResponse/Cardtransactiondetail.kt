package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

@Keep
data class Cardtransactiondetail(
    @b_2("Amount")
    val amount: Double?,
    @b_2("CardID")
    val cardID: Int?,
    @b_2("DateofTxn")
    val dateofTxn: String?,
    @b_2("Location")
    val location: String?,
    @b_2("Odometer")
    val odometer: String?,
    @b_2("OutletName")
    val outletName: String?,
    @b_2("Price")
    val price: Double?,
    @b_2("Product")
    val product: String?,
    @b_2("SrlNo")
    val srlNo: Int?,
    @b_2("TransactionType")
    val transactionType: String?,
    @b_2("Volume")
    val volume: Double?
)
