/*
 * Holds an SMS alert reply that Gson fills by exact JSON key, such as "SMSStatus".
 */
package com.pelnonor.viewers.smsalert

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * smsStatus and status are var, so callers may change them after parsing; smsCondition alone is
 * nullable.
 */
@Keep
data class SmsAlertResponse(

	@field:SerializedName("TransactionType")
	val transactionType: String,

	@field:SerializedName("TransactionID")
	val transactionID: Int,

	@field:SerializedName("SMSStatus")
	var smsStatus: Int,

	@field:SerializedName("SMSCondition")
	val smsCondition: String?,

	@field:SerializedName("Status")
	var status: Int,

	@field:SerializedName("Reason")
	val reason: String
)
