/*
 * Carries one terminal installation record that Gson fills from the named JSON keys, and that
 * @Parcelize lets travel between Android components in a Bundle.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class ViewTerminalInstallationResponse(
    @SerializedName("MerchantId")
    val MerchantId : String,

    @SerializedName("RetailOutletName")
    val RetailOutletName : String,

    @SerializedName("TerminalId")
    val TerminalId : String,


    @SerializedName("CreatedDate")
    val CreatedDate : String,

    @SerializedName("CreatedBy")
    val CreatedBy : String,


    @SerializedName("Remark")
    val Remark : String,

    @SerializedName("TerminalType")
    val TerminalType : String,

    @SerializedName("Status")
    val Status : String,

    @SerializedName("SBUName")
    val SBUName : String,

    @SerializedName("SBUTypeId")
    val SBUTypeId : String,

    ): Parcelable
