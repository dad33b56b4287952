/*
 * Holds seven text fields that describe one terminal, and lets Android pass them between
 * components inside a Parcel. writeToParcel writes the fields in declaration order.
 * Creator.createFromParcel reads them back in that same order, so any added, removed or reordered
 * field must change in both places.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TerminalInfo(
    val SrNumber: String,
    val TerminalId: String,
    val LastMonthSpends: String,
    val ZonalOfficeName: String,
    val RegionalOfficeName: String,
    val CreatedTime: String,
    val Status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(SrNumber)
        parcel.writeString(TerminalId)
        parcel.writeString(LastMonthSpends)
        parcel.writeString(ZonalOfficeName)
        parcel.writeString(RegionalOfficeName)
        parcel.writeString(CreatedTime)
        parcel.writeString(Status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TerminalInfo> {
        override fun createFromParcel(parcel: Parcel): TerminalInfo {
            // Each read uses !!, so a null string in the parcel throws NullPointerException
            // instead of producing an instance.
            return TerminalInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TerminalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TerminalInfo> = Creator()
    }
}
