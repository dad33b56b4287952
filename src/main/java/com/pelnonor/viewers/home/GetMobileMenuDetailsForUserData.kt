/*
 * Holds one user menu entry that Gson fills from the JSON keys named in its annotations. It is
 * Parcelable so it can pass between Android components. writeToParcel flattens all seventeen
 * fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.pelnonor.viewers.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetMobileMenuDetailsForUserData(
    @SerializedName("UserID")
    val userId: String,

    @SerializedName("MenuId")
    var menuId: Int,

    @SerializedName("MenuName")
    var menuName: String,

    @SerializedName("MenuNameId")
    val menuNameId: String,

    @SerializedName("ParentMenuId")
    val parentMenuId: Int,

    @SerializedName("MenuLevel")
    val menuLevel: Int,

    @SerializedName("MenuOrder")
    val menuOrder: Int,

    @SerializedName("Controller")
    val controller: String,

    @SerializedName("Action")
    val action: String,

    @SerializedName("ImageUrl")
    val imageUrl: String,

    @SerializedName("Heading")
    val heading: String,

    @SerializedName("Details")
    val details: String,

    @SerializedName("AllowedAction")
    val allowedAction: String,

    @SerializedName("IsFinalPage")
    val isFinalPage: String,

    @SerializedName("Status")
    val status: Int,

    @SerializedName("Reason")
    val reason: String,
    var image: Int
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them, so a string read where an int
     * was written would shift every later field. A null string comes back as the text "null",
     * because Kotlin's toString on a null receiver returns that text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt()
    )

    /**
     * Writes strings and ints in field order, including the mutable menuId, menuName and image as
     * they stand at call time.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeInt(menuId)
        dest.writeString(menuName)
        dest.writeString(menuNameId)
        dest.writeInt(parentMenuId)
        dest.writeInt(menuLevel)
        dest.writeInt(menuOrder)
        dest.writeString(controller)
        dest.writeString(action)
        dest.writeString(imageUrl)
        dest.writeString(heading)
        dest.writeString(details)
        dest.writeString(allowedAction)
        dest.writeString(isFinalPage)
        dest.writeInt(status)
        dest.writeString(reason)
        dest.writeInt(image)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when unparceling, and newArray only allocates
     * a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GetMobileMenuDetailsForUserData> {
        override fun createFromParcel(parcel: Parcel): GetMobileMenuDetailsForUserData {
            return GetMobileMenuDetailsForUserData(parcel)
        }

        override fun newArray(size: Int): Array<GetMobileMenuDetailsForUserData?> {
            return arrayOfNulls(size)
        }
    }
}
