/*
 * One entry of a terminal's status log, giving status name, comment and date as nullable strings
 * that Gson fills from matching JSON keys.
 */
package com.pelnonor.viewers.mo.dordalin.search.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TblmstStatusSubTerminalLog(
    @SerializedName("StatusName")
    val statusName: String? = null,

    @SerializedName("Comment")
    val comment: String? = null,

    @SerializedName("Date")
    val date: String? = null,

)
