/*
 * Request body for adding a resource. It has fields for the person or company, driver licence
 * details, vehicle and trucker, all set through setters and serialized by Gson under their
 * SerializedName keys. Every field is a String, so ids, numbers and dates are written as JSON
 * strings in whatever form the caller passes. One body can carry plain driver, trucker and vehicle
 * ids alongside their old_ and new_ counterparts. Fields left unset remain null and are dropped
 * under Gson's default settings.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class AddResourceRequest {

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("company_name")
    private String companyName;

    /**
     * Kept as a String, so a leading plus sign or zero in the number is carried into the JSON.
     */
    @SerializedName("contact_no")
    private String contactNo;

    /**
     * default is a reserved word in Java, so the field has another name and the annotation
     * restores the key; setDefaultTrucker is the only way to fill it.
     */
    @SerializedName("default")
    private String defaultTrucker;

    @SerializedName("driver_id")
    private String driverId;

    @SerializedName("driving_license_no")
    private String drivingLicenseNo;

    @SerializedName("driving_license_type")
    private String drivingLicenseType;

    /**
     * Written as whatever text the caller gives; nothing here parses or checks it as a date.
     */
    @SerializedName("driving_since")
    private String drivingSince;

    @SerializedName("email_id")
    private String emailId;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("logged_user_id")
    private String loggedUserId;

    @SerializedName("name")
    private String name;

    /**
     * The new_ and old_ ids for driver, trucker and vehicle are fields separate from driver_id,
     * trucker_id and vehicle_id, so setting one never fills another.
     */
    @SerializedName("new_driver_id")
    private String newDriverId;

    @SerializedName("new_trucker_id")
    private String newTruckerId;

    @SerializedName("new_vehicle_id")
    private String newVehicleId;

    @SerializedName("old_driver_id")
    private String oldDriverId;

    @SerializedName("old_trucker_id")
    private String oldTruckerId;

    @SerializedName("old_vehicle_id")
    private String oldVehicleId;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("password")
    private String password;

    @SerializedName("point_of_contact")
    private String pointOfContact;

    @SerializedName("role_type")
    private String roleType;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("trucker_id")
    private String truckerId;

    @SerializedName("trucker_type")
    private String truckerType;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("vehicle_id")
    private String vehicleId;

    @SerializedName("vehicle_no")
    private String vehicleNo;

    /**
     * Also a String, so a numeric type id such as 3 is sent as "3".
     */
    @SerializedName("vehicle_type_id")
    private String vehicleTypeId;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * Writes the field that is serialized under the key default.
     */
    public void setDefaultTrucker(String defaultTrucker) {
        this.defaultTrucker = defaultTrucker;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public void setDrivingSince(String drivingSince) {
        this.drivingSince = drivingSince;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setLoggedUserId(String loggedUserId) {
        this.loggedUserId = loggedUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewDriverId(String newDriverId) {
        this.newDriverId = newDriverId;
    }

    public void setNewTruckerId(String newTruckerId) {
        this.newTruckerId = newTruckerId;
    }

    public void setNewVehicleId(String newVehicleId) {
        this.newVehicleId = newVehicleId;
    }

    public void setOldDriverId(String oldDriverId) {
        this.oldDriverId = oldDriverId;
    }

    public void setOldTruckerId(String oldTruckerId) {
        this.oldTruckerId = oldTruckerId;
    }

    public void setOldVehicleId(String oldVehicleId) {
        this.oldVehicleId = oldVehicleId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPointOfContact(String pointOfContact) {
        this.pointOfContact = pointOfContact;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setTruckerId(String truckerId) {
        this.truckerId = truckerId;
    }

    public void setTruckerType(String truckerType) {
        this.truckerType = truckerType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }
}
