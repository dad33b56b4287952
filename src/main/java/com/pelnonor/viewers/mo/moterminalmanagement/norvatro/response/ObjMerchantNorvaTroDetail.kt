package com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The serialized names passed to SerializedName must match the payload keys; the property names do not have
 * to match them.
 */
@Keep
@Parcelize
data class ObjMerchantNorvaTroDetail(
    @SerializedName("MerchantName")
    val MerchantName: String? = null,
    @SerializedName("RetailOutletName")
    val RetailOutletName: String? = null,
    @SerializedName("Address")
    val Address: String? = null,
    @SerializedName("City")
    var City: String? = null,
    @SerializedName("State")
    val State: String? = null,
    @SerializedName("District")
    val District: String? = null
) : Parcelable
