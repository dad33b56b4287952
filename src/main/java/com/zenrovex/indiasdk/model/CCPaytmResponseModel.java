/*
 * Holds the fields of one Paytm transaction response, such as bank and gateway names, IDs,
 * checksum, amount, currency, payment mode, status, response code and message, and date. It also
 * carries an error message and a retry flag. Each field has a plain getter and setter with no
 * checks or conversion.
 */
package com.zenrovex.indiasdk.model;

public class CCPaytmResponseModel {
    private String BANKNAME;
    private String BANKTXNID;
    private String CHECKSUMHASH;
    private String CURRENCY;
    private String GATEWAYNAME;
    private String MID;
    private String ORDERID;
    private String PAYMENTMODE;
    /**
     * Primitive int, so an object whose code is never set reports 0 rather than null.
     */
    private int RESPCODE;
    private String RESPMSG;
    /**
     * The amount stays a String, and no numeric parsing or currency handling happens here.
     */
    private String TXNAMOUNT;
    private String STATUS;
    private String TXNDATE;
    private String TXNID;
    private String errorMessage;
    /**
     * Boxed Boolean, so it stays null until set, and unboxing it into a boolean while null throws
     * NullPointerException.
     */
    private Boolean retryAllowed;

    public String getBANKNAME() {
        return BANKNAME;
    }

    public String getBANKTXNID() {
        return BANKTXNID;
    }

    public String getCHECKSUMHASH() {
        return CHECKSUMHASH;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getGATEWAYNAME() {
        return GATEWAYNAME;
    }

    public String getMID() {
        return MID;
    }

    public String getORDERID() {
        return ORDERID;
    }

    public String getPAYMENTMODE() {
        return PAYMENTMODE;
    }

    public int getRESPCODE() {
        return RESPCODE;
    }

    public String getRESPMSG() {
        return RESPMSG;
    }

    /**
     * Returns the boxed value as is, which can be null, so check it before treating it as true or
     * false.
     */
    public Boolean getRetryAllowed() {
        return retryAllowed;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getTXNAMOUNT() {
        return TXNAMOUNT;
    }

    public String getTXNDATE() {
        return TXNDATE;
    }

    public String getTXNID() {
        return TXNID;
    }

    // setter Method

    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = BANKNAME;
    }

    public void setBANKTXNID(String BANKTXNID) {
        this.BANKTXNID = BANKTXNID;
    }

    public void setCHECKSUMHASH(String CHECKSUMHASH) {
        this.CHECKSUMHASH = CHECKSUMHASH;
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setGATEWAYNAME(String GATEWAYNAME) {
        this.GATEWAYNAME = GATEWAYNAME;
    }

    public void setMID(String MID) {
        this.MID = MID;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public void setPAYMENTMODE(String PAYMENTMODE) {
        this.PAYMENTMODE = PAYMENTMODE;
    }

    public void setRESPCODE(int RESPCODE) {
        this.RESPCODE = RESPCODE;
    }

    public void setRESPMSG(String RESPMSG) {
        this.RESPMSG = RESPMSG;
    }

    public void setRetryAllowed(Boolean retryAllowed) {
        this.retryAllowed = retryAllowed;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setTXNAMOUNT(String TXNAMOUNT) {
        this.TXNAMOUNT = TXNAMOUNT;
    }

    public void setTXNDATE(String TXNDATE) {
        this.TXNDATE = TXNDATE;
    }

    public void setTXNID(String TXNID) {
        this.TXNID = TXNID;
    }
}
