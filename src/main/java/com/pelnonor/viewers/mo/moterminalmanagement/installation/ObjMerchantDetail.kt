/*
 * Holds one retail outlet's merchant details, filled by Gson from the JSON keys named in
 * SerializedName. As a Parcelable, writeToParcel flattens the fields into a Parcel, and CREATOR
 * rebuilds the object through the private constructor, which reads them back in the same sequence.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ObjMerchantDetail(
	@field:SerializedName("RetailOutletName")
	val RetailOutletName : String? = null,

	@field:SerializedName("ZonalOfficeId")
	val ZonalOfficeId : Int,

	@field:SerializedName("ZonalOfficeName")
	val ZonalOfficeName : String? = null,

	@field:SerializedName("RegionalOfficeId")
	var RegionalOfficeId : Int,

	@field:SerializedName("RegionalOfficeName")
	val RegionalOfficeName : String? = null,

	@field:SerializedName("SalesAreaId")
	val SalesAreaId : Int,

	@field:SerializedName("SalesAreaName")
	val SalesAreaName : String? = null,

	@field:SerializedName("RetailOutletAddress")
	val RetailOutletAddress : String? = null,

	@field:SerializedName("RetailOutletCity")
	val RetailOutletCity : String? = null,

	@field:SerializedName("RetailOutletStateId")
	val RetailOutletStateId : Int? = null,

	@field:SerializedName("StateName")
	val StateName : String? = null,

	@field:SerializedName("RetailOutletDistrictId")
	val RetailOutletDistrictId : String? = null,

	@field:SerializedName("DistrictName")
	val DistrictName : String? = null,

	@field:SerializedName("TerminalIssuanceType")
	val TerminalIssuanceType : String? = null,

	@field:SerializedName("SBUTypeId")
	val SBUTypeId : String? = null,

	@field:SerializedName("SBUName")
	val SBUName : String? = null
): Parcelable {
	override fun describeContents() = 0

	/**
	 * Parcel stores no names, so this order is the only contract with the private constructor;
	 * adding or moving a field means changing both.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(RetailOutletName)
		// Non-null Ints go out without a flag, so the reader takes exactly one int for each.
		dest.writeInt(ZonalOfficeId)
		dest.writeString(ZonalOfficeName)
		dest.writeInt(RegionalOfficeId)
		dest.writeString(RegionalOfficeName)
		dest.writeInt(SalesAreaId)
		dest.writeString(SalesAreaName)
		dest.writeString(RetailOutletAddress)
		dest.writeString(RetailOutletCity)
		// A 0 marks a missing state id; otherwise a 1 precedes the value
		if (RetailOutletStateId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The smart cast to Int holds because the property is a val; an id of 27 becomes the
			// pair 1, 27.
			dest.writeInt(RetailOutletStateId)
		}
		dest.writeString(StateName)
		dest.writeString(RetailOutletDistrictId)
		dest.writeString(DistrictName)
		dest.writeString(TerminalIssuanceType)
		dest.writeString(SBUTypeId)
		dest.writeString(SBUName)
	}

	/**
	 * Named CREATOR so it compiles to the static CREATOR field that Parcel looks up when
	 * rebuilding this type.
	 */
	companion object CREATOR : Parcelable.Creator<ObjMerchantDetail> {
		override fun createFromParcel(parcel: Parcel): ObjMerchantDetail {
			return ObjMerchantDetail(parcel)
		}

		override fun newArray(size: Int): Array<ObjMerchantDetail?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Each argument consumes the next value; the tenth reads the flag, then the id only when the
	 * flag is nonzero, so 0 gives null and 1, 27 gives 27.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString())
}
