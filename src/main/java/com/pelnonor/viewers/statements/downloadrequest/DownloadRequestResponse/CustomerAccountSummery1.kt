/*
 * Holds one account summary read by Gson from JSON: Balance arrives as text, while the other three
 * amounts parse as numbers.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerAccountSummery1(
    @SerializedName("Balance")
    val balance: String?,
    @SerializedName("CCMS")
    val cCMS: Double?,
    @SerializedName("Cash")
    val cash: Double?,
    @SerializedName("DriveStar")
    val driveStar: Double?
)
