/*
 * Mutable holder for the reply to a transaction abort: status, error description, error flag,
 * message and reference number, each with a getter and setter.
 */
package com.zenrovex.indiasdk.model;

public class CCAbortTransResp {

    /**
     * PaymentOptionsSheet detaches only when status is 1; status is 0 until set.
     */
    public int status;
    public String errorDesc;
    public String errorFlag;
    public String message;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String refNo;
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(String errorFlag) {
        this.errorFlag = errorFlag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
