package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import si.b_2

/**
 * Keep stops shrinking from removing or renaming this class. Parcelize generates the Parcelable
 * code so an instance can travel in fragment arguments.
 */
@Keep
@Parcelize
data class ViewTerminalInstallationResponse(
    @b_2("MerchantId")
    val MerchantId : String,

    @b_2("RetailOutletName")
    val RetailOutletName : String,

    @b_2("TerminalId")
    val TerminalId : String,


    @b_2("CreatedDate")
    val CreatedDate : String,

    @b_2("CreatedBy")
    val CreatedBy : String,


    @b_2("Remark")
    val Remark : String,

    @b_2("TerminalType")
    val TerminalType : String,

    @b_2("Status")
    val Status : String,

    @b_2("SBUName")
    val SBUName : String,

    @b_2("SBUTypeId")
    val SBUTypeId : String,

    ): Parcelable
