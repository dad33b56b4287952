package com.pelnonor.viewers.mo.pridatro.fuelredemptions.model

import androidx.annotation.Keep
import si.b_2

/**
 * Field names in the b_2 annotations are the wire keys, so renaming a property is safe but
 * changing a key string breaks mapping. Every field defaults to null, so absent keys leave it
 * null.
 */
@Keep
data class ApprovalAuthorizeFuelLoyaltyRedemptionData(
    @b_2("LoyaltyRequestNumber")
    val loyaltyRequestNumber: String? = null,
    @b_2("MobileNo")
    val mobileNo: String? = null,
    @b_2("EmailID")
    val emailId: String? = null,
    @b_2("CreatedDate")
    val createdDate: String? = null,
    @b_2("TransactionAmount")
    val transactionAmount: String? = null,
    @b_2("CCMSBalance")
    val cCMSBalance: String? = null,
    @b_2("LoyaltyStatus")
    val loyaltyStatus: String? = null,
    @b_2("Status")
    val status: Int? = null,
    @b_2("Reason")
    val reason: String? = null
)
