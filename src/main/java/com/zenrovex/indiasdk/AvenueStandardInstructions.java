package com.zenrovex.indiasdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nine free-form strings carried inside an AvenueOrder parcel: the order's standing instruction
 * (type FIXED or ONDEMAND in frequency, its reference, amount, start date, period unit (days, month,
 * year), period, bill cycles, and the recurring flag Y or N).
 */
public class AvenueStandardInstructions implements Parcelable {

    public String frequency;
    public String reference;
    public String amount;
    public String startDate;
    public String periodUnit;
    public String period;
    public String cycles;
    public String recurringFlag;
    public String extra9;

    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor below. A null string round-trips as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.frequency);
        dest.writeString(this.reference);
        dest.writeString(this.amount);
        dest.writeString(this.startDate);
        dest.writeString(this.periodUnit);
        dest.writeString(this.period);
        dest.writeString(this.cycles);
        dest.writeString(this.recurringFlag);
        dest.writeString(this.extra9);
    }

    public AvenueStandardInstructions() {
    }

    /**
     * Reads in the same order as writeToParcel; reordering either side scrambles the fields.
     */
    public AvenueStandardInstructions(Parcel in) {
        this.frequency = in.readString();
        this.reference = in.readString();
        this.amount = in.readString();
        this.startDate = in.readString();
        this.periodUnit = in.readString();
        this.period = in.readString();
        this.cycles = in.readString();
        this.recurringFlag = in.readString();
        this.extra9 = in.readString();
    }

    public static final Parcelable.Creator<AvenueStandardInstructions> CREATOR = new Parcelable.Creator<AvenueStandardInstructions>() {
        public AvenueStandardInstructions createFromParcel(Parcel source) {
            return new AvenueStandardInstructions(source);
        }

        public AvenueStandardInstructions[] newArray(int size) {
            return new AvenueStandardInstructions[size];
        }
    };
}
