/*
 * Holds optional identifiers for Gson to write as a JSON body, filled through four constructors
 * and eight setters; any field left unset stays null.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class CommonRequest {
    @SerializedName("userId")
    private String userId;

    /**
     * lhsNumber goes out under lhsNo, and invoiceNumber and manifestNumber below go out under
     * invoiceNo and manifestNo, so the keys are shorter than the field names.
     */
    @SerializedName("lhsNo")
    private String lhsNumber;

    @SerializedName("franchiseId")
    private String franchiseId;

    @SerializedName("role")
    private String role;

    @SerializedName("franchiseType")
    private String franchiseType;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("invoiceNo")
    private String invoiceNumber;

    @SerializedName("manifestNo")
    private String manifestNumber;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("vehicleId")
    private String vehicleId;

    /**
     * login_id is the one snake_case key in this otherwise camelCase class; renaming it to loginId
     * would change what is sent.
     */
    @SerializedName("login_id")
    private String loginId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setFranchiseType(String franchiseType) {
        this.franchiseType = franchiseType;
    }

    public void setLhsNumber(String lhsNumber) {
        this.lhsNumber = lhsNumber;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public CommonRequest(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public CommonRequest() {
    }
    /**
     * The three-argument form takes role first, unlike the four-argument form, where role comes
     * third after userId and franchiseId; all parameters are Strings, so a mixed-up order still
     * compiles.
     */
    public CommonRequest(String role, String franchiseId,String franchiseType) {
        this.role = role;
        this.franchiseId = franchiseId;
        this.franchiseType = franchiseType;
    }

    public CommonRequest(String userId,String franchiseId,String role,String franchiseType) {
        this.userId=userId;
        this.role = role;
        this.franchiseId = franchiseId;
        this.franchiseType = franchiseType;
    }


}
