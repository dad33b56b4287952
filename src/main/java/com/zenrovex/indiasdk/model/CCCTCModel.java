/*
 * Mutable holder for one charge calculation: payment option and card details, gross, net, fee and
 * tax amounts, discounts, currency, order type, access code, status and message.
 * PaymentOptionsSheet turns one of these into a breakup row. It reads paymentOption and cardName
 * for the row's label and tag, and netAmt, transactionFee and serviceTax for the totals. The
 * constructor sets each of those amounts and grossAmt to 0.0, while the other Double fields stay
 * null until set.
 */
package com.zenrovex.indiasdk.model;

public class CCCTCModel {
    /**
     * A null paymentOption marks a model the sheet ignores. cardName decides the row tag for
     * credit, debit and wallet rows, and must hold four or more space-separated words for EMI
     * rows.
     */
    public String cardType,paymentOption,cardName,cardNumber;

    public String getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    private String message;

    public Double getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(Double serviceTax) {
        this.serviceTax = serviceTax;
    }

    public Double serviceTax;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Double netAmt;

    public Double getNetAmt() {
        return netAmt;
    }

    public void setNetAmt(Double netAmt) {
        this.netAmt = netAmt;
    }

    public Double transactionFee;

    public Double grossAmt;

    public Double getGrossAmt() {
        return grossAmt;
    }

    public void setGrossAmt(Double grossAmt) {
        this.grossAmt = grossAmt;
    }

    public Double getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(Double transactionFee) {
        this.transactionFee = transactionFee;
    }

    /**
     * Starts as "" both here and in the constructor, so getFeesChargeTo returns "" rather than
     * null until it is set.
     */
    private String feesChargeTo="";
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * merSlabMax, emiDiscountAmount, discountValue, shippingFee and taxFee are not set by the
     * constructor and stay null until their setters run.
     */
    private Double merSlabMax;

    public Double getEmiDiscountAmount() {
        return emiDiscountAmount;
    }

    public void setEmiDiscountAmount(Double emiDiscountAmount) {
        this.emiDiscountAmount = emiDiscountAmount;
    }

    private Double emiDiscountAmount;

    public Double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    private Double discountValue;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    private String currency;

    public String getFeesChargeTo() {
        return feesChargeTo;
    }

    public void setFeesChargeTo(String feesChargeTo) {
        this.feesChargeTo = feesChargeTo;
    }


    private Double shippingFee;

    public Double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public Double getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(Double taxFee) {
        this.taxFee = taxFee;
    }

    private Double taxFee;
    public String accessCode;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String orderType;

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public Double getMerSlabMax() {
        return merSlabMax;
    }

    public void setMerSlabMax(Double merSlabMax) {
        this.merSlabMax = merSlabMax;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status defaults to 0 and description to null.
     */
    private int status;
    private String description;

    /**
     * Zero defaults let the sheet call toString on fee, tax and net for a fresh model. For
     * example, a model with only netAmt set to 500 adds "0.0" fee and tax and totals 500.0.
     */
    public CCCTCModel(){
        grossAmt=0.0;
        transactionFee=0.0;
        serviceTax=0.0;
        netAmt=0.0;
        feesChargeTo="";
        message="";
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
