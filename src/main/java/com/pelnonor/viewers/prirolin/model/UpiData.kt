/*
 * Carries the fields of one UPI payment as mutable strings, each defaulting to empty so an
 * instance can be created first and filled in step by step.
 */
package com.pelnonor.viewers.prirolin.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Implementing Serializable lets an instance be put into an Intent or Bundle extra.
 */
@Keep
data class UpiData(
    var pa: String = "",
    var InvDateTime: String = "",
    var pn: String = "",
    var productId: String = "",
    var productName: String = "",
    var am: String = "",
    var fsmno: String = "",
    var qrID: String = "",
    var merchantId: String = "",
    var transType: String = "",
    var terminalId: String = "",
    var transTypeName: String = ""
) : Serializable
