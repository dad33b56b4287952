/*
 * Request for a trucker image operation, scoped by user, franchise, role and franchise type. Its
 * two constructors differ only in whether the pic value is supplied, and there are no setters.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateTruckerImageRequest {

    @SerializedName("pic")
    private String imageName;

    @SerializedName("userId")
    private String userId;

    @SerializedName("franchiseId")
    private String franchiseId;

    @SerializedName("operation")
    private String operation;


    @SerializedName("role")
    private String role;


    @SerializedName("franchiseType")
    private String franchiseType;

    /**
     * Sets pic along with the other five fields. The argument order puts imageName third, after
     * franchiseId, not first as in the field list.
     */
    public UpdateTruckerImageRequest(String userId, String franchiseId, String imageName, String operation,String role,String franchiseType) {
        this.userId = userId;
        this.franchiseId = franchiseId;
        this.imageName = imageName;
        this.operation = operation;
        this.role = role;
        this.franchiseType = franchiseType;
    }

    /**
     * Omits the image name, so imageName stays null and pic is not filled. Java picks this
     * overload by its five arguments, and operation moves up to third place.
     */
    public UpdateTruckerImageRequest(String userId, String franchiseId, String operation,String role,String franchiseType) {
        this.userId = userId;
        this.franchiseId = franchiseId;
        this.operation = operation;
        this.role = role;
        this.franchiseType = franchiseType;
    }
}
