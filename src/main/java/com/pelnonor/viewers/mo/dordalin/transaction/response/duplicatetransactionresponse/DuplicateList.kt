/*
 * Holds one record of a duplicate-transaction response, filled by Gson from the JSON keys named in
 * each @SerializedName, and lets that record travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and the Parcel constructor reads them
 * back in exactly that order, so the two must always be changed together. Nullable numbers go out
 * as an int presence flag (0 or 1), followed by the value only when the flag is 1. Strings use
 * writeString and the Any? fields use writeValue. CREATOR is what Android calls to rebuild
 * instances from a Parcel.
 */
package com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DuplicateList(

    @SerializedName("BatchId")
    val batchId: String?,
    @SerializedName("CardNo")
    val cardNo: String?,
    @SerializedName("Discount")
    val discount: String?,
    @SerializedName("FinanceChargesValue")
    val financeChargesValue: Double?,
    @SerializedName("InvoiceAmount")
    val invoiceAmount: Double?,
    @SerializedName("MerchantId")
    val merchantId: String?,
    @SerializedName("MobileNo")
    val mobileNo: String?,
    @SerializedName("NameOnCard")
    val nameOnCard: String?,
    @SerializedName("NoOfCards")
    val noOfCards: Int?,
    @SerializedName("OdometerReading")
    val odometerReading: Any?,
    @SerializedName("PayCodeVoucherMerchantId")
    val payCodeVoucherMerchantId: Any?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ROCNo")
    val rOCNo: String?,
    @SerializedName("RSP")
    val rSP: String?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("RecordTypeId")
    val recordTypeId: Int?,
    @SerializedName("RecordTypeName")
    val recordTypeName: String?,
    @SerializedName("RetailOutletAddress")
    val retailOutletAddress: String?,
    @SerializedName("RetailOutletCity")
    val retailOutletCity: String?,
    @SerializedName("RetailOutletDistrict")
    val retailOutletDistrict: Any?,
    @SerializedName("RetailOutletLocation")
    val retailOutletLocation: String?,
    @SerializedName("RetailOutletName")
    val retailOutletName: String?,
    @SerializedName("RetailOutletState")
    val retailOutletState: String?,
    @SerializedName("SrNumber")
    val srNumber: Int?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TerminalId")
    val terminalId: String?,
    @SerializedName("TransTypeId")
    val transTypeId: String?,
    @SerializedName("TransTypeName")
    val transTypeName: String?,
    @SerializedName("TxnDate")
    val txnDate: String?,
    @SerializedName("TxnID")
    val txnID: String?,
    @SerializedName("Volume")
    val volume: String?
) : Parcelable {
    // Reads every value in the same sequence writeToParcel wrote it. Each readInt().let first
    // consumes the presence flag and reads the number only when the flag is non-zero. For example,
    // a null invoiceAmount left a single int 0 and no double, so nothing extra is read. Adding,
    // removing or reordering a field on only one side shifts every later read and corrupts the
    // rest of the object.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readValue(DuplicateList::class.java.classLoader),
        parcel.readValue(DuplicateList::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(DuplicateList::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    )

    // writeString already copes with null strings, so only the boxed numeric fields need an
    // explicit flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchId)
        parcel.writeString(cardNo)
        parcel.writeString(discount)
        // A financeChargesValue of 12.5 is written as int 1 and then double 12.5, while null is
        // written as a lone int 0. The constructor relies on this to tell the two cases apart.
        if (financeChargesValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(financeChargesValue!!)
        }
        if (invoiceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(invoiceAmount!!)
        }
        parcel.writeString(merchantId)
        parcel.writeString(mobileNo)
        parcel.writeString(nameOnCard)
        // Int fields use the same flag scheme, with writeInt for the value instead of writeDouble.
        if (noOfCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfCards)
        }
        // writeValue stores a type tag along with the value, so these Any? fields keep whatever
        // type Gson produced, or null. readValue in the constructor uses that tag to restore them.
        parcel.writeValue(odometerReading)
        parcel.writeValue(payCodeVoucherMerchantId)
        parcel.writeString(productName)
        parcel.writeString(rOCNo)
        parcel.writeString(rSP)
        parcel.writeString(reason)
        if (recordTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordTypeId)
        }
        parcel.writeString(recordTypeName)
        parcel.writeString(retailOutletAddress)
        parcel.writeString(retailOutletCity)
        parcel.writeValue(retailOutletDistrict)
        parcel.writeString(retailOutletLocation)
        parcel.writeString(retailOutletName)
        parcel.writeString(retailOutletState)
        if (srNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(srNumber)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(terminalId)
        parcel.writeString(transTypeId)
        parcel.writeString(transTypeName)
        parcel.writeString(txnDate)
        parcel.writeString(txnID)
        parcel.writeString(volume)
    }

    // Returns 0 because nothing written here needs special handling such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when unparcelling DuplicateList objects.
    companion object CREATOR : Parcelable.Creator<DuplicateList> {
        override fun createFromParcel(parcel: Parcel): DuplicateList {
            return DuplicateList(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the caller then fills with
         * rebuilt objects.
         */
        override fun newArray(size: Int): Array<DuplicateList?> {
            return arrayOfNulls(size)
        }
    }
}
