/*
 * Carries a Status and a Reason string mapped by Gson; either is null if absent.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ObjTerminalDetail(

	@field:SerializedName("Status")
	val Status : String? = null,

	@field:SerializedName("Reason")
	val Reason : String? = null
)
