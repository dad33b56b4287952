/*
 * Holds a merchant's configuration, made of text settings, an int status and a list of
 * CCUpiIntentList entries, and parcels it for handing between Android components. writeToParcel
 * and the Parcel constructor visit the sixteen fields in one shared sequence that does not follow
 * the declaration order, with the status int among the strings and the list last. The no-argument
 * constructor allows building an instance through setters. In that case settingAllowVpa starts as
 * an empty string, the other references start null and status starts at 0.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CCMerchantSettings implements Parcelable
{
    //region private variables initialization
    private String accessCode;
    private String allowSI;
    private String allowSIOnDemand;
    private String description;
    /**
     * The limits are kept as strings; nothing here parses them or checks that the minimum is below
     * the maximum.
     */
    private String maxTransactionAmt;
    private String minTransactionAmt;
    private String optimizationFeature;
    private String orderUrl;
    private String regId;
    /**
     * The only field with an initializer, so a freshly built instance returns "" here rather than
     * null. The Parcel constructor runs after the initializer and overwrites it with whatever was
     * written, which may be null.
     */
    private String settingAllowVpa = "";
    private String settingBillingAddr;
    private String settingFeeCharged;
    private String settingSeamlessIntegration;
    private String settingVault;
    /**
     * Written and read with writeInt and readInt, the one value in the stream that is neither a
     * string nor a list.
     */
    private int status;
    private ArrayList<CCUpiIntentList> upiIntentList;
    //endregion

    //region creator
    public static final Creator<CCMerchantSettings> CREATOR = new Creator<CCMerchantSettings>()
    {
        @Override
        public CCMerchantSettings createFromParcel(Parcel parcel)
        {
            // Delegates to the Parcel constructor, so the read sequence lives in one place.
            return new CCMerchantSettings(parcel);
        }

        @Override
        public CCMerchantSettings[] newArray(int size)
        {
            return new CCMerchantSettings[size];
        }
    };
    //endregion

    //region getters
    public String getAccessCode()
    {
        return accessCode;
    }
    public String getAllowSI()
    {
        return allowSI;
    }
    public String getAllowSIOnDemand()
    {
        return allowSIOnDemand;
    }
    public String getDescription()
    {
        return description;
    }
    public String getMaxTransactionAmt()
    {
        return maxTransactionAmt;
    }
    public String getMinTransactionAmt()
    {
        return minTransactionAmt;
    }
    public String getOptimizationFeature()
    {
        return optimizationFeature;
    }
    public String getOrderUrl()
    {
        return orderUrl;
    }
    public String getRegId()
    {
        return regId;
    }
    public String getSettingAllowVpa()
    {
        return settingAllowVpa;
    }
    public String getSettingBillingAddr()
    {
        return settingBillingAddr;
    }
    public String getSettingFeeCharged()
    {
        return settingFeeCharged;
    }
    public String getSettingSeamlessIntegration()
    {
        return settingSeamlessIntegration;
    }
    public String getSettingVault()
    {
        return settingVault;
    }
    public int getStatus()
    {
        return status;
    }
    /**
     * Returns the stored list itself, which is null until it is set or if it was unparcelled from
     * a null list.
     */
    public ArrayList<CCUpiIntentList> getUpiIntentList(){return upiIntentList;}
    //endregion

    //region setters
    public void setAccessCode(String accessCode)
    {
        this.accessCode = accessCode;
    }
    public void setAllowSI(String allowSI)
    {
        this.allowSI = allowSI;
    }
    public void setAllowSIOnDemand(String allowSIOnDemand)
    {
        this.allowSIOnDemand = allowSIOnDemand;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }
    public void setMaxTransactionAmt(String maxTransactionAmt)
    {
        this.maxTransactionAmt = maxTransactionAmt;
    }
    public void setMinTransactionAmt(String minTransactionAmt)
    {
        this.minTransactionAmt = minTransactionAmt;
    }
    public void setOptimizationFeature(String optimizationFeature)
    {
        this.optimizationFeature = optimizationFeature;
    }
    public void setOrderUrl(String orderUrl)
    {
        this.orderUrl = orderUrl;
    }
    public void setRegId(String regId)
    {
        this.regId = regId;
    }
    public void setSettingAllowVpa(String settingAllowVpa)
    {
        this.settingAllowVpa = settingAllowVpa;
    }
    public void setSettingBillingAddr(String settingBillingAddr)
    {
        this.settingBillingAddr = settingBillingAddr;
    }
    public void setSettingFeeCharged(String settingFeeCharged)
    {
        this.settingFeeCharged = settingFeeCharged;
    }
    public void setSettingSeamlessIntegration(String settingSeamlessIntegration)
    {
        this.settingSeamlessIntegration = settingSeamlessIntegration;
    }
    public void setSettingVault(String settingVault)
    {
        this.settingVault = settingVault;
    }
    public void setStatus(int status)
    {
        this.status = status;
    }
    public void setUpiIntentList(ArrayList<CCUpiIntentList> upiIntentList)
    {
        // Keeps the caller's list reference rather than a copy.
        this.upiIntentList = upiIntentList;
    }
    //endregion

    public CCMerchantSettings()
    {
        //Constructor without parameters
    }

    //region parcelable
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // This sequence is the wire format. The Parcel constructor repeats it line for line, and
        // adding a field on one side only makes every later read pick up the wrong value, for
        // example a string where readInt expects the status.
        parcel.writeString(settingBillingAddr);
        parcel.writeString(settingVault);
        parcel.writeString(orderUrl);
        parcel.writeString(accessCode);
        parcel.writeString(settingFeeCharged);
        parcel.writeString(regId);
        parcel.writeString(optimizationFeature);
        parcel.writeString(settingSeamlessIntegration);
        parcel.writeString(maxTransactionAmt);
        parcel.writeInt(status);
        parcel.writeString(description);
        parcel.writeString(minTransactionAmt);
        parcel.writeString(allowSI);
        parcel.writeString(allowSIOnDemand);
        parcel.writeString(settingAllowVpa);
        // Writes the list length and then each entry with its class name, or a null marker if the
        // list is null.
        parcel.writeList(upiIntentList);
    }

    public CCMerchantSettings(Parcel parcel)
    {
        settingBillingAddr = parcel.readString();
        settingVault = parcel.readString();
        orderUrl = parcel.readString();
        accessCode = parcel.readString();
        settingFeeCharged = parcel.readString();
        regId = parcel.readString();
        optimizationFeature = parcel.readString();
        settingSeamlessIntegration = parcel.readString();
        maxTransactionAmt = parcel.readString();
        // Must be read at this exact position, the tenth value, matching writeInt in
        // writeToParcel.
        status = parcel.readInt();
        description = parcel.readString();
        minTransactionAmt = parcel.readString();
        allowSI = parcel.readString();
        allowSIOnDemand = parcel.readString();
        settingAllowVpa = parcel.readString();
        // The CCUpiIntentList class loader resolves the entry class names written by writeList,
        // and each entry is rebuilt by that class's own parcel code.
        upiIntentList = parcel.readArrayList(CCUpiIntentList.class.getClassLoader());
    }
    //endregion

    @Override
    public int describeContents() {
        // 0 since no file descriptors are written.
        return 0;
    }
}
