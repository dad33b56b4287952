/*
 * Holds one KYC record as read by Gson: each private field is filled from the JSON key named in
 * its SerializedName annotation, and @Keep stops shrinking from removing or renaming the class, so
 * reflection still finds it. Keys missing from the JSON leave the String fields null and the int
 * and long fields 0, so callers of the getters must handle both. Getters and setters read and
 * write the fields directly, with no checks.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CustomerKYCDetail {

    /**
     * The front and back strings for each proof are stored exactly as the JSON gives them; no
     * format is checked here.
     */
    @SerializedName("AddressProofBack")
    private String addressProofBack;
    @SerializedName("AddressProofDocumentNo")
    private String addressProofDocumentNo;
    @SerializedName("AddressProofFront")
    private String addressProofFront;
    /**
     * Each type id is an int paired with a separate type-name string; nothing in this class keeps
     * the two consistent.
     */
    @SerializedName("AddressProofTypeId")
    private int addressProofTypeId;
    @SerializedName("AddressProofTypeName")
    private String addressProofTypeName;
    /**
     * Both numbers are held as long, so values beyond the int range still fit; absent keys leave
     * 0.
     */
    @SerializedName("CustomerReferenceNo")
    private long customerReferenceNo;
    @SerializedName("FormNumber")
    private long formNumber;
    @SerializedName("IdProofBack")
    private String idProofBack;
    @SerializedName("IdProofDocumentNo")
    private String idProofDocumentNo;
    @SerializedName("IdProofFront")
    private String idProofFront;
    @SerializedName("IdProofTypeId")
    private int idProofTypeId;
    @SerializedName("IdProofTypeName")
    private String idProofTypeName;

    /**
     * Returns the stored value, which is null if the key was absent from the JSON or explicitly
     * null.
     */
    public final String getAddressProofBack() {
        return this.addressProofBack;
    }

    public final String getAddressProofDocumentNo() {
        return this.addressProofDocumentNo;
    }

    public final String getAddressProofFront() {
        return this.addressProofFront;
    }

    public final int getAddressProofTypeId() {
        return this.addressProofTypeId;
    }

    public final String getAddressProofTypeName() {
        return this.addressProofTypeName;
    }

    public final long getCustomerReferenceNo() {
        return this.customerReferenceNo;
    }

    public final long getFormNumber() {
        return this.formNumber;
    }

    public final String getIdProofBack() {
        return this.idProofBack;
    }

    public final String getIdProofDocumentNo() {
        return this.idProofDocumentNo;
    }

    public final String getIdProofFront() {
        return this.idProofFront;
    }

    public final int getIdProofTypeId() {
        return this.idProofTypeId;
    }

    public final String getIdProofTypeName() {
        return this.idProofTypeName;
    }

    /**
     * Setters accept null and replace the value with no validation.
     */
    public final void setAddressProofBack(String addressProofBack) {
        this.addressProofBack = addressProofBack;
    }

    public final void setAddressProofDocumentNo(String addressProofDocumentNo) {
        this.addressProofDocumentNo = addressProofDocumentNo;
    }

    public final void setAddressProofFront(String addressProofFront) {
        this.addressProofFront = addressProofFront;
    }

    public final void setAddressProofTypeId(int addressProofTypeId) {
        this.addressProofTypeId = addressProofTypeId;
    }

    public final void setAddressProofTypeName(String addressProofTypeName) {
        this.addressProofTypeName = addressProofTypeName;
    }

    public final void setCustomerReferenceNo(long customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public final void setFormNumber(long formNumber) {
        this.formNumber = formNumber;
    }

    public final void setIdProofBack(String idProofBack) {
        this.idProofBack = idProofBack;
    }

    public final void setIdProofDocumentNo(String idProofDocumentNo) {
        this.idProofDocumentNo = idProofDocumentNo;
    }

    public final void setIdProofFront(String idProofFront) {
        this.idProofFront = idProofFront;
    }

    public final void setIdProofTypeId(int idProofTypeId) {
        this.idProofTypeId = idProofTypeId;
    }

    public final void setIdProofTypeName(String idProofTypeName) {
        this.idProofTypeName = idProofTypeName;
    }
}
