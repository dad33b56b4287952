/*
 * Holds one mapping record with card number, merchant and customer IDs, merchant name, status and
 * a reason, each read from its annotated JSON key.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, yet Gson sets fields by reflection, so a key absent from the JSON still
 * leaves null here.
 */
@Keep

 data class ViewMappingResponse(

   @SerializedName("CardNo")
    val cardNumber: String,
     @SerializedName("MerchantID")
    val merchantId: String,

     @SerializedName("CustomerID")
    val customerId: String,
     @SerializedName("MerchantName")
    val merchantName: String,
     @SerializedName("Status")
    val status: String,
     @SerializedName("Reason")
    val reason: String

)
