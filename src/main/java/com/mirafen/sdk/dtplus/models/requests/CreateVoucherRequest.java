/*
 * Collects voucher inputs for Gson to write under snake_case keys, and implements Serializable so
 * the object can also go through Java serialization. Unlike CreateInvoiceRequest, it mixes types:
 * dates, ids and flags are Strings, TDS and deduction amounts are boxed Doubles, and voucher types
 * are boxed Integers. All values come in through setters with no checks, and only dockets,
 * recreateFlag, voucherImage and voucherRefNo can be read back.
 */
package com.mirafen.sdk.dtplus.models.requests;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CreateVoucherRequest implements Serializable {
    @SerializedName("voucher_image")
    private String voucherImage;

    @SerializedName("voucher_date")
    private String voucherDate;

    @SerializedName("user_id")
    private String userId;

    /**
     * voucher_displaybankdetails and voucher_tdsdisplay run words together without underscores, so
     * they do not match the spelling of their fields; keep the annotated keys exactly as written.
     */
    @SerializedName("voucher_displaybankdetails")
    private String voucherDisplayBankDetails;

    @SerializedName("voucher_ref_no")
    private String voucherRefNo;

    @SerializedName("dockets")
    private String dockets;

    @SerializedName("recreate_flag")
    private String recreateFlag;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("year")
    private String year;

    @SerializedName("remark")
    private String remark;

    @SerializedName("voucher_tdsdisplay")
    private String voucherTdsDisplay;

    /**
     * voucherTds is a Double, not a double, so leaving it null lets a default Gson omit the key,
     * whereas a primitive would always be sent as 0.0.
     */
    @SerializedName("voucher_tds")
    private Double voucherTds;

    /**
     * The keys do not follow the field names: marketTruckerId goes out as trucker_party and
     * selfTruckerId as voucher_truckerid. Both can be set at once, and nothing here makes them
     * exclusive.
     */
    @SerializedName("trucker_party")
    private String marketTruckerId;

    @SerializedName("voucher_truckerid")
    private String selfTruckerId;

    @SerializedName("franchise_id")
    private String franchiseId;

    /**
     * Five fixed slots, deduction_charges1 to deduction_charges5, allow at most five deduction
     * amounts per request. DeductionCharge holds its amount as a String, so a caller copying from
     * it must convert the value to a Double before calling these setters.
     */
    @SerializedName("deduction_charges1")
    private Double deductionCharges1;

    @SerializedName("deduction_charges2")
    private Double deductionCharges2;

    @SerializedName("deduction_charges3")
    private Double deductionCharges3;

    @SerializedName("deduction_charges4")
    private Double deductionCharges4;

    @SerializedName("deduction_charges5")
    private Double deductionCharges5;

    /**
     * voucherType1 to voucherType5 share their numbers with the deduction slots, but each setter
     * fills only its own field; the class does not check that a type comes with each amount or
     * that slots are filled in order.
     */
    @SerializedName("voucher_type1")
    private Integer voucherType1;

    @SerializedName("voucher_type2")
    private Integer voucherType2;

    @SerializedName("voucher_type3")
    private Integer voucherType3;

    @SerializedName("voucher_type4")
    private Integer voucherType4;

    @SerializedName("voucher_type5")
    private Integer voucherType5;

    public String getDockets() {
        return dockets;
    }

    public String getRecreateFlag() {
        return recreateFlag;
    }

    public String getVoucherImage() {
        return voucherImage;
    }

    public String getVoucherRefNo() {
        return voucherRefNo;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDeductionCharges1(Double deductionCharges1) {
        this.deductionCharges1 = deductionCharges1;
    }

    public void setDeductionCharges2(Double deductionCharges2) {
        this.deductionCharges2 = deductionCharges2;
    }

    public void setDeductionCharges3(Double deductionCharges3) {
        this.deductionCharges3 = deductionCharges3;
    }

    public void setDeductionCharges4(Double deductionCharges4) {
        this.deductionCharges4 = deductionCharges4;
    }

    public void setDeductionCharges5(Double deductionCharges5) {
        this.deductionCharges5 = deductionCharges5;
    }

    public void setDockets(String dockets) {
        this.dockets = dockets;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setMarketTruckerId(String marketTruckerId) {
        this.marketTruckerId = marketTruckerId;
    }

    public void setRecreateFlag(String recreateFlag) {
        this.recreateFlag = recreateFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelfTruckerId(String selfTruckerId) {
        this.selfTruckerId = selfTruckerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public void setVoucherDisplayBankDetails(String voucherDisplayBankDetails) {
        this.voucherDisplayBankDetails = voucherDisplayBankDetails;
    }

    public void setVoucherImage(String voucherImage) {
        this.voucherImage = voucherImage;
    }

    public void setVoucherRefNo(String voucherRefNo) {
        this.voucherRefNo = voucherRefNo;
    }

    public void setVoucherTds(Double voucherTds) {
        this.voucherTds = voucherTds;
    }

    public void setVoucherTdsDisplay(String voucherTdsDisplay) {
        this.voucherTdsDisplay = voucherTdsDisplay;
    }

    public void setVoucherType1(Integer voucherType1) {
        this.voucherType1 = voucherType1;
    }

    public void setVoucherType2(Integer voucherType2) {
        this.voucherType2 = voucherType2;
    }

    public void setVoucherType3(Integer voucherType3) {
        this.voucherType3 = voucherType3;
    }

    public void setVoucherType4(Integer voucherType4) {
        this.voucherType4 = voucherType4;
    }

    public void setVoucherType5(Integer voucherType5) {
        this.voucherType5 = voucherType5;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
