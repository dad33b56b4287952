package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Key casing is mixed ("appversion", "UserId", "Useragent") and must stay as written, since each
 * SerializedName key names its JSON field. The item list may be null and may also contain null entries.
 */
@Keep
data class RequestData(
    @SerializedName("ActionType")
    val actionType: String?,
    @SerializedName("ApprovedBy")
    val approvedBy: String?,
    @SerializedName("appversion")
    val appversion: String?,
    @SerializedName("deviceid")
    val deviceid: String?,
    @SerializedName("devicemodel")
    val devicemodel: String?,
    @SerializedName("deviceosversion")
    val deviceosversion: String?,
    @SerializedName("TypeApproveRejectFenviLioRequest")
    val typeApproveRejectFenviLioRequest: List<TypeApproveRejectFenviLioRequest?>?,
    @SerializedName("UserId")
    val userId: String?,
    @SerializedName("Useragent")
    val useragent: String?,
    @SerializedName("Userip")
    val userip: String?
)
