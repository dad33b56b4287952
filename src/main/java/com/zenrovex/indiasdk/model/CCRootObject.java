/*
 * Holds a parsed gateway reply: merchant settings, per-type payment option details, saved-card
 * vault entries, EMI plans, transaction info, a description, error fields and a status. It turns
 * these into a sorted list of CCPayOptionsModel entries. setPayOptionsModel reads the other
 * fields, so merchantSettings, payOptionMap and, when vaulting applies, vaultSettingList must be
 * set before it is called. Only vaultSettingList goes through the Parcel, and every other field
 * keeps its default after unparceling.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrovex.indiasdk.AvenueOrder;

import java.util.ArrayList;
import java.util.Collections;

public class CCRootObject implements Parcelable {

    private ArrayList<CCVaultSettingList> vaultSettingList = null;
    private ArrayList<CCEmiOptionsList> emiOptionList = null;
    private ArrayList<CCPayOptionsModel> payOptionsModel;
    private CCMerchantSettings merchantSettings;
    /**
     * Holds one detail list per option type, read through its getOPT accessors in
     * setPayOptionsModel.
     */
    private CCPayOption payOptionMap;
    private CCTransModel transModel;
    private String description;
    /**
     * errorCode and errorMessage are plain Object, so callers must check the runtime type before
     * casting.
     */
    private Object errorCode;
    private Object errorMessage;
    private int status;

    public CCRootObject() {
    }

    /**
     * Returns null until setPayOptionsModel has run.
     */
    public ArrayList<CCPayOptionsModel> getPayOptionsModel() {
        return payOptionsModel;

    }

    /**
     * Builds the list in a fixed sequence: saved cards split by type, then the credit and debit
     * options. Unless the vault setting is "SI", it goes on to cash card, net banking, NEFT,
     * mobile payment, wallet, UPI, IVRS and EMI, then sorts by display order. avenueOrder is read
     * only for its customerIdentifier.
     */
    public void setPayOptionsModel(AvenueOrder avenueOrder) {

        ArrayList<CCPayOptionsModel> payOptionsModelList = new ArrayList<>();

        CCPayOption payOption = getPayOptionMap();

        ArrayList<CCVaultSettingList> creditCardListObject = null;

        ArrayList<CCVaultSettingList> debitCardListObject = null;

        // Saved cards are attached only when the vault setting is "Y" and the customer identifier
        // is non-null, non-empty and not "0". Otherwise both card lists stay null. getSettingVault
        // must return non-null here.
        if (getMerchantSettings().getSettingVault().equals("Y")) {
            if (avenueOrder.customerIdentifier != null && !avenueOrder.customerIdentifier.equals("") && !avenueOrder.customerIdentifier.equals("0")) {
                creditCardListObject = new ArrayList<>();
                debitCardListObject = new ArrayList<>();
                // Splits vault entries by their customer pay-option type: "OPTCRDC" entries go to
                // the credit list, "OPTDBCRD" entries to the debit list, and any other type is
                // dropped. Each entry's type must be non-null.
                for (int i = 0; i < getVaultSettingList().size(); i++) {
                    String payOptType = getVaultSettingList().get(i).getCustomerPayOptType();
                    if (payOptType.equals("OPTCRDC")) {
                        creditCardListObject.add(getVaultSettingList().get(i));
                    } else if (payOptType.equals("OPTDBCRD")) {
                        debitCardListObject.add(getVaultSettingList().get(i));
                    }
                }
            }
        }

        // Each option type becomes one model whose code, label and order come from its first
        // detail, with the whole detail list attached. A null or empty list adds nothing.
        if (payOption.getOPTCRDC() != null && payOption.getOPTCRDC().size() > 0) {
            CCPayOptionDetail payOptionDetail = payOption.getOPTCRDC().get(0);
            CCPayOptionsModel payOptionsModel1 = new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                    payOptionDetail.getPayOptDesc(),
                    payOptionDetail.getPayOptDispOrder(),
                    payOption.getOPTCRDC(), creditCardListObject, null);
            payOptionsModelList.add(payOptionsModel1);
        }
        if (payOption.getOPTDBCRD() != null && payOption.getOPTDBCRD().size() > 0) {
            CCPayOptionDetail payOptionDetail = payOption.getOPTDBCRD().get(0);
            CCPayOptionsModel payOptionsModel1 = new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                    payOptionDetail.getPayOptDesc(),
                    payOptionDetail.getPayOptDispOrder(),
                    payOption.getOPTDBCRD(), debitCardListObject, null);
            payOptionsModelList.add(payOptionsModel1);
        }
        // With "SI", only the credit and debit options are kept, and the list is stored without
        // sorting, so they stay in credit-then-debit order.
        if (getMerchantSettings().getSettingVault().equals("SI")) {
            this.payOptionsModel = payOptionsModelList;
            return;
        }

        if (payOption.getOPTCASHC() != null && payOption.getOPTCASHC().size() > 0) {
            final CCPayOptionDetail payOptionDetail = payOption.getOPTCASHC().get(0);
            payOptionsModelList.add(
                    new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                            payOptionDetail.getPayOptDesc(),
                            payOptionDetail.getPayOptDispOrder(),
                            payOption.getOPTCASHC(), null, null));
        }

        if (payOption.getOPTNBK() != null && payOption.getOPTNBK().size() > 0) {
            final CCPayOptionDetail payOptionDetail = payOption.getOPTNBK().get(0);
            payOptionsModelList.add(
                    new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                            payOptionDetail.getPayOptDesc(),
                            payOptionDetail.getPayOptDispOrder(),
                            payOption.getOPTNBK(), null, null));
        }

        if (payOption.getOPTNEFT() != null && payOption.getOPTNEFT().size() > 0) {
            final CCPayOptionDetail payOptionDetail = payOption.getOPTNEFT().get(0);
            payOptionsModelList.add(
                    new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                            payOptionDetail.getPayOptDesc(),
                            payOptionDetail.getPayOptDispOrder(),
                            payOption.getOPTNEFT(), null, null));
        }

        if (payOption.getOPTMOBP() != null && payOption.getOPTMOBP().size() > 0) {
            final CCPayOptionDetail payOptionDetail = payOption.getOPTMOBP().get(0);
            payOptionsModelList.add(
                    new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                            payOptionDetail.getPayOptDesc(),
                            payOptionDetail.getPayOptDispOrder(),
                            payOption.getOPTMOBP(), null, null));
        }

        if (payOption.getOPTWLT() != null && payOption.getOPTWLT().size() > 0) {
            final CCPayOptionDetail payOptionDetail = payOption.getOPTWLT().get(0);
            payOptionsModelList.add(
                    new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                            payOptionDetail.getPayOptDesc(),
                            payOptionDetail.getPayOptDispOrder(),
                            payOption.getOPTWLT(), null, null));
        }

        if (payOption.getOPTUPI1() != null && payOption.getOPTUPI1().size() > 0) {
            final CCPayOptionDetail payOptionDetail = payOption.getOPTUPI1().get(0);
            payOptionsModelList.add(
                    new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                            payOptionDetail.getPayOptDesc(),
                            payOptionDetail.getPayOptDispOrder(),
                            payOption.getOPTUPI1(), null, null));
        }

        if (payOption.getOPTIVRS() != null && payOption.getOPTIVRS().size() > 0) {
            final CCPayOptionDetail payOptionDetail = payOption.getOPTIVRS().get(0);
            payOptionsModelList.add(
                    new CCPayOptionsModel(payOptionDetail.getPayOptType(),
                            payOptionDetail.getPayOptDesc(),
                            payOptionDetail.getPayOptDispOrder(),
                            payOption.getOPTIVRS(), null, null));
        }

        if (getEmiOptionsList() != null && getEmiOptionsList().size() > 0) {
            // The EMI entry has no detail list, so its order is the count so far plus one: with
            // six options already added, it gets "7". The other entries carry their own orders, so
            // where EMI lands after sorting depends on those values.
            int index = payOptionsModelList.size() + 1;
            payOptionsModelList.add(
                    new CCPayOptionsModel("OPTEMI", "EMI",
                            String.valueOf(index), null, null, getEmiOptionsList()));
        }

        // Collections.sort is stable, so entries with equal orders keep the insertion sequence
        // above. This includes several entries with no order, which all count as 30.
        Collections.sort(payOptionsModelList, CCPayOptionsModel.comparator);
        this.payOptionsModel = payOptionsModelList;
    }

    public ArrayList<CCEmiOptionsList> getEmiOptionsList() {
        return emiOptionList;
    }

    public void setEmiOptionsList(ArrayList<CCEmiOptionsList> emiOptionsList) {
        this.emiOptionList = emiOptionsList;
    }

    public CCMerchantSettings getMerchantSettings() {
        return merchantSettings;
    }

    public void setMerchantSettings(CCMerchantSettings merchantSettings) {
        this.merchantSettings = merchantSettings;
    }

    public ArrayList<CCVaultSettingList> getVaultSettingList() {
        return vaultSettingList;
    }

    public void setVaultSettingList(ArrayList<CCVaultSettingList> vaultSettingList) {
        this.vaultSettingList = vaultSettingList;
    }

    public CCPayOption getPayOptionMap() {
        return payOptionMap;
    }

    public void setPayOptionMap(CCPayOption payOptionMap) {
        this.payOptionMap = payOptionMap;
    }

    public CCTransModel getTransModel() {
        return transModel;
    }

    public void setTransModel(CCTransModel transModel) {
        this.transModel = transModel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads back only the vault list that writeToParcel writes, and every other field keeps its
     * declared default.
     */
    public CCRootObject(Parcel in) {
        vaultSettingList = in.readArrayList(CCVaultSettingList.class.getClassLoader());
    }

    public static final Creator<CCRootObject> CREATOR = new Creator<CCRootObject>() {
        @Override
        public CCRootObject createFromParcel(Parcel in) {
            return new CCRootObject(in);
        }

        @Override
        public CCRootObject[] newArray(int size) {
            return new CCRootObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the vault list alone, so the Parcel constructor must read exactly this one value.
        parcel.writeList(vaultSettingList);
    }
}
