package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import si.b_2

/**
 * Key casing is mixed ("appversion", "UserId", "Useragent") and must stay as written, since each
 * b_2 key names its JSON field. The item list may be null and may also contain null entries.
 */
@Keep
data class RequestData(
    @b_2("ActionType")
    val actionType: String?,
    @b_2("ApprovedBy")
    val approvedBy: String?,
    @b_2("appversion")
    val appversion: String?,
    @b_2("deviceid")
    val deviceid: String?,
    @b_2("devicemodel")
    val devicemodel: String?,
    @b_2("deviceosversion")
    val deviceosversion: String?,
    @b_2("TypeApproveRejectFenviLioRequest")
    val typeApproveRejectFenviLioRequest: List<TypeApproveRejectFenviLioRequest?>?,
    @b_2("UserId")
    val userId: String?,
    @b_2("Useragent")
    val useragent: String?,
    @b_2("Userip")
    val userip: String?
)
