/*
 * Carries one saved card between screens as a Parcelable. writeToParcel puts out seven strings,
 * the EMI plan list, the CVV and the selection flag, and CREATOR hands the parcel to the protected
 * constructor, which reads them back in that sequence. txtVwAmount is outside that stream, so a
 * copy rebuilt from a parcel has it null until setTxtVwAmount is called again.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One saved (vaulted) card of the customer, as the payment settings response lists it: its id,
 * name, masked number, type, pay-option type, token, expiry and EMI plans. The CVV is typed in on
 * the screen and the selection flag is a UI state; neither comes from the response.
 */
public class CCVaultSettingList implements Parcelable
{
    //region private members
    private String customerCardId;
    private String customerCardName;
    private String customerCardNo;
    private String customerCardType;
    private String customerPayOptType;
    private String customerToken;
    private String customerCardExpiry;
    private ArrayList<CCEmiPlanDetails> customerCardEmiPlan;
    private String CVV;
    /**
     * Parcelled as one byte, 1 for true and 0 for false; the Parcel constructor treats any
     * non-zero byte as true.
     */
    private boolean isSelected;
    /** The amount the card's pay button shows (the order's, with the card's charges); screen state only. */
    private String txtVwAmount;
    //endregion

    //region creator
    public static final Creator<CCVaultSettingList> CREATOR = new Creator<CCVaultSettingList>()
    {
        @Override
        public CCVaultSettingList createFromParcel(Parcel in)
        {
            // Android calls this when unparcelling, and the constructor it delegates to must
            // consume the stream exactly as writeToParcel produced it, or every later field is
            // read shifted.
            return new CCVaultSettingList(in);
        }

        @Override
        public CCVaultSettingList[] newArray(int size)
        {
            // Android uses this to size arrays of this type when a parcel holds several, and the
            // entries start as null.
            return new CCVaultSettingList[size];
        }
    };
    //endregion

    public CCVaultSettingList()
    {
    }

    protected CCVaultSettingList(Parcel in)
    {
        customerCardId = in.readString();
        customerCardName = in.readString();
        customerCardNo = in.readString();
        customerCardType = in.readString();
        customerPayOptType = in.readString();
        customerToken = in.readString();
        customerCardExpiry = in.readString();
        // Reads the list that writeTypedList wrote, rebuilding each plan through
        // CCEmiPlanDetails.CREATOR; a list written as null comes back null, not empty.
        customerCardEmiPlan = in.createTypedArrayList(CCEmiPlanDetails.CREATOR);
        CVV = in.readString();
        isSelected = in.readByte() != 0;
    }

    //region getters
    public String getCustomerCardId() { return customerCardId; }

    public String getCustomerCardName() { return customerCardName; }

    public String getCustomerCardNo() { return customerCardNo; }

    public String getCustomerCardType() { return customerCardType; }

    public String getCustomerPayOptType() { return customerPayOptType; }

    public String getCustomerToken() { return customerToken; }

    public String getCustomerCardExpiry() { return customerCardExpiry; }

    /**
     * Returns the held list itself, so a caller that changes it changes this card's plans.
     */
    public ArrayList<CCEmiPlanDetails> getCustomerCardEmiPlan() { return customerCardEmiPlan; }

    public String getCVV() { return CVV; }

    public boolean isSelected() { return isSelected; }
    //endregion

    //region setters
    public void setCustomerCardId(String customerCardId) { this.customerCardId = customerCardId; }

    public void setCustomerCardName(String customerCardName) { this.customerCardName = customerCardName; }

    public void setCustomerCardNo(String customerCardNo) { this.customerCardNo = customerCardNo; }

    public void setCustomerCardType(String customerCardType) { this.customerCardType = customerCardType; }

    public void setCustomerPayOptType(String customerPayOptType) { this.customerPayOptType = customerPayOptType; }

    public void setCustomerToken(String customerToken) { this.customerToken = customerToken; }

    public void setCustomerCardExpiry(String customerCardExpiry) { this.customerCardExpiry = customerCardExpiry; }

    public void setCustomerCardEmiPlan(ArrayList<CCEmiPlanDetails> customerCardEmiPlan) { this.customerCardEmiPlan = customerCardEmiPlan; }

    public void setCVV(String CVV) { this.CVV = CVV; }

    public void setSelected(boolean selected) { isSelected = selected; }
    //endregion

    @Override
    public int describeContents()
    {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The write order must match CCVaultSettingList(Parcel).
        parcel.writeString(customerCardId);
        parcel.writeString(customerCardName);
        parcel.writeString(customerCardNo);
        parcel.writeString(customerCardType);
        parcel.writeString(customerPayOptType);
        parcel.writeString(customerToken);
        parcel.writeString(customerCardExpiry);
        // Writes the list's size and then each plan through its own writeToParcel; a null list is
        // written as a size of -1.
        parcel.writeTypedList(customerCardEmiPlan);
        parcel.writeString(CVV);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Not read or written by the Parcel methods, so it holds only what was set on this instance.
     */
    public String getTxtVwAmount() { return txtVwAmount; }

    public void setTxtVwAmount(String txtVwAmount) { this.txtVwAmount = txtVwAmount; }
}
