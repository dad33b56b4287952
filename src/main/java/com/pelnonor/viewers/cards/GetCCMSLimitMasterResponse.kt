/*
 * Gson-mapped limit master entry pairing a numeric limit id with its description.
 */
package com.pelnonor.viewers.cards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCCMSLimitMasterResponse (

	@SerializedName("LimitId") val limitId : Int,
	@SerializedName("Description") val description : String
)
