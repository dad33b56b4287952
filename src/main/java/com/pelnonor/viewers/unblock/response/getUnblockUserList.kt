/*
 * One row of the unblock list, with each nullable property bound by SerializedName to its JSON
 * key, so absent keys become null.
 */
package com.pelnonor.viewers.unblock.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class getUnblockUserList(
    @SerializedName("UserName")
    val UserName: String?,
    @SerializedName("CreatedTime")
    val CreatedTime: String?,
    @SerializedName("Name")
    val Name: String?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)
