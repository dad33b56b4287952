/*
 * Holds the loyalty account data that Gson fills from the JSON keys given in each SerializedName.
 * @Keep stops code shrinking from renaming or removing the class, which would break those
 * reflective mappings. Status is the only field read as an Int.
 */
package com.pelnonor.viewers.loyalty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyRedemptionResponse(
 @SerializedName("AvailableLoyaltyPoints")
         val availableLoyaltyPoints: String,
    @SerializedName("CCMSBalance")
         val cCMSBalance: String,
    @SerializedName("CustomerAddress")
         val customerAddress: String,
    @SerializedName("CustomerName")
         val customerName: String,
    @SerializedName("CustomerStatus")
         val customerStatus: String,
    @SerializedName("MobileNumber")
         val mobileNumber: String,
    @SerializedName("RegionalOffice")
         val regionalOffice: String,
    @SerializedName("Status")
         val status: Int,
     @SerializedName("Reason")
         val reason: String
     )
