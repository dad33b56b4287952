/*
 * Holds one Gson-parsed statement type: an integer id under StatmentTypeId and a StatementType
 * string.
 */
package com.pelnonor.viewers.statements.statementrequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatementResponse(
    @SerializedName("StatmentTypeId")
    val statmentTypeId: Int,
    @SerializedName("StatementType")
    val statementType: String
)
