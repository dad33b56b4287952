/*
 * Holds one card and vehicle record that Gson reads from JSON through the SerializedName keys,
 * with a getter for each value. The record moves between Android components as a Parcel. The
 * parcel layout follows the constructor's parameter order, not the order in which the fields are
 * declared. writeToParcel and createFromParcel must keep the same sequence of types.
 */
package com.pelnonor.viewers.cards.setcardsales;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming the class, which the Gson reflection and the
 * CREATOR lookup depend on.
 */
@Keep
public final class GetMireLixByVehicleNoResponse implements Parcelable {

    @SerializedName("CardNumber")
    private final String cardNumber;
    /**
     * Stored as an int, unlike the three other limits, which are doubles; changing its type means
     * changing both writeInt and readInt.
     */
    @SerializedName("CashPurseLimit")
    private final int cashPurseLimit;
    @SerializedName("DailySaleLimit")
    private final double dailySaleLimit;
    @SerializedName("ExpiryDate")
    private final String expiryDate;
    @SerializedName("IssueDate")
    private final String issueDate;
    @SerializedName("MobileNumber")
    private final String mobileNumber;
    @SerializedName("MonthlySaleLimit")
    private final double monthlySaleLimit;
    @SerializedName("SaleTxnLimit")
    private final double saleTxnLimit;
    @SerializedName("SrNumber")
    private final int srNumber;
    /**
     * Status is text here, while the other response types in this package hold it as an int.
     */
    @SerializedName("Status")
    private final String status;
    /**
     * Gson fills this only from a key spelled exactly VechileNo; a key spelled any other way
     * leaves the field unset.
     */
    @SerializedName("VechileNo")
    private final String vechileNo;
    @SerializedName("VehicleMake")
    private final String vehicleMake;
    @SerializedName("VehicleType")
    private final String vehicleType;
    @SerializedName("YearOfRegistration")
    private final int yearOfRegistration;

    public static final Parcelable.Creator<GetMireLixByVehicleNoResponse> CREATOR = new Creator();

    /**
     * The parameter order defines the parcel layout: two ints, eight strings, one int, then three
     * doubles.
     */
    public GetMireLixByVehicleNoResponse(int srNumber, int yearOfRegistration, String cardNumber, String vechileNo, String vehicleType, String issueDate, String expiryDate, String status, String mobileNumber, String vehicleMake, int cashPurseLimit, double saleTxnLimit, double dailySaleLimit, double monthlySaleLimit) {
        this.srNumber = srNumber;
        this.yearOfRegistration = yearOfRegistration;
        this.cardNumber = cardNumber;
        this.vechileNo = vechileNo;
        this.vehicleType = vehicleType;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.status = status;
        this.mobileNumber = mobileNumber;
        this.vehicleMake = vehicleMake;
        this.cashPurseLimit = cashPurseLimit;
        this.saleTxnLimit = saleTxnLimit;
        this.dailySaleLimit = dailySaleLimit;
        this.monthlySaleLimit = monthlySaleLimit;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final int getCashPurseLimit() {
        return this.cashPurseLimit;
    }

    public final double getDailySaleLimit() {
        return this.dailySaleLimit;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final double getMonthlySaleLimit() {
        return this.monthlySaleLimit;
    }

    public final double getSaleTxnLimit() {
        return this.saleTxnLimit;
    }

    public final int getSrNumber() {
        return this.srNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getVechileNo() {
        return this.vechileNo;
    }

    public final String getVehicleMake() {
        return this.vehicleMake;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final int getYearOfRegistration() {
        return this.yearOfRegistration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen values in constructor order, with srNumber first and monthlySaleLimit last.
     * A new field must go at the same position here, in the constructor and in the constructor
     * call inside createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.srNumber);
        dest.writeInt(this.yearOfRegistration);
        dest.writeString(this.cardNumber);
        dest.writeString(this.vechileNo);
        dest.writeString(this.vehicleType);
        dest.writeString(this.issueDate);
        dest.writeString(this.expiryDate);
        dest.writeString(this.status);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.vehicleMake);
        dest.writeInt(this.cashPurseLimit);
        dest.writeDouble(this.saleTxnLimit);
        dest.writeDouble(this.dailySaleLimit);
        dest.writeDouble(this.monthlySaleLimit);
    }

    public static final class Creator implements Parcelable.Creator<GetMireLixByVehicleNoResponse> {
        @Override
        public GetMireLixByVehicleNoResponse createFromParcel(Parcel in) {
            // Values are read back by position, so the first readInt becomes srNumber and the
            // second becomes yearOfRegistration. Reading a double where an int was written would
            // misalign every later value.
            return new GetMireLixByVehicleNoResponse(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public GetMireLixByVehicleNoResponse[] newArray(int size) {
            return new GetMireLixByVehicleNoResponse[size];
        }
    }
}
