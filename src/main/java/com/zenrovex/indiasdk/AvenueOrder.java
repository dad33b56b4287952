package com.zenrovex.indiasdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order data handed to the payment screens through an Intent extra keyed "orderDetails". Fields
 * are public and mostly free-form strings; only amount, orderId and logoName are read by the
 * activities shown here.
 */
public class AvenueOrder implements Parcelable {
    public String extra1;
    public String amount;
    public String orderId;
    /**
     * The only field with a default. Any other string left unset goes into the parcel as null and
     * comes back as null.
     */
    public String extra2 = "";
    public String extra3;
    public String extra4;
    public String extra5;
    public String extra6;
    public String extra7;
    public String extra8;
    public String extra9;
    public String extra10;
    public String extra11;
    public String extra12;
    public String extra13;
    public String extra14;
    public String extra15;
    public String extra16;
    public String extra17;
    public String extra18;
    public String extra19;
    public String extra20;
    public String extra21;
    public String extra22;
    public String extra23;
    public String extra24;
    public String extra25;
    public String extra26;
    public String logoName;

    public String extra27;
    public String extra28;
    public String extra29;
    public String extra30;
    public String extra31;
    public String extra32;
    public String extra33;
    public String extra34;
    public String extra35;
    public String extra36;
    public AvenueStandardInstructions instructions;
    /**
     * Written last in the parcel, after every string, so the reader must also take it last.
     */
    public int count;

    public AvenueOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.extra1);
        dest.writeString(this.amount);
        dest.writeString(this.orderId);
        dest.writeString(this.extra2);
        dest.writeString(this.extra3);
        dest.writeString(this.extra4);
        dest.writeString(this.extra5);
        dest.writeString(this.extra6);
        dest.writeString(this.extra7);
        dest.writeString(this.extra8);
        dest.writeString(this.extra9);
        dest.writeString(this.extra10);
        dest.writeString(this.extra11);
        dest.writeString(this.extra12);
        dest.writeString(this.extra13);
        dest.writeString(this.extra14);
        dest.writeString(this.extra15);
        dest.writeString(this.extra16);
        dest.writeString(this.extra17);
        dest.writeString(this.extra18);
        dest.writeString(this.extra19);
        dest.writeString(this.extra20);
        dest.writeString(this.extra21);
        dest.writeString(this.extra22);
        dest.writeString(this.extra23);
        dest.writeString(this.extra24);
        dest.writeString(this.extra25);
        dest.writeString(this.extra26);
        // logoName sits between extra26 and extra27, not at the end; keep it in this position on
        // both sides.
        dest.writeString(this.logoName);
        dest.writeString(this.extra27);
        dest.writeString(this.extra28);
        dest.writeString(this.extra29);
        dest.writeString(this.extra30);
        dest.writeString(this.extra31);
        dest.writeString(this.extra32);
        dest.writeString(this.extra33);
        // The nested instructions object goes between extra33 and extra34. A null object is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.instructions, flags);
        dest.writeString(this.extra34);
        dest.writeString(this.extra35);
        dest.writeString(this.extra36);
        dest.writeInt(this.count);
    }

    /**
     * Mirror of writeToParcel: each read must stay in exactly the same position as its write.
     */
    public AvenueOrder(Parcel in) {
        this.extra1 = in.readString();
        this.amount = in.readString();
        this.orderId = in.readString();
        this.extra2 = in.readString();
        this.extra3 = in.readString();
        this.extra4 = in.readString();
        this.extra5 = in.readString();
        this.extra6 = in.readString();
        this.extra7 = in.readString();
        this.extra8 = in.readString();
        this.extra9 = in.readString();
        this.extra10 = in.readString();
        this.extra11 = in.readString();
        this.extra12 = in.readString();
        this.extra13 = in.readString();
        this.extra14 = in.readString();
        this.extra15 = in.readString();
        this.extra16 = in.readString();
        this.extra17 = in.readString();
        this.extra18 = in.readString();
        this.extra19 = in.readString();
        this.extra20 = in.readString();
        this.extra21 = in.readString();
        this.extra22 = in.readString();
        this.extra23 = in.readString();
        this.extra24 = in.readString();
        this.extra25 = in.readString();
        this.extra26 = in.readString();
        this.logoName = in.readString();
        this.extra27 = in.readString();
        this.extra28 = in.readString();
        this.extra29 = in.readString();
        this.extra30 = in.readString();
        this.extra31 = in.readString();
        this.extra32 = in.readString();
        this.extra33 = in.readString();
        // Uses the instructions class's own loader so the nested Parcelable can be found when the
        // parcel is unpacked in another component.
        this.instructions = in.readParcelable(AvenueStandardInstructions.class.getClassLoader());
        this.extra34 = in.readString();
        this.extra35 = in.readString();
        this.extra36 = in.readString();
        this.count = in.readInt();
    }

    /**
     * Required by the Parcelable contract; getParcelableExtra uses it to rebuild the order.
     */
    public static final Creator<AvenueOrder> CREATOR = new Creator<AvenueOrder>() {
        @Override
        public AvenueOrder createFromParcel(Parcel source) {
            return new AvenueOrder(source);
        }

        @Override
        public AvenueOrder[] newArray(int size) {
            return new AvenueOrder[size];
        }
    };
}
