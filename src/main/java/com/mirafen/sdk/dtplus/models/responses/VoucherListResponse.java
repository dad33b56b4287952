/*
 * Holds the parsed reply of a voucher list request: a top-level code and message plus a list of
 * voucher records, each filled by Gson from the JSON keys named in its SerializedName annotations.
 * Nothing here validates or converts values, and each getter returns the stored reference as the
 * parser left it. A key missing from the JSON, or sent as null, leaves its field null, so callers
 * must null-check every getter, including those for numbers.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this through the implicit no-argument constructor and sets the private fields by
 * reflection, so there are no setters; field names can change freely as long as the SerializedName
 * values keep matching the server's keys.
 */
public class VoucherListResponse {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    /**
     * Returns the list Gson created, or null when the reply has no data key; an empty JSON array
     * gives an empty list, not null.
     */
    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The explicit null is the same as the default; Gson replaces it only when the key is present
     * with a non-null value.
     */
    @SerializedName("data")
    private List<Data> data = null;

    @SerializedName("message")
    private String message;

    /**
     * It implements Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class shape, and adding, removing or retyping a field makes older serialized copies
     * unreadable.
     */
    public static class Data implements Serializable {
        /**
         * Amounts are boxed Doubles so an absent value stays null instead of reading as zero; Gson
         * fills them from a JSON number or a numeric string, and any other value fails the parse
         * of the whole reply.
         */
        @SerializedName("paid_amount")
        private Double paidAmount;
        @SerializedName("recreate_flag")
        private String recreateFlag;
        @SerializedName("remark")
        private String remark;
        @SerializedName("total_deduction_charges")
        private Double totalDeductionCharges;
        @SerializedName("truckername")
        private String truckerName;
        @SerializedName("voucher_balance_amount")
        private Double voucherBalanceAmount;
        @SerializedName("voucher_cgst")
        private Double voucherCgst;
        @SerializedName("voucher_companyid")
        private String voucherCompanyId;
        @SerializedName("voucher_company_shortname")
        private String voucherCompanyShortname;
        @SerializedName("voucher_displaybankdetails")
        private String voucherDisplayBankDetails;
        @SerializedName("voucher_dockets")
        private String voucherDockets;

        /**
         * Typed as Object, so Gson picks the Java type from the JSON shape: a map for an object, a
         * list for an array, a Double for any number, a String or a Boolean; callers must check
         * the runtime type before casting.
         */
        @SerializedName("voucher_gstadd")
        private Object voucherGstAdd;
        @SerializedName("voucher_gstdisplay")
        private Object voucherGstDisplay;
        @SerializedName("voucher_igst")
        private Double voucherIgst;
        @SerializedName("voucher_image")
        private String voucherImage;
        @SerializedName("voucher_no")
        private String voucherNo;
        /**
         * Integer rather than Double, so a value with a fractional part such as 12.5 makes Gson
         * reject the whole reply instead of truncating it.
         */
        @SerializedName("voucher_no_numeric")
        private Integer voucherNoNumeric;
        @SerializedName("voucher_paid_amount")
        private Double voucherPaidAmount;
        @SerializedName("voucher_party_id")
        private String voucherPartyId;
        @SerializedName("voucher_payment_status")
        private String voucherPaymentStatus;
        @SerializedName("voucher_ref_no")
        private String voucherRefNo;
        @SerializedName("voucher_references")
        private String voucherReferences;

        @SerializedName("voucher_self_trucker")
        private String voucherSelfTrucker;
        @SerializedName("voucher_sgst")
        private Double voucherSgst;
        @SerializedName("voucher_status")
        private String voucherStatus;
        @SerializedName("voucher_tds")
        private Double voucherTds;
        @SerializedName("voucher_template_name")
        private String voucherTemplateName;
        @SerializedName("voucher_total_amount")
        private Double voucherTotalAmount;
        @SerializedName("voucher_total_amount_gst")
        private Double voucherTotalAmountGst;
        @SerializedName("voucher_total_balance_gst")
        private Double voucherTotalBalanceGst;
        @SerializedName("voucher_yr")
        private String voucherYr;

        @SerializedName("vouchered_by")
        private String voucheredBy;
        /**
         * Kept as the raw string sent by the server; nothing here parses it into a date, so any
         * format handling is up to the caller.
         */
        @SerializedName("vouchered_on")
        private String voucheredOn;

        public Double getPaidAmount() {
            return paidAmount;
        }

        public String getRecreateFlag() {
            return recreateFlag;
        }

        public String getRemark() {
            return remark;
        }

        public Double getTotalDeductionCharges() {
            return totalDeductionCharges;
        }

        public String getTruckerName() {
            return truckerName;
        }

        public Double getVoucherBalanceAmount() {
            return voucherBalanceAmount;
        }

        public Double getVoucherCgst() {
            return voucherCgst;
        }

        public String getVoucherCompanyId() {
            return voucherCompanyId;
        }

        public String getVoucherCompanyShortname() {
            return voucherCompanyShortname;
        }

        public String getVoucherDisplayBankDetails() {
            return voucherDisplayBankDetails;
        }

        public String getVoucherDockets() {
            return voucherDockets;
        }

        public Object getVoucherGstAdd() {
            return voucherGstAdd;
        }

        public Object getVoucherGstDisplay() {
            return voucherGstDisplay;
        }

        public Double getVoucherIgst() {
            return voucherIgst;
        }

        public String getVoucherImage() {
            return voucherImage;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public Integer getVoucherNoNumeric() {
            return voucherNoNumeric;
        }

        public Double getVoucherPaidAmount() {
            return voucherPaidAmount;
        }

        public String getVoucherPartyId() {
            return voucherPartyId;
        }

        public String getVoucherPaymentStatus() {
            return voucherPaymentStatus;
        }

        public String getVoucherRefNo() {
            return voucherRefNo;
        }

        public String getVoucherReferences() {
            return voucherReferences;
        }

        public String getVoucherSelfTrucker() {
            return voucherSelfTrucker;
        }

        public Double getVoucherSgst() {
            return voucherSgst;
        }

        public String getVoucherStatus() {
            return voucherStatus;
        }

        public Double getVoucherTds() {
            return voucherTds;
        }

        public String getVoucherTemplateName() {
            return voucherTemplateName;
        }

        public Double getVoucherTotalAmount() {
            return voucherTotalAmount;
        }

        public Double getVoucherTotalAmountGst() {
            return voucherTotalAmountGst;
        }

        public Double getVoucherTotalBalanceGst() {
            return voucherTotalBalanceGst;
        }

        public String getVoucherYr() {
            return voucherYr;
        }

        public String getVoucheredBy() {
            return voucheredBy;
        }

        public String getVoucheredOn() {
            return voucheredOn;
        }
    }

}
