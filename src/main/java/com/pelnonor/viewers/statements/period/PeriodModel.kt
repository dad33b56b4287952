/*
 * Lets a list of StatementResponse travel in a Bundle as a Parcelable. writeToParcel writes the
 * count and then each item, and the Parcel constructor reads that many values back in the same
 * order, so both sides must change together.
 */
package com.pelnonor.viewers.statements.period

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.pelnonor.viewers.statements.statementrequest.StatementResponse

@Keep
data class PeriodModel(val response: List<StatementResponse> = ArrayList()) :
    Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        mutableListOf<Any?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // readValue needs a class loader to rebuild the item type. The unchecked cast
                // trusts that every value read back is a StatementResponse.
                add(parcel.readValue(PeriodModel::class.java.classLoader))
            }
        } as List<StatementResponse>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response.size)
        response.forEach { value ->
            parcel.writeValue(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodModel> {
        override fun createFromParcel(parcel: Parcel): PeriodModel {
            return PeriodModel(parcel)
        }

        override fun newArray(size: Int): Array<PeriodModel?> {
            return arrayOfNulls(size)
        }
    }
}
