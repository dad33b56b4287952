/*
 * Voucher counterpart of UpdateInvoiceStatusRequest: it carries a status change for dockets under
 * one voucher number. It is Serializable, so it can travel in an Intent or Bundle. voucherNo is
 * the only field with a getter.
 */
package com.mirafen.sdk.dtplus.models.requests;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UpdateVoucherStatusRequest implements Serializable {
    /**
     * Unlike the invoice status request, this body has no user_id key.
     */
    @SerializedName("dockets")
    private String dockets;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("voucher_no")
    private String voucherNo;

    @SerializedName("voucher_status")
    private String voucherStatus;

    @SerializedName("voucher_ref_no")
    private String voucherRefNo;

    /**
     * recreate_flag and voucher_ref_no are free Strings with no check on their values.
     */
    @SerializedName("recreate_flag")
    private String recreateFlag;


    public String getVoucherNo() {
        return voucherNo;
    }

    public void setDockets(String dockets) {
        this.dockets = dockets;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setRecreateFlag(String recreateFlag) {
        this.recreateFlag = recreateFlag;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public void setVoucherRefNo(String voucherRefNo) {
        this.voucherRefNo = voucherRefNo;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }
}
