/*
 * Models a list of booking summaries, one Data per booking, which Gson parses from the data array
 * with code and message beside it. Each Data carries party details, route cities with coordinates,
 * money totals and search counts. Data is Serializable, so a single booking can be passed on
 * through Java serialization, while the wrapper is not. Field names mix the server's lower-case
 * spelling with camelCase, and the getters keep those names as they are.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingResponse {
    @SerializedName("code")
    private String code;

    /**
     * An absent data key leaves this null, not an empty list.
     */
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

    public static class Data implements Serializable {
        /**
         * The money fields bookingAmount, margin, purchase and sales are boxed Doubles, so each
         * can be null and must be checked before unboxing.
         */
        @SerializedName("bookingamount")
        private Double bookingAmount;

        @SerializedName("bookingdate")
        private String bookingdate;

        @SerializedName("bookingid")
        private String bookingid;

        @SerializedName("consignee_address1")
        private String consigneeAddress1;

        @SerializedName("consignee_address2")
        private String consigneeAddress2;

        @SerializedName("consignee_address3")
        private String consigneeAddress3;

        @SerializedName("consignee_pincode")
        private String consigneePincode;

        /**
         * The field and its getter keep the key's snake_case, so callers use
         * getConsignee_contactno(); renaming the field alone does not affect parsing.
         */
        @SerializedName("consignee_contactno")
        private String consignee_contactno;

        @SerializedName("consigneeid")
        private String consigneeid;

        @SerializedName("consigneename")
        private String consigneename;

        /**
         * These keys use an underscore, as in consigner_address1, while BookingDetailsResponse
         * uses consigneraddress1, so each class's strings must match the reply that class parses.
         */
        @SerializedName("consigner_address1")
        private String consignerAddress1;

        @SerializedName("consigner_address2")
        private String consignerAddress2;

        @SerializedName("consigner_address3")
        private String consignerAddress3;

        @SerializedName("consigner_pincode")
        private String consignerPincode;

        @SerializedName("consigner_contactno")
        private String consigner_contactno;

        @SerializedName("consignerid")
        private String consignerid;

        @SerializedName("consignername")
        private String consignername;

        @SerializedName("docket")
        private String docket;

        @SerializedName("driverid")
        private String driverid;

        @SerializedName("drivername")
        private String drivername;

        @SerializedName("fromcity")
        private String fromcity;

        /**
         * Coordinates are primitive doubles, unlike the boxed money fields. A missing or null
         * value leaves 0.0, so a city at 0,0 cannot be told apart from one sent without
         * coordinates.
         */
        @SerializedName("fromcity_latitude")
        private double fromcityLatitude;

        @SerializedName("fromcity_longitude")
        private double fromcityLongitude;

        @SerializedName("fromcityid")
        private String fromcityid;

        @SerializedName("fromstate")
        private String fromstate;

        @SerializedName("lhsno")
        private String lhsNo;

        @SerializedName("manifestno")
        private String manifestNo;

        @SerializedName("margin")
        private Double margin;

        /**
         * material and materialname are mapped as two separate strings, and nothing here ties one
         * to the other.
         */
        @SerializedName("material")
        private String material;

        @SerializedName("materialname")
        private String materialname;

        @SerializedName("pickupdate")
        private String pickupdate;

        @SerializedName("podstatus")
        private String podStatus;

        @SerializedName("purchase")
        private Double purchase;

        /**
         * referenceno fills referenceNumber, and vehicleno below fills vehicleNumber, while most
         * other fields keep the key's spelling.
         */
        @SerializedName("referenceno")
        private String referenceNumber;

        @SerializedName("sales")
        private Double sales;

        @SerializedName("schdeliverydate")
        private String schdeliverydate;

        @SerializedName("status")
        private String status;

        @SerializedName("tocity")
        private String tocity;

        @SerializedName("tocity_latitude")
        private double tocityLatitude;

        @SerializedName("tocity_longitude")
        private double tocityLongitude;

        @SerializedName("tocityid")
        private String tocityid;

        @SerializedName("tostate")
        private String tostate;

        /**
         * totalbookingcount is a String while totalsearchcount is a boxed Integer, so the first
         * must be parsed and the second may be null; a non-integer totalsearchcount such as 2.5
         * makes Gson fail the parse.
         */
        @SerializedName("totalbookingcount")
        private String totalBookingCount;

        /**
         * The count sits on each Data element rather than on the wrapper, so an empty data list
         * gives no count at all.
         */
        @SerializedName("totalsearchcount")
        private Integer totalSearchCount;

        @SerializedName("truckerid")
        private String truckerid;

        @SerializedName("truckername")
        private String truckername;

        @SerializedName("vehicleno")
        private String vehicleNumber;

        @SerializedName("weight")
        private String weight;

        public Double getBookingAmount() {
            return bookingAmount;
        }

        public String getBookingdate() {
            return bookingdate;
        }

        public String getBookingid() {
            return bookingid;
        }

        public String getConsigneeAddress1() {
            return consigneeAddress1;
        }

        public String getConsigneeAddress2() {
            return consigneeAddress2;
        }

        public String getConsigneeAddress3() {
            return consigneeAddress3;
        }

        public String getConsigneePincode() {
            return consigneePincode;
        }

        public String getConsignee_contactno() {
            return consignee_contactno;
        }

        public String getConsigneeid() {
            return consigneeid;
        }

        public String getConsigneename() {
            return consigneename;
        }

        public String getConsignerAddress1() {
            return consignerAddress1;
        }

        public String getConsignerAddress2() {
            return consignerAddress2;
        }

        public String getConsignerAddress3() {
            return consignerAddress3;
        }

        public String getConsignerPincode() {
            return consignerPincode;
        }

        public String getConsigner_contactno() {
            return consigner_contactno;
        }

        public String getConsignerid() {
            return consignerid;
        }

        public String getConsignername() {
            return consignername;
        }

        public String getDocket() {
            return docket;
        }

        public String getDriverid() {
            return driverid;
        }

        public String getDrivername() {
            return drivername;
        }

        public String getFromcity() {
            return fromcity;
        }

        public double getFromcityLatitude() {
            return fromcityLatitude;
        }

        public double getFromcityLongitude() {
            return fromcityLongitude;
        }

        public String getFromcityid() {
            return fromcityid;
        }

        public String getFromstate() {
            return fromstate;
        }

        public String getLhsNo() {
            return lhsNo;
        }

        public String getManifestNo() {
            return manifestNo;
        }

        public Double getMargin() {
            return margin;
        }

        public String getMaterial() {
            return material;
        }

        public String getMaterialname() {
            return materialname;
        }

        public String getPickupdate() {
            return pickupdate;
        }

        public String getPodStatus() {
            return podStatus;
        }

        public Double getPurchase() {
            return purchase;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public Double getSales() {
            return sales;
        }

        public String getSchdeliverydate() {
            return schdeliverydate;
        }

        public String getStatus() {
            return status;
        }

        public String getTocity() {
            return tocity;
        }

        public double getTocityLatitude() {
            return tocityLatitude;
        }

        public double getTocityLongitude() {
            return tocityLongitude;
        }

        public String getTocityid() {
            return tocityid;
        }

        public String getTostate() {
            return tostate;
        }

        public String getTotalBookingCount() {
            return totalBookingCount;
        }

        public Integer getTotalSearchCount() {
            return totalSearchCount;
        }

        public String getTruckerid() {
            return truckerid;
        }

        public String getTruckername() {
            return truckername;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getWeight() {
            return weight;
        }
    }
}
