/*
 * Holds one terminal deinstallation record as twelve strings that Gson fills from the JSON keys
 * named in @SerializedName (the Remark property reads the "Remarks" key), and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR rebuilds the object through the Parcel constructor, which reads them back in that same
 * order.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ViewNorvaTroResponse(
    @SerializedName("MerchantId")
    val MerchantId: String,
    @SerializedName("RetailOutletName")
    val RetailOutletName: String,
    @SerializedName("TerminalId")
    val TerminalId: String,
    @SerializedName("RequestedDate")
    val RequestedDate: String,
    @SerializedName("RequestedBy")
    val RequestedBy: String,
    @SerializedName("ModifiedBy")
    val ModifiedBy: String,
    @SerializedName("ModifiedDate")
    val ModifiedDate: String,
    @SerializedName("Remarks")
    val Remark: String,
    @SerializedName("TerminalType")
    val TerminalType: String,
    @SerializedName("StatusName")
    val StatusName: String,
    @SerializedName("SBUName")
    val SBUName: String,
    @SerializedName("SBUTypeId")
    val SBUTypeId: String

):Parcelable {
    /**
     * Reads the twelve strings in the order writeToParcel wrote them. If Gson left a field null,
     * it is written as null, comes back null here, and the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Must stay in step with the Parcel constructor; swapping two lines, say Remark and
     * TerminalType, silently swaps those values on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(MerchantId)
        parcel.writeString(RetailOutletName)
        parcel.writeString(TerminalId)
        parcel.writeString(RequestedDate)
        parcel.writeString(RequestedBy)
        parcel.writeString(ModifiedBy)
        parcel.writeString(ModifiedDate)
        parcel.writeString(Remark)
        parcel.writeString(TerminalType)
        parcel.writeString(StatusName)
        parcel.writeString(SBUName)
        parcel.writeString(SBUTypeId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewNorvaTroResponse> {
        override fun createFromParcel(parcel: Parcel): ViewNorvaTroResponse {
            return ViewNorvaTroResponse(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ViewNorvaTroResponse?> {
            return arrayOfNulls(size)
        }
    }

}
