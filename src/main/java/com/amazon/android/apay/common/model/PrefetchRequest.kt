package com.amazon.android.apay.common.model

import si.b_2

/**
 * Field names in the annotations fix the serialized keys, so renaming properties keeps the wire
 * format.
 */
data class PrefetchRequest(

	@b_2("useCase")
	val useCase: String,

	@b_2("intentType")
	val intentType: String
)
