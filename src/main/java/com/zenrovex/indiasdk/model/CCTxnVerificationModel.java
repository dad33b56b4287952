package com.zenrovex.indiasdk.model;

/**
 * The service's verdict on a transaction: the order's status word, a status code and its
 * description.
 */
public class CCTxnVerificationModel {

    public int status;
    public String orderStatus;
    public String description;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
