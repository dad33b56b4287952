/*
 * Describes one payment method entry: string fields matching the JSON keys that
 * CCPayOption.getOPTUPI reads, a list of UPI handler suffixes, help text, a package name, a
 * Drawable and a selection flag. getDrawable turns the card name and option type into a drawable
 * resource name and looks up its id. Two comparators order entries by their display-order strings
 * read as ints. Instances move between components as Parcelables; everything except the Drawable
 * is written, so a copy read from a parcel has a null Drawable.
 */
package com.zenrovex.indiasdk.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import app.comparators.OptionOrderComparators;

import java.util.ArrayList;
import java.util.Comparator;

public class CCPayOptionDetail implements Parcelable {

    /**
     * Every descriptive field, display orders included, is kept as a string exactly as received;
     * the comparators below parse the orders only when comparing.
     */
    private String pay_opt_type;
    private String pay_opt_desc;
    private String card_type;
    private String card_name;

    private String account_data_at;
    private String account_status;
    private String pay_opt_disp_order;
    private String card_status_message;
    private String card_disp_order;
    private String account_si;
    private String gtw_integration;
    private String account_upiqr;
    private String account_otp;
    private String optim_flag;
    private String gtw_id;
    /**
     * Handler suffixes for UPI entries, one element per suffix; null until set or unparcelled.
     */
    private ArrayList<String> upiHandler;
    private String whereToFindUPI;

    private String packageName;

    /**
     * Memory-only: writeToParcel skips it, so an unparcelled copy starts with a null Drawable.
     */
    private Drawable drawable;

    private boolean isSelected;

    /**
     * Static comparator taken once, at class initialisation, from OptionOrderComparators and
     * shared by all callers.
     */
    public static Comparator<CCPayOptionDetail> cardDispOrderComparator= OptionOrderComparators.cardDispOrder;

    // Compares card display orders as integers; a missing or empty order counts as 30
    public static int compareCardDispOrder(CCPayOptionDetail lCO, CCPayOptionDetail rCO) {
        int cardDispOrderLeft = 30;
        int cardDispOrderRight = 30;

        // Any non-empty value must parse as an int, otherwise parseInt throws
        // NumberFormatException; a null or empty value keeps the default of 30.
        if (lCO.getCardDispOrder() != null && !lCO.getCardDispOrder().equalsIgnoreCase("")) {
            cardDispOrderLeft = Integer.parseInt(lCO.getCardDispOrder());
        }
        if (rCO.getCardDispOrder() != null && !rCO.getCardDispOrder().equalsIgnoreCase("")) {
            cardDispOrderRight = Integer.parseInt(rCO.getCardDispOrder());
        }

        // A negative result means the left entry sorts first. Orders "5" and "20" give 5 - 20 =
        // -15, and a null order against "20" gives 30 - 20 = 10, so the null one goes after. Two
        // entries from CCPayOption.getOPTUPI, both "20", compare equal.
        return cardDispOrderLeft - cardDispOrderRight;
    }

    public String getPayOptType() {
        return pay_opt_type;
    }

    public void setPayOptType(String pay_opt_type) {
        this.pay_opt_type = pay_opt_type;
    }

    public String getPayOptDesc() {
        return pay_opt_desc;
    }

    public void setPayOptDesc(String pay_opt_desc) {
        this.pay_opt_desc = pay_opt_desc;
    }

    public String getCardType() {
        return card_type;
    }

    public void setCardType(String card_type) {
        this.card_type = card_type;
    }

    public String getCardName() {
        return card_name;
    }

    public void setCardName(String card_name) {
        this.card_name = card_name;
    }


    public String getAccountDataAt() {
        return account_data_at;
    }

    public void setAccountDataAt(String account_data_at) {
        this.account_data_at = account_data_at;
    }

    public String getAccountStatus() {
        return account_status;
    }

    public void setAccountStatus(String account_status) {
        this.account_status = account_status;
    }

    public String getPayOptDispOrder() {
        return pay_opt_disp_order;
    }

    public void setPayOptDispOrder(String pay_opt_disp_order) {
        this.pay_opt_disp_order = pay_opt_disp_order;
    }

    public String getCardStatusMessage() {
        return card_status_message;
    }

    public void setCardStatusMessage(String card_status_message) {
        this.card_status_message = card_status_message;
    }

    public String getCardDispOrder() {
        return card_disp_order;
    }

    public void setCardDispOrder(String card_disp_order) {
        this.card_disp_order = card_disp_order;
    }

    public String getAccountSi() {
        return account_si;
    }

    public void setAccountSi(String account_si) {
        this.account_si = account_si;
    }

    public String getGtwIntegration() {
        return gtw_integration;
    }

    public void setGtwIntegration(String gtw_integration) {
        this.gtw_integration = gtw_integration;
    }

    public String getAccountUpiqr() {
        return account_upiqr;
    }

    public void setAccountUpiqr(String account_upiqr) {
        this.account_upiqr = account_upiqr;
    }

    public String getAccountOtp() {
        return account_otp;
    }

    public void setAccountOtp(String account_otp) {
        this.account_otp = account_otp;
    }

    public String getOptimFlag() {
        return optim_flag;
    }

    public void setOptimFlag(String optim_flag) {
        this.optim_flag = optim_flag;
    }

    public String getGtwId() {
        return gtw_id;
    }

    public void setGtwId(String gtw_id) {
        this.gtw_id = gtw_id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    /**
     * Returns the in-memory Drawable from setDrawable, unlike getDrawable, which resolves a
     * resource id by name.
     */
    public Drawable getDrawable1() {
        return drawable;
    }

    /**
     * Strips square brackets, turns hyphens and spaces into underscores and appends "_upi" for
     * OPTUPI entries. It then lowercases the name and asks the view's resources for a drawable of
     * that name in the app's package; getIdentifier yields 0 when none exists. For example, card
     * name "Other UPI" with type OPTUPI becomes the prefix plus other_upi_upi. Card name and
     * option type must be non-null or this throws NullPointerException.
     */
    public int getDrawable(ImageView cardImage) {
        Context context = cardImage.getContext();
        String drawableName = "cc_avenues_" + getCardName().replace("[", "").replace("]", "").replace("-", "_").replace(" ", "_");

        if(getPayOptType().equals("OPTUPI")) {
            drawableName += "_upi";
        }

        return context.getResources().getIdentifier(drawableName.toLowerCase(), "drawable", context.getPackageName());
    }

    public void setDrawable(Drawable drawable1) {
        drawable = drawable1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ArrayList<String> getUpiHandler() {
        return upiHandler;
    }

    public void setUpiHandler(ArrayList<String> upiHandler) {
        this.upiHandler = upiHandler;
    }

    public String getWhereToFindUPI() {
        return whereToFindUPI;
    }

    public void setWhereToFindUPI(String whereToFindUPI) {
        this.whereToFindUPI = whereToFindUPI;
    }

    public CCPayOptionDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor one for one; the Drawable is left out and
     * flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pay_opt_type);
        dest.writeString(this.pay_opt_desc);
        dest.writeString(this.card_type);
        dest.writeString(this.card_name);
        dest.writeString(this.account_data_at);
        dest.writeString(this.account_status);
        dest.writeString(this.pay_opt_disp_order);
        dest.writeString(this.card_status_message);
        dest.writeString(this.card_disp_order);
        dest.writeString(this.account_si);
        dest.writeString(this.gtw_integration);
        dest.writeString(this.account_upiqr);
        dest.writeString(this.account_otp);
        dest.writeString(this.optim_flag);
        dest.writeString(this.gtw_id);
        dest.writeList(this.upiHandler);
        dest.writeString(this.whereToFindUPI);
        dest.writeString(this.packageName);
        // Selection is one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public CCPayOptionDetail(Parcel in) {
        this.pay_opt_type = in.readString();
        this.pay_opt_desc = in.readString();
        this.card_type = in.readString();
        this.card_name = in.readString();
        this.account_data_at = in.readString();
        this.account_status = in.readString();
        this.pay_opt_disp_order = in.readString();
        this.card_status_message = in.readString();
        this.card_disp_order = in.readString();
        this.account_si = in.readString();
        this.gtw_integration = in.readString();
        this.account_upiqr = in.readString();
        this.account_otp = in.readString();
        this.optim_flag = in.readString();
        this.gtw_id = in.readString();
        // Reads the handler list written by writeList; its elements are plain strings, and a null
        // list comes back as null.
        this.upiHandler = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.whereToFindUPI = in.readString();
        this.packageName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<CCPayOptionDetail> CREATOR = new Creator<CCPayOptionDetail>() {
        @Override
        public CCPayOptionDetail createFromParcel(Parcel source) {
            return new CCPayOptionDetail(source);
        }

        @Override
        public CCPayOptionDetail[] newArray(int size) {
            return new CCPayOptionDetail[size];
        }
    };

    /**
     * Same rule as compareCardDispOrder, applied to pay_opt_disp_order: null or empty counts as
     * 30. So "15" against no order gives 15 - 30 = -15 and the entry with 15 comes first;
     * non-numeric text throws NumberFormatException.
     */
    public static Comparator<CCPayOptionDetail> payOptDispOrderComparator = (left, right) -> {
        int payOptDispOrderLeft = 30, payOptDispOrderRight = 30;

        if(left.getPayOptDispOrder() != null && !left.getPayOptDispOrder().equalsIgnoreCase(""))
            payOptDispOrderLeft = Integer.parseInt(left.getPayOptDispOrder());

        if(right.getPayOptDispOrder() != null && !right.getPayOptDispOrder().equalsIgnoreCase(""))
            payOptDispOrderRight = Integer.parseInt(right.getPayOptDispOrder());

        return payOptDispOrderLeft - payOptDispOrderRight;
    };
}
