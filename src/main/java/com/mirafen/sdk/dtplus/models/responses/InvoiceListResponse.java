/*
 * Models an invoice-list reply parsed by Gson: code and message strings and a data array whose
 * elements become Data objects. Each Data carries amounts, tax parts, status strings and a nested
 * list of Attachments. Every field is filled by reflection from the JSON key in its
 * @SerializedName, so Java names can differ from the keys, as with yr and tds. Nothing is derived
 * or checked here; getters hand back the parsed values, and any missing key leaves its field null.
 * Data and Attachments implement Serializable but the outer class does not, so single invoices can
 * be serialized apart from the reply.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InvoiceListResponse {
    @SerializedName("data")
    private List<Data> data = null;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;


    /**
     * Serializable; its attachments list holds Attachments, which is Serializable as well.
     */
    public static class Data implements Serializable {
        /**
         * Gson builds this list from the attachments array, turning each element into an
         * Attachments object. A missing key leaves the list null, not empty.
         */
        @SerializedName("attachments")
        private List<Attachments> attachments;

        /**
         * Amounts use boxed Double, so an absent or JSON-null value stays null. Unboxing such a
         * value into a primitive double throws NullPointerException.
         */
        @SerializedName("balance_amount")
        private Double balanceAmount;

        @SerializedName("balance_amount_with_gst")
        private Double balanceAmountWithGst;

        @SerializedName("billing_party_id")
        private String billingPartyId;

        @SerializedName("cgst")
        private Double cgst;

        @SerializedName("customername")
        private String customerName;

        @SerializedName("customer_notes")
        private String customerNotes;

        @SerializedName("customer_status")
        private String customerStatus;

        @SerializedName("displaybankdetails")
        private String displayBankDetails;

        @SerializedName("dockets")
        private String dockets;

        /**
         * Reads the JSON key yr. Searching a payload for financialYear finds nothing, because only
         * the annotation names the key.
         */
        @SerializedName("yr")
        private String financialYear;

        @SerializedName("gstadd")
        private String gstAdd;

        @SerializedName("gstdisplay")
        private String gstDisplay;

        @SerializedName("igst")
        private Double igst;

        @SerializedName("inv_ref_no")
        private String invRefNo;

        @SerializedName("invoice_date")
        private String invoiceDate;

        @SerializedName("invoice_image")
        private String invoiceImage;

        @SerializedName("invoiceno")
        private String invoiceNo;

        /**
         * This is an Integer, while invoiceNo above is a String read from a separate key. A JSON
         * number with a fraction, such as 12.5, makes Gson fail to parse the whole reply.
         */
        @SerializedName("invoiceno_numeric")
        private Integer invoiceNoNumeric;

        @SerializedName("invoice_notes")
        private String invoiceNotes;

        @SerializedName("invoice_status")
        private String invoiceStatus;

        @SerializedName("invoice_truckerid")
        private String invoiceTruckerId;

        @SerializedName("invoice_trucker_shortname")
        private String invoiceTruckerShortName;

        @SerializedName("invoiced_by")
        private String invoicedBy;

        @SerializedName("letterhead")
        private String letterhead;

        @SerializedName("modified_date")
        private String modifiedDate;

        @SerializedName("notes")
        private String notes;

        /**
         * paidAmount, pendingAmt and receivedAmt are parsed independently. For example, a row with
         * paid_amount 500 and pending_amt 200 yields exactly those two values, with no arithmetic
         * between them.
         */
        @SerializedName("paid_amount")
        private Double paidAmount;

        @SerializedName("payment_chunk")
        private Integer paymentChunk;

        @SerializedName("payment_status")
        private String paymentStatus;

        @SerializedName("pending_amt")
        private Double pendingAmt;

        @SerializedName("received_amt")
        private Double receivedAmt;

        @SerializedName("recreate_flag")
        private String recreateFlag;

        @SerializedName("references")
        private String references;

        @SerializedName("remark")
        private String remark;

        @SerializedName("sgst")
        private Double sgst;

        /**
         * Mapped from the key tds; the field and getter use the name tdsDeducted instead.
         */
        @SerializedName("tds")
        private Double tdsDeducted;

        @SerializedName("template_name")
        private String templateName;

        /**
         * totalAmount and totalAmountWithGst come from two independent keys; this class never
         * derives one from the other or from cgst, sgst and igst.
         */
        @SerializedName("total_amount")
        private Double totalAmount;

        @SerializedName("total_amount_with_gst")
        private Double totalAmountWithGst;

        @SerializedName("trucker_name")
        private String truckerName;

        /**
         * Returns the list Gson created directly, so changes made through it alter this Data.
         */
        public List<Attachments> getAttachments() {
            return attachments;
        }

        public Double getBalanceAmount() {
            return balanceAmount;
        }

        public Double getBalanceAmountWithGst() {
            return balanceAmountWithGst;
        }

        public String getBillingPartyId() {
            return billingPartyId;
        }

        public Double getCgst() {
            return cgst;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerNotes() {
            return customerNotes;
        }

        public String getCustomerStatus() {
            return customerStatus;
        }

        public String getDisplayBankDetails() {
            return displayBankDetails;
        }

        public String getDockets() {
            return dockets;
        }

        public String getFinancialYear() {
            return financialYear;
        }

        public String getGstAdd() {
            return gstAdd;
        }

        public String getGstDisplay() {
            return gstDisplay;
        }

        public Double getIgst() {
            return igst;
        }

        public String getInvRefNo() {
            return invRefNo;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public String getInvoiceImage() {
            return invoiceImage;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public Integer getInvoiceNoNumeric() {
            return invoiceNoNumeric;
        }

        public String getInvoiceNotes() {
            return invoiceNotes;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceTruckerId() {
            return invoiceTruckerId;
        }

        public String getInvoiceTruckerShortName() {
            return invoiceTruckerShortName;
        }

        public String getInvoicedBy() {
            return invoicedBy;
        }

        public String getLetterhead() {
            return letterhead;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public String getNotes() {
            return notes;
        }

        public Double getPaidAmount() {
            return paidAmount;
        }

        public Integer getPaymentChunk() {
            return paymentChunk;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public Double getPendingAmt() {
            return pendingAmt;
        }

        public Double getReceivedAmt() {
            return receivedAmt;
        }

        public String getRecreateFlag() {
            return recreateFlag;
        }

        public String getReferences() {
            return references;
        }

        public String getRemark() {
            return remark;
        }

        public Double getSgst() {
            return sgst;
        }

        public Double getTdsDeducted() {
            return tdsDeducted;
        }

        public String getTemplateName() {
            return templateName;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public Double getTotalAmountWithGst() {
            return totalAmountWithGst;
        }

        public String getTruckerName() {
            return truckerName;
        }

        /**
         * Serializable, like the enclosing Data.
         */
        public static class Attachments implements Serializable {
            @SerializedName("franchiseid")
            private String franchiseId;

            /**
             * The key rnode is stored as invoiceNo and lnode as invoiceUrl. Keep these annotations
             * when renaming, since they alone decide which key is read.
             */
            @SerializedName("rnode")
            private String invoiceNo;

            @SerializedName("lnode")
            private String invoiceUrl;

            @SerializedName("relation")
            private String relation;

            public String getFranchiseId() {
                return franchiseId;
            }

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public String getInvoiceUrl() {
                return invoiceUrl;
            }

            public String getRelation() {
                return relation;
            }
        }

    }

    //  Getters
    public String getCode() {
        return code;
    }

    /**
     * Returns null when the reply lacks data; an empty JSON array gives an empty list instead.
     */
    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
