/*
 * Parses a list of bookings for invoicing: Gson maps each element of the data array to a Data
 * holding 48 keyed fields, with code and message beside the list. Only 11 of those fields have
 * getters: consignee name, docket, from and to city, pending collection, purchase, reference
 * number, sale, status, trucker pending and vehicle number.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingsForInvoiceResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private List<Data> data;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        @SerializedName("actualweight")
        private String actualweight;

        @SerializedName("bookingdate")
        private String bookingDate;

        @SerializedName("bookingid")
        private String bookingId;

        /**
         * cgst, sgst and the charge fields such as freight, loadingcharge and lrcharges are all
         * strings, so any invoice arithmetic must first parse them.
         */
        @SerializedName("cgst")
        private String cgst;

        /**
         * chargeweight, invoiceval, material and materialid are typed Object, so Gson picks the
         * Java type from the JSON value: a number becomes a Double, text a String, an object a
         * LinkedTreeMap and an array an ArrayList. Code that reads them must check the type first.
         */
        @SerializedName("chargeweight")
        private Object chargeWeight;

        @SerializedName("consigneeid")
        private String consigneeId;

        @SerializedName("consigneename")
        private String consigneeName;

        @SerializedName("consignerid")
        private String consignerId;

        @SerializedName("consignername")
        private String consignerName;

        @SerializedName("description")
        private String description;

        @SerializedName("docket")
        private String docket;

        @SerializedName("driver")
        private String driver;

        @SerializedName("driverid")
        private String driverId;

        @SerializedName("freight")
        private String freight;

        @SerializedName("fromcity")
        private String fromCity;

        /**
         * fromcityid, tocityid and trucktypeid are Doubles here, so an id of 12 arrives as 12.0
         * and must be converted before it is compared with the String fromcityid in
         * BookingResponse.
         */
        @SerializedName("fromcityid")
        private Double fromCityId;

        @SerializedName("invoiceno")
        private String invoiceNo;

        @SerializedName("invoiceval")
        private Object invoiceVal;

        @SerializedName("loadingcharge")
        private String loadingCharge;

        @SerializedName("lrcharges")
        private String lrCharges;

        @SerializedName("material")
        private Object material;

        @SerializedName("materialid")
        private Object materialId;

        @SerializedName("mathadi")
        private String mathadi;

        @SerializedName("notes")
        private String notes;

        @SerializedName("othercharges")
        private String otherCharges;

        @SerializedName("packettype")
        private String packetType;

        @SerializedName("packets")
        private String packets;

        /**
         * pendingcollection is a Double while trkrpending is a String, so getPendingCollection()
         * may return null and getTruckerPending() must be parsed before any arithmetic.
         */
        @SerializedName("pendingcollection")
        private Double pendingCollection;

        @SerializedName("pickupdate")
        private String pickupDate;

        @SerializedName("pickupperson")
        private String pickupPerson;

        @SerializedName("purchase")
        private Double purchase;

        @SerializedName("receivername")
        private String receiverName;

        @SerializedName("referenceno")
        private String referenceNo;

        @SerializedName("sale")
        private Double sale;

        @SerializedName("schdeliverydate")
        private String schDeliveryDate;

        @SerializedName("sgst")
        private String sgst;

        @SerializedName("shippername")
        private String shipperName;

        @SerializedName("status")
        private String status;

        @SerializedName("tocity")
        private String toCity;

        @SerializedName("tocityid")
        private Double toCityId;

        @SerializedName("trucktype")
        private String truckType;

        @SerializedName("trucktypeid")
        private Double truckTypeId;

        @SerializedName("truckerid")
        private String truckerId;

        @SerializedName("truckername")
        private String truckerName;

        @SerializedName("trkrpending")
        private String truckerPending;

        @SerializedName("unloadingcharge")
        private String unloadingCharges;

        @SerializedName("vehicleno")
        private String vehicleNo;

        @SerializedName("weight")
        private String weight;

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getDocket() {
            return docket;
        }

        public String getFromCity() {
            return fromCity;
        }

        public Double getPendingCollection() {
            return pendingCollection;
        }

        public Double getPurchase() {
            return purchase;
        }

        public String getReferenceNo() {
            return referenceNo;
        }

        public Double getSale() {
            return sale;
        }

        public String getStatus() {
            return status;
        }

        public String getToCity() {
            return toCity;
        }

        public String getTruckerPending() {
            return truckerPending;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }
    }
}
