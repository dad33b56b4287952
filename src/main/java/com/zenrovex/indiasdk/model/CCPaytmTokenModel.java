/*
 * Models a Paytm token response in three parts: a head with signature, timestamp, version and
 * client ID, and a body with the transaction token, authentication and promo flags and a
 * result-info block. It also holds the merchant ID and order ID. Head, Body and ResultInfo are
 * inner, non-static classes, so each instance is tied to an enclosing CCPaytmTokenModel and must
 * be created through one, as in outer.new Body(). Every member is a plain getter or setter with no
 * validation.
 */
package com.zenrovex.indiasdk.model;

public class CCPaytmTokenModel {

    private CCPaytmTokenModel.Head head;
    private CCPaytmTokenModel.Body body;
    /**
     * Read and written through getMid and setMid, whose capitalisation differs from the field
     * name.
     */
    private String mId;
    private String orderId;

    //Getter Method

    public CCPaytmTokenModel.Head getHead() {
        return head;
    }

    public CCPaytmTokenModel.Body getBody() {
        return body;
    }

    public String getMid() {
        return mId;
    }

    public String getOrderId() {
        return orderId;
    }

    //Setter Method

    public void setHead(CCPaytmTokenModel.Head head) {
        this.head = head;
    }

    public void setBody(CCPaytmTokenModel.Body body) {
        this.body = body;
    }

    public void setMid(String mId) {
        this.mId = mId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    //Inner Class Head
    public class Head {
        private String signature;
        private String responseTimestamp;
        private String version;
        private String clientId;

        //Getter Method
        public String getSignature() {
            return signature;
        }

        public String getResponseTimestamp() {
            return responseTimestamp;
        }

        public String getVersion() {
            return version;
        }

        public String getClientId() {
            return clientId;
        }

        //Setter Method
        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Takes a snake_case parameter but stores it in the camelCase field, and no other member
         * changes this value.
         */
        public void setResponseTimestamp(String response_timestamp) {
            this.responseTimestamp = response_timestamp;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setClientId(String client_id) {
            this.clientId = client_id;
        }
    }

    //Inner Class Body
    public class Body {
        /**
         * This flag and isPromoCodeValid are kept as Strings, not parsed into booleans, so callers
         * compare the text themselves.
         */
        private String authenticated;
        private String isPromoCodeValid;
        /**
         * Refers to the sibling inner class through the outer type's name. A ResultInfo set here
         * needs its own enclosing CCPaytmTokenModel instance, which need not be the one that owns
         * this Body.
         */
        private CCPaytmTokenModel.ResultInfo resultInfo;
        /**
         * getTxnToken returns this unchanged, and it is null if never set.
         */
        private String txnToken;

        //Getter Method
        public String getAuthenticated() {
            return authenticated;
        }

        public String getIsPromoCodeValid() {
            return isPromoCodeValid;
        }

        public CCPaytmTokenModel.ResultInfo getResultInfo() {
            return resultInfo;
        }

        public String getTxnToken() {
            return txnToken;
        }

        //Setter Method
        public void setAuthenticated(String authenticated) {
            this.authenticated = authenticated;
        }

        public void setIsPromoCodeValid(String isPromoCodeValid) {
            this.isPromoCodeValid = isPromoCodeValid;
        }

        public void setResultInfo(CCPaytmTokenModel.ResultInfo resultInfoObject) {
            this.resultInfo = resultInfoObject;
        }

        public void setTxnToken(String txnToken) {
            this.txnToken = txnToken;
        }
    }

    //Inner Class ResultInfo
    public class ResultInfo {
        /**
         * All three result fields are Strings, and no fixed set of values is checked here.
         */
        private String resultStatus;
        private String resultCode;
        private String resultMsg;

        //Getter Method
        public String getResultStatus() {
            return resultStatus;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        //Setter Method
        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }
    }
}
