package com.amazon.android.apay.common.model

import si.b_2

/**
 * Serialized keys come from the annotations; all three fields are non-null.
 */
data class PrefetchResponse(

	@b_2("responseValue")
	val responseValue: Boolean,

	@b_2("responseCode")
	val responseCode: Int,

	@b_2("responseDetails")
	val responseDetails: String
)
