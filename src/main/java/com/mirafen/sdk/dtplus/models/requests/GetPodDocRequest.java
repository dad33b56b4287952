/*
 * Body for fetching a docket's pod document. The constructor sets all three fields and there are
 * no setters. Gson writes docketNo under the key docket, while the other two keep their camelCase
 * names.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class GetPodDocRequest {
    @SerializedName("docket")
    private String docketNo;

    @SerializedName("gettingPod")
    private String gettingPod;

    @SerializedName("franchiseId")
    private String franchiseId;

    public GetPodDocRequest(String docketNo, String gettingPod, String franchiseId) {
        this.docketNo = docketNo;
        this.gettingPod = gettingPod;
        this.franchiseId = franchiseId;
    }
}
