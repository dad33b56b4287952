/*
 * Body for uploading a docket's pod document; the constructor fixes all four fields, and Gson
 * writes them under snake_case keys.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class UploadPodDocRequest {
    @SerializedName("docket")
    private String docketNo;

    @SerializedName("document_name")
    private String documentName;

    /**
     * A primitive boolean, so Gson always writes it as true or false and it can never be null.
     */
    @SerializedName("is_uploading_pod")
    private boolean isUploadingPod;

    @SerializedName("franchise_id")
    private String franchiseId;

    public UploadPodDocRequest(String docketNo, String documentName, boolean isUploadingPod, String franchiseId) {
        this.docketNo = docketNo;
        this.documentName = documentName;
        this.isUploadingPod = isUploadingPod;
        this.franchiseId = franchiseId;
    }
}
