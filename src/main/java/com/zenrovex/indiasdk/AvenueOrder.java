/*
 * Holds one payment order as public string fields (amounts, ids, billing and delivery details,
 * URLs, merchant parameters, theme colours), plus a nested standing-instruction object and an int
 * count, and moves it between Android components as a Parcelable. writeToParcel emits the fields
 * in a fixed sequence, the Parcel constructor reads them back in that same sequence, and CREATOR
 * sends the platform's unparcelling through that constructor. A Parcel stores values by position
 * with no field names, so the write order and the read order form one contract. Adding, removing
 * or reordering a field on one side without the other shifts every later value into the wrong
 * field.
 */
package com.zenrovex.indiasdk;

import android.os.Parcel;
import android.os.Parcelable;

public class AvenueOrder implements Parcelable {
    public String responseHash;
    public String amount;
    public String orderId;
    /**
     * Objects built with the no-arg constructor start with an empty accessCode. The Parcel
     * constructor overwrites it with whatever was written, which is null if the sender set it to
     * null.
     */
    public String accessCode = "";
    public String currency;
    public String tId;
    public String merchantId;
    public String customerIdentifier;
    public String billingName;
    public String billingAddress;
    public String billingCountry;
    public String billingState;
    public String billingZip;
    public String billingTel;
    public String billingEmail;
    public String deliveryName;
    public String deliveryAddress;
    public String deliveryCountry;
    public String deliveryState;
    public String deliveryCity;
    public String deliveryZip;
    public String deliveryTel;
    public String redirectUrl;
    public String cancelUrl;
    public String mobileNo;
    public String merchantParam1;
    public String merchantParam2;
    public String merchantParam3;
    public String logoName;

    public String merchantParam4;
    public String merchantParam5;
    public String requestHash;
    public String paymentEnvironment;
    public String paymentOption;
    public String primaryColor;
    public String accentColor;
    public String textColor;
    public String extra35;
    public String extra36;
    /**
     * Unlike the string fields, this is parcelled as a nested Parcelable and unparcelled with its
     * own class loader.
     */
    public AvenueStandardInstructions instructions;
    /**
     * The only primitive field. It is written last with writeInt, so it is the final value in the
     * parcel, and a freshly constructed order holds 0.
     */
    public int count;

    /**
     * Leaves every field null except accessCode (empty) and count (0). Callers fill the public
     * fields directly before parcelling.
     */
    public AvenueOrder() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, an int and a nested Parcelable are written, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is written as a null string and comes back
        // as null, not as an empty string.
        dest.writeString(this.responseHash);
        dest.writeString(this.amount);
        dest.writeString(this.orderId);
        dest.writeString(this.accessCode);
        dest.writeString(this.currency);
        dest.writeString(this.tId);
        dest.writeString(this.merchantId);
        dest.writeString(this.customerIdentifier);
        dest.writeString(this.billingName);
        dest.writeString(this.billingAddress);
        dest.writeString(this.billingCountry);
        dest.writeString(this.billingState);
        dest.writeString(this.billingZip);
        dest.writeString(this.billingTel);
        dest.writeString(this.billingEmail);
        dest.writeString(this.deliveryName);
        dest.writeString(this.deliveryAddress);
        dest.writeString(this.deliveryCountry);
        dest.writeString(this.deliveryState);
        dest.writeString(this.deliveryCity);
        dest.writeString(this.deliveryZip);
        dest.writeString(this.deliveryTel);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.mobileNo);
        dest.writeString(this.merchantParam1);
        dest.writeString(this.merchantParam2);
        dest.writeString(this.merchantParam3);
        // logoName sits between merchantParam3 and merchantParam4, not at the end; keep it in this position on
        // both sides.
        dest.writeString(this.logoName);
        dest.writeString(this.merchantParam4);
        dest.writeString(this.merchantParam5);
        dest.writeString(this.requestHash);
        dest.writeString(this.paymentEnvironment);
        dest.writeString(this.paymentOption);
        dest.writeString(this.primaryColor);
        dest.writeString(this.accentColor);
        // The nested instructions object goes between accentColor and textColor. A null object is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.instructions, flags);
        dest.writeString(this.textColor);
        dest.writeString(this.extra35);
        dest.writeString(this.extra36);
        // count closes the parcel, and the Parcel constructor reads it last with readInt.
        dest.writeInt(this.count);
    }

    /**
     * Each readString takes the next string slot in the order writeToParcel filled them. One
     * missing or extra read misaligns every field after it.
     */
    public AvenueOrder(Parcel in) {
        this.responseHash = in.readString();
        this.amount = in.readString();
        this.orderId = in.readString();
        this.accessCode = in.readString();
        this.currency = in.readString();
        this.tId = in.readString();
        this.merchantId = in.readString();
        this.customerIdentifier = in.readString();
        this.billingName = in.readString();
        this.billingAddress = in.readString();
        this.billingCountry = in.readString();
        this.billingState = in.readString();
        this.billingZip = in.readString();
        this.billingTel = in.readString();
        this.billingEmail = in.readString();
        this.deliveryName = in.readString();
        this.deliveryAddress = in.readString();
        this.deliveryCountry = in.readString();
        this.deliveryState = in.readString();
        this.deliveryCity = in.readString();
        this.deliveryZip = in.readString();
        this.deliveryTel = in.readString();
        this.redirectUrl = in.readString();
        this.cancelUrl = in.readString();
        this.mobileNo = in.readString();
        this.merchantParam1 = in.readString();
        this.merchantParam2 = in.readString();
        this.merchantParam3 = in.readString();
        this.logoName = in.readString();
        this.merchantParam4 = in.readString();
        this.merchantParam5 = in.readString();
        this.requestHash = in.readString();
        this.paymentEnvironment = in.readString();
        this.paymentOption = in.readString();
        this.primaryColor = in.readString();
        this.accentColor = in.readString();
        // Passing the AvenueStandardInstructions class loader lets the platform find that class's
        // CREATOR when it rebuilds the nested object.
        this.instructions = in.readParcelable(AvenueStandardInstructions.class.getClassLoader());
        this.textColor = in.readString();
        this.extra35 = in.readString();
        this.extra36 = in.readString();
        this.count = in.readInt();
    }

    /**
     * The platform looks this field up by the exact name CREATOR, as public static final, when
     * unparcelling. It delegates to the Parcel constructor.
     */
    public static final Creator<AvenueOrder> CREATOR = new Creator<AvenueOrder>() {
        @Override
        public AvenueOrder createFromParcel(Parcel source) {
            return new AvenueOrder(source);
        }

        @Override
        public AvenueOrder[] newArray(int size) {
            // Only allocates an array of nulls of the requested size for the platform to fill.
            return new AvenueOrder[size];
        }
    };
}
