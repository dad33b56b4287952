package com.zenrovex.indiasdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nine free-form strings carried inside an AvenueOrder parcel.
 */
public class AvenueStandardInstructions implements Parcelable {

    public String extra1;
    public String extra2;
    public String extra3;
    public String extra4;
    public String extra5;
    public String extra6;
    public String extra7;
    public String extra8;
    public String extra9;

    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor below. A null string round-trips as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.extra1);
        dest.writeString(this.extra2);
        dest.writeString(this.extra3);
        dest.writeString(this.extra4);
        dest.writeString(this.extra5);
        dest.writeString(this.extra6);
        dest.writeString(this.extra7);
        dest.writeString(this.extra8);
        dest.writeString(this.extra9);
    }

    public AvenueStandardInstructions() {
    }

    /**
     * Reads in the same order as writeToParcel; reordering either side scrambles the fields.
     */
    public AvenueStandardInstructions(Parcel in) {
        this.extra1 = in.readString();
        this.extra2 = in.readString();
        this.extra3 = in.readString();
        this.extra4 = in.readString();
        this.extra5 = in.readString();
        this.extra6 = in.readString();
        this.extra7 = in.readString();
        this.extra8 = in.readString();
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
