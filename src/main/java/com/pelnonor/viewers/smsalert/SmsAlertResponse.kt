package com.pelnonor.viewers.smsalert

import androidx.annotation.Keep
import si.b_2

/**
 * smsStatus and status are var, so they can change after construction; smsCondition alone may be
 * null.
 */
@Keep
data class SmsAlertResponse(

	@field:b_2("TransactionType")
	val transactionType: String,

	@field:b_2("TransactionID")
	val transactionID: Int,

	@field:b_2("SMSStatus")
	var smsStatus: Int,

	@field:b_2("SMSCondition")
	val smsCondition: String?,

	@field:b_2("Status")
	var status: Int,

	@field:b_2("Reason")
	val reason: String
)
