package com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import si.b_2

/**
 * The serialized names passed to b_2 must match the payload keys; the property names do not have
 * to match them.
 */
@Keep
@Parcelize
data class ObjMerchantNorvaTroDetail(
    @b_2("MerchantName")
    val MerchantName: String? = null,
    @b_2("RetailOutletName")
    val RetailOutletName: String? = null,
    @b_2("Address")
    val Address: String? = null,
    @b_2("City")
    var City: String? = null,
    @b_2("State")
    val State: String? = null,
    @b_2("District")
    val District: String? = null
) : Parcelable
