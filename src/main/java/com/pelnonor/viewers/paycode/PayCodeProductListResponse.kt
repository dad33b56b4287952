/*
 * Holds one product's id and name, read by Gson from ProductID and ProductName.
 */
package com.pelnonor.viewers.paycode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayCodeProductListResponse(
    @SerializedName("ProductID")
    val productId: String,

    @SerializedName("ProductName")
    val productName: String
)
