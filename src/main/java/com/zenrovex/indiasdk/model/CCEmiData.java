/*
 * Carries one EMI option set as text fields plus a list of CCEmiPlanDetails, and moves it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor walk the same
 * thirteen fields in one fixed sequence, and that shared sequence is the only contract between
 * them. The nested plan list goes out through writeList and comes back through readArrayList, so
 * each CCEmiPlanDetails element is flattened and rebuilt by its own Parcelable code. The only
 * constructor takes a Parcel, so instances come from unparcelling, and setters then change fields
 * in place.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CCEmiData implements Parcelable
{
    //region private members
    private String emi_bins;
    private String emi_card_type;
    private String emi_order;
    private String emi_plan_amex;
    private String emi_plan_bank;
    /**
     * May be null; writeList then records a null marker, and readArrayList hands null back rather
     * than an empty list.
     */
    private ArrayList<CCEmiPlanDetails> emi_plan_details;
    private String emi_plan_diners;
    private String emi_plan_id;
    private String emi_plan_jcb;
    private String emi_plan_mastercard;
    private String emi_plan_subvention;
    private String emi_plan_visa;
    private String gtw_name;
    //endregion

    //region Parcelable creator
    public static final Creator<CCEmiData> CREATOR = new Creator<CCEmiData>()
    {
        @Override
        public CCEmiData createFromParcel(Parcel in)
        {
            // Android looks up the static field named CREATOR when unparcelling; delegating to the
            // Parcel constructor keeps the read sequence in one place.
            return new CCEmiData(in);
        }

        @Override
        public CCEmiData[] newArray(int size)
        {
            // Returns an array of nulls of the requested size, used when a typed CCEmiData array
            // is unparcelled.
            return new CCEmiData[size];
        }
    };
    //endregion

    public String getEmiBins()
    {
        return emi_bins;
    }

    public String getEmiCardType()
    {
        return emi_card_type;
    }

    public String getEmiOrder()
    {
        return emi_order;
    }

    public String getEmiPlanAmex()
    {
        return emi_plan_amex;
    }

    public String getEmiPlanBank()
    {
        return emi_plan_bank;
    }

    public ArrayList<CCEmiPlanDetails> getEmiPlanDetails()
    {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this object and in the next parcel.
        return emi_plan_details;
    }

    public String getEmiPlanDiners()
    {
        return emi_plan_diners;
    }

    public String getEmiPlanId()
    {
        return emi_plan_id;
    }

    public String getEmiPlanJcb()
    {
        return emi_plan_jcb;
    }

    public String getEmiPlanMastercard()
    {
        return emi_plan_mastercard;
    }

    public String getEmiPlanSubvention()
    {
        return emi_plan_subvention;
    }

    public String getEmiPlanVisa()
    {
        return emi_plan_visa;
    }

    public String getGtwName()
    {
        return gtw_name;
    }

    //Setters
    public void setEmiBins(String emi_bins)
    {
        this.emi_bins = emi_bins;
    }

    public void setEmiCardType(String emi_card_type)
    {
        this.emi_card_type = emi_card_type;
    }

    public void setEmiOrder(String emi_order)
    {
        this.emi_order = emi_order;
    }

    public void setEmiPlanAmex(String emi_plan_amex)
    {
        this.emi_plan_amex = emi_plan_amex;
    }

    public void setEmiPlanBank(String emi_plan_bank)
    {
        this.emi_plan_bank = emi_plan_bank;
    }

    public void setEmiPlanDetails(ArrayList<CCEmiPlanDetails> emi_plan_details)
    {
        this.emi_plan_details = emi_plan_details;
    }

    public void setEmiPlanDiners(String emi_plan_diners)
    {
        this.emi_plan_diners = emi_plan_diners;
    }

    public void setEmiPlanId(String emi_plan_id)
    {
        this.emi_plan_id = emi_plan_id;
    }

    public void setEmiPlanJcb(String emi_plan_jcb)
    {
        this.emi_plan_jcb = emi_plan_jcb;
    }

    public void setEmiPlanMastercard(String emi_plan_mastercard)
    {
        this.emi_plan_mastercard = emi_plan_mastercard;
    }

    public void setEmiPlanSubvention(String emi_plan_subvention)
    {
        this.emi_plan_subvention = emi_plan_subvention;
    }

    public void setEmiPlanVisa(String emi_plan_visa)
    {
        this.emi_plan_visa = emi_plan_visa;
    }

    public void setGtwName(String gtw_name)
    {
        this.gtw_name = gtw_name;
    }

    @Override
    public int describeContents()
    {
        // 0 means the contents hold no file descriptors, which matches the strings and plan list
        // written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // This sequence differs from the field declaration order, and the Parcel constructor must
        // read the same fields in exactly this sequence; moving or adding a line on only one side
        // shifts every later value into the wrong field.
        parcel.writeString(emi_card_type);
        parcel.writeString(emi_plan_subvention);
        parcel.writeString(emi_plan_id);
        // The list length goes first, then each element with its class name, so readArrayList can
        // find the right CREATOR for each one.
        parcel.writeList(emi_plan_details);
        parcel.writeString(emi_plan_jcb);
        parcel.writeString(emi_plan_visa);
        parcel.writeString(emi_plan_amex);
        parcel.writeString(gtw_name);
        parcel.writeString(emi_plan_diners);
        parcel.writeString(emi_plan_mastercard);
        parcel.writeString(emi_plan_bank);
        parcel.writeString(emi_bins);
        parcel.writeString(emi_order);
    }

    public CCEmiData(Parcel parcel)
    {
        emi_card_type = parcel.readString();
        emi_plan_subvention = parcel.readString();
        emi_plan_id = parcel.readString();
        // The CCEmiPlanDetails class loader lets the Parcel resolve the element class names
        // written by writeList; readArrayList returns an untyped ArrayList, assigned here
        // unchecked.
        emi_plan_details = parcel.readArrayList(CCEmiPlanDetails.class.getClassLoader());
        emi_plan_jcb = parcel.readString();
        emi_plan_visa = parcel.readString();
        emi_plan_amex = parcel.readString();
        gtw_name = parcel.readString();
        emi_plan_diners = parcel.readString();
        emi_plan_mastercard = parcel.readString();
        emi_plan_bank = parcel.readString();
        emi_bins = parcel.readString();
        emi_order = parcel.readString();
    }
}
