/*
 * Holds one plan entry of text values plus a selection flag, and parcels it so it can travel
 * inside the plan list of CCEmiData. writeToParcel and the Parcel constructor cover the same
 * fifteen fields in declaration order, with the flag last as a single byte. Amounts, percentages
 * and durations stay as strings; this class does no parsing or arithmetic on them. The only
 * constructor takes a Parcel, and setters then adjust values, the selection flag included.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CCEmiPlanDetails implements Parcelable
{
    //region private members
    private String emi_plan_id;
    private String emi_plan_subvention;
    private String tenureId;
    private String tenureDuration;
    private String emiProcessingFee;
    private String processingFeePercent;
    private String tenureAmtGreaterThan;
    private String tenureCashbackPerc;
    private String tenureCashbackFlat;
    private String tenureDiscType;
    private String emiAmount;
    private String total;
    private String currency;
    private String cashBackAmt;
    /**
     * The only non-string field; it defaults to false and, unlike the others, crosses a parcel as
     * a byte.
     */
    private boolean isSelected;
    //endregion

    //region creator
    public static final Creator<CCEmiPlanDetails> CREATOR = new Creator<CCEmiPlanDetails>()
    {
        @Override
        public CCEmiPlanDetails createFromParcel(Parcel in)
        {
            // Runs when the framework unparcels this type, including for each element that
            // readArrayList rebuilds inside CCEmiData.
            return new CCEmiPlanDetails(in);
        }

        @Override
        public CCEmiPlanDetails[] newArray(int size)
        {
            return new CCEmiPlanDetails[size];
        }
    };
    //endregion

    //region getters
    public String getCashBackAmt()
    {
        return cashBackAmt;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getEmiAmount()
    {
        return emiAmount;
    }

    public String getEmiPlanId()
    {
        return emi_plan_id;
    }

    public String getEmiPlanSubvention()
    {
        return emi_plan_subvention;
    }

    public String getEmiProcessingFee()
    {
        return emiProcessingFee;
    }

    public String getProcessingFeePercent()
    {
        return processingFeePercent;
    }

    public String getTenureAmtGreaterThan()
    {
        return tenureAmtGreaterThan;
    }

    public String getTenureCashbackFlat()
    {
        return tenureCashbackFlat;
    }

    public String getTenureCashbackPerc()
    {
        return tenureCashbackPerc;
    }

    public String getTenureDiscType()
    {
        return tenureDiscType;
    }

    public String getTenureDuration()
    {
        return tenureDuration;
    }

    public String getTenureId()
    {
        return tenureId;
    }

    public String getTotal()
    {
        return total;
    }

    public boolean isSelected()
    {
        // Returns the flag as last set or unparcelled; false on a fresh object.
        return isSelected;
    }
    //endregion

    //region setters
    public void setCashBackAmt(String cashBackAmt)
    {
        this.cashBackAmt = cashBackAmt;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setEmiAmount(String emiAmount)
    {
        this.emiAmount = emiAmount;
    }

    public void setEmiPlanId(String emi_plan_id)
    {
        this.emi_plan_id = emi_plan_id;
    }

    public void setEmiPlanSubvention(String emi_plan_subvention)
    {
        this.emi_plan_subvention = emi_plan_subvention;
    }

    public void setEmiProcessingFee(String emiProcessingFee)
    {
        this.emiProcessingFee = emiProcessingFee;
    }

    public void setProcessingFeePercent(String processingFeePercent)
    {
        this.processingFeePercent = processingFeePercent;
    }

    public void setSelected(boolean selected)
    {
        // Changes only this entry; nothing here clears the flag on other entries in the same list,
        // so keeping a single selection is up to the caller.
        isSelected = selected;
    }

    public void setTenureAmtGreaterThan(String tenureAmtGreaterThan)
    {
        this.tenureAmtGreaterThan = tenureAmtGreaterThan;
    }

    public void setTenureCashbackFlat(String tenureCashbackFlat)
    {
        this.tenureCashbackFlat = tenureCashbackFlat;
    }

    public void setTenureCashbackPerc(String tenureCashbackPerc)
    {
        this.tenureCashbackPerc = tenureCashbackPerc;
    }

    public void setTenureDiscType(String tenureDiscType)
    {
        this.tenureDiscType = tenureDiscType;
    }

    public void setTenureDuration(String tenureDuration)
    {
        this.tenureDuration = tenureDuration;
    }

    public void setTenureId(String tenureId)
    {
        this.tenureId = tenureId;
    }

    public void setTotal(String total)
    {
        this.total = total;
    }
    //endregion

    @Override
    public int describeContents() {
        // 0 since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Values go out in declaration order; the parcel stores them without names, so the
        // constructor below must read them in this same order.
        parcel.writeString(emi_plan_id);
        parcel.writeString(emi_plan_subvention);
        parcel.writeString(tenureId);
        parcel.writeString(tenureDuration);
        parcel.writeString(emiProcessingFee);
        parcel.writeString(processingFeePercent);
        parcel.writeString(tenureAmtGreaterThan);
        parcel.writeString(tenureCashbackPerc);
        parcel.writeString(tenureCashbackFlat);
        parcel.writeString(tenureDiscType);
        parcel.writeString(emiAmount);
        parcel.writeString(total);
        parcel.writeString(currency);
        parcel.writeString(cashBackAmt);
        // Writes 1 for true and 0 for false.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    public CCEmiPlanDetails(Parcel parcel)
    {
        emi_plan_id = parcel.readString();
        emi_plan_subvention = parcel.readString();
        tenureId = parcel.readString();
        tenureDuration = parcel.readString();
        emiProcessingFee = parcel.readString();
        processingFeePercent = parcel.readString();
        tenureAmtGreaterThan = parcel.readString();
        tenureCashbackPerc = parcel.readString();
        tenureCashbackFlat = parcel.readString();
        tenureDiscType = parcel.readString();
        emiAmount = parcel.readString();
        total = parcel.readString();
        currency = parcel.readString();
        cashBackAmt = parcel.readString();
        // Any nonzero byte reads as true, so a 1 written above returns true and a 0 returns false.
        isSelected = parcel.readByte() != 0;
    }
}
