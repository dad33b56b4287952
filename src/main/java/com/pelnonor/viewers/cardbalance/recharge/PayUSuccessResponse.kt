/*
 * Holds the result of a card recharge payment parsed from JSON, with each property bound to its
 * key by SerializedName, and lets that result pass between Android components as a Parcelable. The
 * secondary constructor rebuilds an instance by reading 21 strings back in exactly the order
 * writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package com.pelnonor.viewers.cardbalance.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayUSuccessResponse(
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("CreatedBy") val createdBy: String?,
    @SerializedName("email") val email: String,
    @SerializedName("TransactionDate") val transactionDate: String?,
    @SerializedName("TransactionTime") val transactionTime: String?,
    @SerializedName("TransactionApproved") val transactionApproved: String?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("Balance") val balance: String?,
    @SerializedName("RechargeAmount") val rechargeAmount: String?,
    @SerializedName("UpdatedBalance") val updatedBalance: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("NameOnCard") val nameOnCard: String?,
    @SerializedName("CustomerId") val customerId: String?,
    @SerializedName("PaymentMode") val paymentMode: String?,
    @SerializedName("TransactionId") val transactionId: String?,
    @SerializedName("VechileNo") val vechileNo: String? = "",
    @SerializedName("ROC") val ROC: String?,
    @SerializedName("BatchNO") val batchNO: String?,
    @SerializedName("Terminalid") val terminalid: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("Reason") val reason: String?
):Parcelable {
    /**
     * Reads each field by position, so adding, removing or reordering a property means changing
     * this list and writeToParcel together, or every later value shifts into the wrong field. A
     * written null comes back as null, and the empty-string default of vechileNo is not used here
     * because that argument is always passed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
        ) {
    }

    /**
     * Writes the same 21 properties in constructor order, and email is the only one the type keeps
     * non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(createdBy)
        parcel.writeString(email)
        parcel.writeString(transactionDate)
        parcel.writeString(transactionTime)
        parcel.writeString(transactionApproved)
        parcel.writeString(orderId)
        parcel.writeString(balance)
        parcel.writeString(rechargeAmount)
        parcel.writeString(updatedBalance)
        parcel.writeString(customerName)
        parcel.writeString(nameOnCard)
        parcel.writeString(customerId)
        parcel.writeString(paymentMode)
        parcel.writeString(transactionId)
        parcel.writeString(vechileNo)
        parcel.writeString(ROC)
        parcel.writeString(batchNO)
        parcel.writeString(terminalid)
        parcel.writeString(status)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field the Parcelable mechanism looks
     * up, and newArray returns slots that stay null until the framework fills them.
     */
    companion object CREATOR : Parcelable.Creator<PayUSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): PayUSuccessResponse {
            return PayUSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<PayUSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
