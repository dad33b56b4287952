package com.mirafen.sdk.dtplus.models.requests;

import java.io.Serializable;

/**
 * Holds one deduction as three Strings, including the amount, so nothing is parsed or checked
 * here. It has no @SerializedName keys and no setters; all three values come from the constructor.
 */
public class DeductionCharge implements Serializable {

    /**
     * Argument order is type, type id, then amount; all three are Strings, so a swapped pair still
     * compiles.
     */
    public DeductionCharge(String deductionType, String deductionTypeId, String deductionCharges) {
        this.deductionType = deductionType;
        this.deductionTypeId = deductionTypeId;
        this.deductionCharges = deductionCharges;
    }

    private String deductionType;
    private String deductionTypeId;
    private String deductionCharges;

    public String getDeductionCharges() {
        return deductionCharges;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public String getDeductionTypeId() {
        return deductionTypeId;
    }

}
