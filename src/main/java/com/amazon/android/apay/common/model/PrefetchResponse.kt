/*
 * Gson reads the responseValue, responseCode and responseDetails keys into a Boolean, Int and
 * String.
 */
package com.amazon.android.apay.common.model

import com.google.gson.annotations.SerializedName

data class PrefetchResponse(

	@SerializedName("responseValue")
	val responseValue: Boolean,

	@SerializedName("responseCode")
	val responseCode: Int,

	@SerializedName("responseDetails")
	val responseDetails: String
)
