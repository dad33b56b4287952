/*
 * Holds one card's limit record. Gson fills it from JSON, matching each key to a field by its
 * @SerializedName value, and Android passes it between components as a Parcelable. writeToParcel
 * writes the seventeen values in constructor-parameter order, and Creator reads them back in that
 * same order to rebuild an equal object. Every field is final and is exposed only through a
 * getter, so an instance never changes after it is built. @Keep stops code shrinking from removing
 * or renaming the class and its members, which Gson's reflective field lookup depends on.
 */
package com.pelnonor.viewers.cards.solrotro.allcards;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ViewLimitCardsResponse implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when it unparcels the class, so the
     * field must keep that name and stay public and static.
     */
    public static final Parcelable.Creator<ViewLimitCardsResponse> CREATOR = new Creator();
    /**
     * Some limit amounts here are Strings while the sale amounts are doubles, so Gson expects JSON
     * strings for those keys and JSON numbers for the others.
     */
    @SerializedName("AvailableCCMSLimit")
    private final String availableCCMSLimit;
    @SerializedName("CardNumber")
    private final String cardNumber;
    @SerializedName("CCMSLimit")
    private final String ccmsLimit;
    @SerializedName("DailySaleBal")
    private final double dailySaleBal;
    @SerializedName("DailySaleLimit")
    private final double dailySaleLimit;
    @SerializedName("FormFactorId")
    private final String formFactorId;
    @SerializedName("IndividualOrgName")
    private final String individualOrgName;
    @SerializedName("LimitType")
    private final String limitType;
    @SerializedName("MobileNumber")
    private final String mobileNumber;
    @SerializedName("MonthlySaleBal")
    private final double monthlySaleBal;
    @SerializedName("MonthlySaleLimit")
    private final double monthlySaleLimit;
    @SerializedName("RegionalOfficeID")
    private final int regionalOfficeID;
    @SerializedName("RegionalOfficeName")
    private final String regionalOfficeName;
    /**
     * The annotation value has to match the key the server sends exactly; the Java field can be
     * renamed freely, but the string cannot.
     */
    @SerializedName("SaleTransLimt")
    private final double saleTransLimt;
    @SerializedName("SrNumber")
    private final int srNumber;
    @SerializedName("VechileNo")
    private final String vechileNo;
    @SerializedName("VechileNo1")
    private final String vechileNo1;

    public static final class Creator implements Parcelable.Creator<ViewLimitCardsResponse> {
        @Override
        public ViewLimitCardsResponse createFromParcel(Parcel parcel) {
            // The reads go int, four Strings, four doubles, six Strings, int, double, mirroring
            // writeToParcel. Changing the order or a type in one method without the other shifts
            // every later value.
            return new ViewLimitCardsResponse(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readDouble());
        }

        @Override
        public ViewLimitCardsResponse[] newArray(int size) {
            // The platform calls this to size arrays of this type when it unparcels them; the
            // slots start out null.
            return new ViewLimitCardsResponse[size];
        }
    }

    /**
     * The parameters follow the parcel order, not the alphabetical order in which the fields are
     * declared, so the positional call in createFromParcel lines up with them.
     */
    public ViewLimitCardsResponse(int srNumber, String cardNumber, String vechileNo, String vechileNo1, String mobileNumber, double dailySaleLimit, double dailySaleBal, double monthlySaleLimit, double monthlySaleBal, String ccmsLimit, String limitType, String availableCCMSLimit, String individualOrgName, String regionalOfficeName, String formFactorId, int regionalOfficeID, double saleTransLimt) {
        this.srNumber = srNumber;
        this.cardNumber = cardNumber;
        this.vechileNo = vechileNo;
        this.vechileNo1 = vechileNo1;
        this.mobileNumber = mobileNumber;
        this.dailySaleLimit = dailySaleLimit;
        this.dailySaleBal = dailySaleBal;
        this.monthlySaleLimit = monthlySaleLimit;
        this.monthlySaleBal = monthlySaleBal;
        this.ccmsLimit = ccmsLimit;
        this.limitType = limitType;
        this.availableCCMSLimit = availableCCMSLimit;
        this.individualOrgName = individualOrgName;
        this.regionalOfficeName = regionalOfficeName;
        this.formFactorId = formFactorId;
        this.regionalOfficeID = regionalOfficeID;
        this.saleTransLimt = saleTransLimt;
    }

    public final String getAvailableCCMSLimit() {
        return this.availableCCMSLimit;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getCcmsLimit() {
        return this.ccmsLimit;
    }

    public final double getDailySaleBal() {
        return this.dailySaleBal;
    }

    public final double getDailySaleLimit() {
        return this.dailySaleLimit;
    }

    public final String getFormFactorId() {
        return this.formFactorId;
    }

    public final String getIndividualOrgName() {
        return this.individualOrgName;
    }

    public final String getLimitType() {
        return this.limitType;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final double getMonthlySaleBal() {
        return this.monthlySaleBal;
    }

    public final double getMonthlySaleLimit() {
        return this.monthlySaleLimit;
    }

    public final int getRegionalOfficeID() {
        return this.regionalOfficeID;
    }

    public final String getRegionalOfficeName() {
        return this.regionalOfficeName;
    }

    public final double getSaleTransLimt() {
        return this.saleTransLimt;
    }

    public final int getSrNumber() {
        return this.srNumber;
    }

    public final String getVechileNo() {
        return this.vechileNo;
    }

    public final String getVechileNo1() {
        return this.vechileNo1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Null Strings survive the round trip, since writeString accepts null and readString
        // returns it.
        parcel.writeInt(this.srNumber);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.vechileNo);
        parcel.writeString(this.vechileNo1);
        parcel.writeString(this.mobileNumber);
        parcel.writeDouble(this.dailySaleLimit);
        parcel.writeDouble(this.dailySaleBal);
        parcel.writeDouble(this.monthlySaleLimit);
        parcel.writeDouble(this.monthlySaleBal);
        parcel.writeString(this.ccmsLimit);
        parcel.writeString(this.limitType);
        parcel.writeString(this.availableCCMSLimit);
        parcel.writeString(this.individualOrgName);
        parcel.writeString(this.regionalOfficeName);
        parcel.writeString(this.formFactorId);
        parcel.writeInt(this.regionalOfficeID);
        parcel.writeDouble(this.saleTransLimt);
    }
}
