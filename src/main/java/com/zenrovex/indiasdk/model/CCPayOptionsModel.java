/*
 * Describes one payment option: its type code, label, display-order string, selection flag and the
 * saved-card vault entries, option details and EMI plans attached to it. The shared comparator
 * orders options by their numeric display order. The two drawable methods map the type code to an
 * icon from one of two icon sets. Instances pass between Android components as a Parcelable, with
 * writeToParcel and the Parcel constructor handling the same seven values in the same order.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;

import app.drawables.DrawableIds;

public class CCPayOptionsModel implements Parcelable {

    /**
     * Sorts ascending by payOptDispOrder parsed as an integer, and a null or empty order counts as
     * 30. For orders "2" and "" the result is 2 - 30 = -28, so the "2" option comes first. A
     * non-numeric order string makes Integer.parseInt throw NumberFormatException.
     */
    public static Comparator<CCPayOptionsModel> comparator = new Comparator<CCPayOptionsModel>() {
        @Override
        public int compare(CCPayOptionsModel item1, CCPayOptionsModel item2) {
            int item1Index = 30;
            int item2Index = 30;
            if (item1.getPayOptDispOrder() != null && !item1.getPayOptDispOrder().equals("")) {
                item1Index = Integer.parseInt(item1.getPayOptDispOrder());
            }
            if (item2.getPayOptDispOrder() != null && !item2.getPayOptDispOrder().equals("")) {
                item2Index = Integer.parseInt(item2.getPayOptDispOrder());
            }
            return (item1Index - item2Index);
        }
    };
    private String payOptType;
    private String payOptDesc;
    private String payOptDispOrder;
    private ArrayList<CCVaultSettingList> vaultSettingList;
    private ArrayList<CCEmiOptionsList> emiOptionsList;

    /**
     * Picks the icon for the option's type code and returns 0 for any code not listed. payOptType
     * must be non-null, because a switch on a null String throws NullPointerException. OPTNBK and
     * OPTIVRS share one icon, as do OPTEMI and OPTPL.
     */
    public int getDrawable() {
        switch (getPayOptType()) {
            case "OPTWLT":
                return DrawableIds.cc_avenues_wallet;
            case "OPTNBK":
                return DrawableIds.cc_avenues_net_banking_cards;
            case "OPTCASHC":
                return DrawableIds.cc_avenues_cash_card;
            case "OPTIVRS":
                return DrawableIds.cc_avenues_net_banking_cards;
            case "PAYTM":
                return DrawableIds.cc_avenues_cardtype_paytm;
            case "SAVED_CARDS":
                return DrawableIds.cc_avenues_saved_cards;
            case "OPTCRDC":
                return DrawableIds.cc_avenues_credit_card;
            case "OPTDBCRD":
                return DrawableIds.cc_avenues_debit_card;
            case "OPTMOBP":
                return DrawableIds.cc_avenues_mobile_payment;
            case "OPTEMI":
                return DrawableIds.cc_avenues_emi;
            case "OPTUPI":
                return DrawableIds.cc_avenues_upi;
            case "OPTNEFT":
                return DrawableIds.cc_avenues_neft_rtgs1;
            case "OPTPL":
                return DrawableIds.cc_avenues_emi;
            default:
                return 0;
        }
    }

    /**
     * Alternate icon set for the same type codes. Here credit (OPTCRDC) and debit (OPTDBCRD) both
     * map to one card icon, while OPTIVRS, PAYTM, SAVED_CARDS, OPTNEFT and OPTPL return the same
     * icons as getDrawable. The same non-null rule and 0 fallback apply.
     */
    public int getDrawable1() {
        switch (getPayOptType()) {
            case "OPTWLT":
                return DrawableIds.cc_avenues_wallet1;
            case "OPTNBK":
                return DrawableIds.cc_avenues_netbanking1;
            case "OPTCASHC":
                return DrawableIds.cc_avenues_cash_card1;
            case "OPTIVRS":
                return DrawableIds.cc_avenues_net_banking_cards;
            case "PAYTM":
                return DrawableIds.cc_avenues_cardtype_paytm;
            case "SAVED_CARDS":
                return DrawableIds.cc_avenues_saved_cards;
            case "OPTCRDC":
                return DrawableIds.cc_avenues_card1;
            case "OPTDBCRD":
                return DrawableIds.cc_avenues_card1;
            case "OPTMOBP":
                return DrawableIds.cc_avenues_mobile_payment1;
            case "OPTEMI":
                return DrawableIds.cc_avenues_emi1;
            case "OPTUPI":
                return DrawableIds.cc_avenues_upi1;
            case "OPTNEFT":
                return DrawableIds.cc_avenues_neft_rtgs1;
            case "OPTPL":
                return DrawableIds.cc_avenues_emi;
            default:
                return 0;
        }
    }

    public ArrayList<CCVaultSettingList> getVaultSettingList() {
        return vaultSettingList;
    }

    public ArrayList<CCEmiOptionsList> getEmiOptionsList() {
        return emiOptionsList;
    }

    public void setEmiOptionsList(ArrayList<CCEmiOptionsList> emiOptionsList) {
        this.emiOptionsList = emiOptionsList;
    }

    public String getPayOptType() {
        return payOptType;
    }

    public void setPayOptType(String payOptType) {
        this.payOptType = payOptType;
    }

    public String getPayOptDesc() {
        return payOptDesc;
    }

    public void setPayOptDesc(String payOptDesc) {
        this.payOptDesc = payOptDesc;
    }

    public String getPayOptDispOrder() {
        return payOptDispOrder;
    }

    public void setPayOptDispOrder(String payOptDispOrder) {
        this.payOptDispOrder = payOptDispOrder;
    }

    public ArrayList<CCPayOptionDetail> getPayOptionDetails() {
        return payOptionDetails;
    }

    public void setPayOptionDetails(ArrayList<CCPayOptionDetail> payOptionDetails) {
        this.payOptionDetails = payOptionDetails;
    }

    /**
     * Holds the whole per-type detail list that CCRootObject passes in, while this option's type
     * code, label and order come from that list's first element.
     */
    private ArrayList<CCPayOptionDetail> payOptionDetails;
    /**
     * UI selection flag that starts false for every constructor except the Parcel one, and travels
     * through the parcel as a single byte.
     */
    private boolean isSelected;

    /**
     * Reads fields in exactly the order writeToParcel writes them: three strings, a byte, then the
     * vault, detail and EMI lists. Changing either side alone shifts every later value. Any
     * nonzero byte decodes as selected.
     */
    public CCPayOptionsModel(Parcel in) {
        payOptType = in.readString();
        payOptDesc = in.readString();
        payOptDispOrder = in.readString();
        isSelected = in.readByte() != 0;
        vaultSettingList = in.readArrayList(CCVaultSettingList.class.getClassLoader());
        payOptionDetails = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        emiOptionsList = in.readArrayList(CCEmiOptionsList.class.getClassLoader());
    }

    public static final Creator<CCPayOptionsModel> CREATOR = new Creator<CCPayOptionsModel>() {
        @Override
        public CCPayOptionsModel createFromParcel(Parcel in) {
            return new CCPayOptionsModel(in);
        }

        @Override
        public CCPayOptionsModel[] newArray(int size) {
            return new CCPayOptionsModel[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public CCPayOptionsModel() {

    }

    /**
     * Stores the lists by reference, so later changes to a passed list show up in this option.
     */
    public CCPayOptionsModel(String payOptType,
                             String payOptDesc,
                             String payOptDispOrder,
                             ArrayList<CCPayOptionDetail> payOptionDetails,
                             ArrayList<CCVaultSettingList> vaultSettingList,
                             ArrayList<CCEmiOptionsList> emiOptionsList) {
        this.payOptType = payOptType;
        this.payOptDesc = payOptDesc;
        this.payOptDispOrder = payOptDispOrder;
        this.vaultSettingList = vaultSettingList;
        this.payOptionDetails = payOptionDetails;
        this.emiOptionsList = emiOptionsList;
    }

    /**
     * Copies the strings and the list references, so both objects share the same lists, and
     * isSelected is not copied and stays false.
     */
    public CCPayOptionsModel(CCPayOptionsModel payOptionsModel) {
        this.payOptType = payOptionsModel.getPayOptType();
        this.payOptDesc = payOptionsModel.getPayOptDesc();
        this.payOptDispOrder = payOptionsModel.getPayOptDispOrder();
        this.vaultSettingList = payOptionsModel.getVaultSettingList();
        this.payOptionDetails = payOptionsModel.getPayOptionDetails();
        this.emiOptionsList = payOptionsModel.getEmiOptionsList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payOptType);
        dest.writeString(payOptDesc);
        dest.writeString(payOptDispOrder);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeList(vaultSettingList);
        dest.writeList(payOptionDetails);
        dest.writeList(emiOptionsList);
    }
}
