/*
 * Holds the values for a single payment request as mutable String and int fields behind plain
 * getters and setters. The values cover merchant and order identifiers, billing and delivery
 * contacts, card, UPI and EMI choices, gateway settings and display values. An instance is built
 * empty or seeded from an AvenueOrder, then completed through setters. It implements Parcelable so
 * Android can pass it between components. writeToParcel writes the fields in one fixed sequence,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same sequence, so a
 * field added to one method must be added at the same position in the other.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.AvenueStandardInstructions;

import java.util.HashMap;

/**
 * No member validates input: every setter stores what it receives, null included, and nothing
 * checks formats such as card number length, expiry ranges or amount syntax, so any checking has
 * to happen before values reach this model.
 */
public class CCPayDataModel implements Parcelable {

    /**
     * Merchant credentials and the billing contact block; when the AvenueOrder constructor is used
     * these are all seeded from the order, and in the Parcel they follow orderId and tId in
     * declaration order.
     */
    private String accessCode;
    private String merchantId;
    private String billingName;
    private String billingAddress;
    private String billingCountry;
    private String billingState;
    private String billingCity;
    private String billingZip;
    private String billingTel;
    private String billingEmail;

    /**
     * The delivery block mirrors the billing block field for field and is written to the Parcel
     * directly after billingEmail, in the same order as declared here.
     */
    private String deliveryName;
    private String deliveryAddress;
    private String deliveryCountry;
    private String deliveryState;
    private String deliveryCity;
    private String deliveryZip;
    private String deliveryTel;
    private String deliveryEmail;

    /**
     * Card, UPI, EMI and URL values are all kept as strings, so an expiry month such as "04" keeps
     * its leading zero and no numeric parsing happens in this class.
     */
    private String cvv;
    private String redirectUrl;
    private String cancelUrl;
    private String rsaKeyUrl;
    private String paymentOption;
    private String accountUpi;
    private String cardNumber;
    private String expiryYear;
    private String expiryMonth;
    private String issuingBank;
    private String emiPlanId;
    private String emiTenureId;
    private String currency;

    /**
     * amount is text, so a value like "100.50" passes through the model and the Parcel unchanged,
     * with no rounding or currency handling applied here.
     */
    private String amount;
    private String ctcAmount;
    private String cardType;
    private String cardName;
    private String dataAcceptedAt;
    private String customerCardId;
    private String customerIdentifier;
    private String saveCard;
    private String virtualAddress;
    private String mobileNo;

    /**
     * Five free-form merchant parameters, copied from the order's merchantParam1 through
     * merchantParam5 and written to the Parcel in that numeric order.
     */
    private String merchant_param1;
    private String merchant_param2;
    private String merchant_param3;
    private String merchant_param4;
    private String merchant_param5;
    /**
     * Raw HashMap with no type arguments; its keys and values go through Parcel.writeMap and
     * readHashMap, so they must be types a Parcel can write.
     */
    private HashMap gatewaySettings;

    /**
     * rsaString, trackingId and txnToken are set by neither non-Parcel constructor, so they stay
     * null until their setters run or a Parcel supplies them.
     */
    private String rsaString;
    private String trackingId;
    private String txnToken;
    /**
     * Taken by reference from the order, so the model and its AvenueOrder point at the same
     * instructions object and a change made through one is visible through the other.
     */
    private AvenueStandardInstructions si;

    private String orderId;
    private String mId;
    private String tId;
    private String responseHash;
    private AvenueOrder avenueOrder;

    /**
     * Starts as an empty string rather than null for objects built by either non-Parcel
     * constructor; a Parcel restores whatever was written, which is null if setCustomerToken was
     * given null.
     */
    private String customerToken =  "";
    private String upiPkgName;

    /**
     * These four are ints written with writeInt, so a model that never had them set sends and
     * restores 0; javaEnabled and browser sit between them as strings.
     */
    private int colorDepth;
    private String javaEnabled;
    private int screenHeight;
    private int screenWidth;
    private int timezone;
    private String browser;

    /**
     * Leaves every String field and the map null and every int 0, apart from customerToken, so
     * callers must fill in what the request needs through setters.
     */
    public CCPayDataModel() {
    }

    /**
     * Copies identifiers, amount, currency, billing and delivery contacts, URLs, mobile number,
     * merchant parameters and instructions from the order; card, UPI, EMI, token and display
     * fields are left null or 0 for setters to fill. The order must not be null, since the first
     * line reads a field from it and would throw NullPointerException.
     */
    public CCPayDataModel(AvenueOrder order) {
        this.accessCode = order.accessCode;
        this.currency = order.currency;
        this.amount = order.amount;
        this.orderId = order.orderId;
        this.tId = order.tId;
        this.responseHash = order.responseHash;
        this.merchantId = order.merchantId;
        this.customerIdentifier = order.customerIdentifier;
        this.billingName = order.billingName;
        this.billingAddress = order.billingAddress;
        this.billingCountry = order.billingCountry;
        // billing city takes the same value as billing state
        this.billingCity = this.billingState = order.billingState;
        this.billingZip = order.billingZip;
        this.billingTel = order.billingTel;
        this.billingEmail = order.billingEmail;
        this.deliveryName = order.deliveryName;
        this.deliveryAddress = order.deliveryAddress;
        this.deliveryCountry = order.deliveryCountry;
        this.deliveryState = order.deliveryState;
        this.deliveryCity = order.deliveryCity;
        this.deliveryZip = order.deliveryZip;
        this.deliveryTel = order.deliveryTel;
        this.redirectUrl = order.redirectUrl;
        this.cancelUrl = order.cancelUrl;
        this.mobileNo = order.mobileNo;
        this.merchant_param1 = order.merchantParam1;
        this.merchant_param2 = order.merchantParam2;
        this.merchant_param3 = order.merchantParam3;
        this.merchant_param4 = order.merchantParam4;
        this.merchant_param5 = order.merchantParam5;
        this.si = order.instructions;
    }

    /**
     * Reads each field back in exactly the sequence writeToParcel wrote it. Parcel values carry no
     * names, so a single read out of place shifts every later value; for example, an extra
     * readString before colorDepth would make colorDepth consume the int meant for it one slot
     * early and corrupt all following fields.
     */
    public CCPayDataModel(Parcel in) {
        this.orderId =  in.readString();
        this.tId =  in.readString();
        this.accessCode =  in.readString();
        this.merchantId =  in.readString();
        this.billingName =  in.readString();
        this.billingAddress =  in.readString();
        this.billingCountry =  in.readString();
        this.billingState =  in.readString();
        this.billingCity =  in.readString();
        this.billingZip =  in.readString();
        this.billingTel =  in.readString();
        this.billingEmail =  in.readString();
        this.deliveryName =  in.readString();
        this.deliveryAddress =  in.readString();
        this.deliveryCountry =  in.readString();
        this.deliveryState =  in.readString();
        this.deliveryCity =  in.readString();
        this.deliveryZip =  in.readString();
        this.deliveryTel =  in.readString();
        this.deliveryEmail =  in.readString();
        this.cvv =  in.readString();
        this.redirectUrl =  in.readString();
        this.cancelUrl =  in.readString();
        this.rsaKeyUrl =  in.readString();
        this.paymentOption =  in.readString();
        this.accountUpi =  in.readString();
        this.cardNumber =  in.readString();
        this.expiryYear =  in.readString();
        this.expiryMonth =  in.readString();
        this.issuingBank =  in.readString();
        this.emiPlanId =  in.readString();
        this.emiTenureId =  in.readString();
        this.currency =  in.readString();
        this.amount =  in.readString();
        this.ctcAmount =  in.readString();
        this.cardType =  in.readString();
        this.cardName =  in.readString();
        this.dataAcceptedAt = in.readString();
        this.customerCardId =  in.readString();
        this.customerIdentifier =  in.readString();
        this.saveCard =  in.readString();
        this.virtualAddress =  in.readString();
        this.mobileNo =  in.readString();
        this.merchant_param1 =  in.readString();
        this.merchant_param2 =  in.readString();
        this.merchant_param3 =  in.readString();
        this.merchant_param4 =  in.readString();
        this.merchant_param5 =  in.readString();
        // The class loader lets Android locate the AvenueStandardInstructions creator; a null
        // written at this slot comes back as null.
        this.si = in.readParcelable(AvenueStandardInstructions.class.getClassLoader());
        // readHashMap resolves stored values with the CCGatewaySettings class loader, and a map
        // written as null is restored as null.
        this.gatewaySettings = in.readHashMap(CCGatewaySettings.class.getClassLoader());
        this.rsaString = in.readString();
        this.trackingId = in.readString();
        this.txnToken = in.readString();
        this.mId = in.readString();
        this.responseHash = in.readString();
        this.customerToken = in.readString();
        this.upiPkgName = in.readString();
        // readInt must line up with the writeInt in writeToParcel; reading this slot as a string
        // would misread the int and shift everything after it.
        this.colorDepth = in.readInt();
        this.javaEnabled = in.readString();
        this.screenHeight = in.readInt();
        this.screenWidth = in.readInt();
        this.timezone = in.readInt();
        this.browser = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the model, for
     * example from an Intent extra, so the field name and its public static final modifiers must
     * stay as they are.
     */
    public static final Creator<CCPayDataModel> CREATOR = new Creator<CCPayDataModel>() {
        @Override
        public CCPayDataModel createFromParcel(Parcel in) {
            return new CCPayDataModel(in);
        }

        @Override
        public CCPayDataModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the framework fills
            // them itself.
            return new CCPayDataModel[size];
        }
    };

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getBillingName() {
        return billingName;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public String getBillingState() {
        return billingState;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public String getBillingTel() {
        return billingTel;
    }

    public void setBillingTel(String billingTel) {
        this.billingTel = billingTel;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryCountry() {
        return deliveryCountry;
    }

    public void setDeliveryCountry(String deliveryCountry) {
        this.deliveryCountry = deliveryCountry;
    }

    public String getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryZip() {
        return deliveryZip;
    }

    public void setDeliveryZip(String deliveryZip) {
        this.deliveryZip = deliveryZip;
    }

    public String getDeliveryTel() {
        return deliveryTel;
    }

    public void setDeliveryTel(String deliveryTel) {
        this.deliveryTel = deliveryTel;
    }

    public String getDeliveryEmail() {
        return deliveryEmail;
    }

    public void setDeliveryEmail(String deliveryEmail) {
        this.deliveryEmail = deliveryEmail;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public String getRsaKeyUrl() {
        return rsaKeyUrl;
    }

    public void setRsaKeyUrl(String rsaKeyUrl) {
        this.rsaKeyUrl = rsaKeyUrl;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public String getAccountUpi() {
        return accountUpi;
    }

    public void setAccountUpi(String accountUpi) {
        this.accountUpi = accountUpi;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getIssuingBank() {
        return issuingBank;
    }

    public void setIssuingBank(String issuingBank) {
        this.issuingBank = issuingBank;
    }

    public String getEmiPlanId() {
        return emiPlanId;
    }

    public void setEmiPlanId(String emiPlanId) {
        this.emiPlanId = emiPlanId;
    }

    public String getEmiTenureId() {
        return emiTenureId;
    }

    public void setEmiTenureId(String emiTenureId) {
        this.emiTenureId = emiTenureId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The accessor pair spells CTC in capitals while the field is ctcAmount; in the Parcel this
     * value sits directly after amount.
     */
    public String getCTCAmount() {
        return ctcAmount;
    }

    public void setCTCAmount(String ctcAmount) {
        this.ctcAmount = ctcAmount;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getDataAcceptedAt() {
        return dataAcceptedAt;
    }

    public void setDataAcceptedAt(String dataAcceptedAt) {
        this.dataAcceptedAt = dataAcceptedAt;
    }

    public String getCustomerCardId() {
        return customerCardId;
    }

    public void setCustomerCardId(String customerCardId) {
        this.customerCardId = customerCardId;
    }

    public String getCustomerIdentifier() {
        return customerIdentifier;
    }

    public void setCustomerIdentifier(String customerIdentifier) {
        this.customerIdentifier = customerIdentifier;
    }

    public String getSaveCard() {
        return saveCard;
    }

    public void setSaveCard(String saveCard) {
        this.saveCard = saveCard;
    }

    public String getVirtualAddress() {
        return virtualAddress;
    }

    public void setVirtualAddress(String virtualAddress) {
        this.virtualAddress = virtualAddress;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMerchant_param1() {
        return merchant_param1;
    }

    public void setMerchant_param1(String merchant_param1) {
        this.merchant_param1 = merchant_param1;
    }

    public String getMerchant_param2() {
        return merchant_param2;
    }

    public void setMerchant_param2(String merchant_param2) {
        this.merchant_param2 = merchant_param2;
    }

    public String getMerchant_param3() {
        return merchant_param3;
    }

    public void setMerchant_param3(String merchant_param3) {
        this.merchant_param3 = merchant_param3;
    }

    public String getMerchant_param4() {
        return merchant_param4;
    }

    public void setMerchant_param4(String merchant_param4) {
        this.merchant_param4 = merchant_param4;
    }

    public String getMerchant_param5() {
        return merchant_param5;
    }

    public void setMerchant_param5(String merchant_param5) {
        this.merchant_param5 = merchant_param5;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes change this model and are
     * included in the next writeToParcel.
     */
    public HashMap getGatewaySettings() {
        return gatewaySettings;
    }

    /**
     * Every key and value must be a type Parcel.writeMap supports; an unsupported value does not
     * fail here but makes writeToParcel throw at runtime.
     */
    public void setGatewaySettings(HashMap gatewaySettings) {
        this.gatewaySettings = gatewaySettings;
    }

    public String getRsaString() {
        return rsaString;
    }

    public void setRsaString(String rsaString) {
        this.rsaString = rsaString;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }

    /**
     * Returns the same instructions object held in si, so changes made through it also change what
     * the order holds when the model came from an AvenueOrder.
     */
    public AvenueStandardInstructions getStandingInstructions() {
        return si;
    }

    public void setStandingInstructions(AvenueStandardInstructions si) {
        this.si = si;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getResponseHash() {
        return responseHash;
    }

    public void setResponseHash(String responseHash) {
        this.responseHash = responseHash;
    }

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public void setAvenueOrder(AvenueOrder avenueOrder) {
        this.avenueOrder = avenueOrder;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    /**
     * Passing null replaces the empty-string default, and the null is then carried through the
     * Parcel as it stands.
     */
    public void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }

    public String getUpiPkgName() {
        return upiPkgName;
    }

    public void setUpiPkgName(String upiPkgName) {
        this.upiPkgName = upiPkgName;
    }

    public int getColorDepth() {
        return colorDepth;
    }

    public void setColorDepth(int colorDepth) {
        this.colorDepth = colorDepth;
    }

    public String getJavaEnabled() {
        return javaEnabled;
    }

    public void setJavaEnabled(String javaEnabled) {
        this.javaEnabled = javaEnabled;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    /**
     * Writes 62 values in a fixed order: 48 strings, the instructions, the gateway map, 7 more
     * strings, then the display values with javaEnabled and browser between them. The Parcel
     * constructor reads the same sequence, so reordering, adding or removing a write without the
     * matching read breaks every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.tId);
        dest.writeString(this.accessCode);
        dest.writeString(this.merchantId);
        dest.writeString(this.billingName);
        dest.writeString(this.billingAddress);
        dest.writeString(this.billingCountry);
        dest.writeString(this.billingState);
        dest.writeString(this.billingCity);
        dest.writeString(this.billingZip);
        dest.writeString(this.billingTel);
        dest.writeString(this.billingEmail);
        dest.writeString(this.deliveryName);
        dest.writeString(this.deliveryAddress);
        dest.writeString(this.deliveryCountry);
        dest.writeString(this.deliveryState);
        dest.writeString(this.deliveryCity);
        dest.writeString(this.deliveryZip);
        dest.writeString(this.deliveryTel);
        dest.writeString(this.deliveryEmail);
        dest.writeString(this.cvv);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.rsaKeyUrl);
        dest.writeString(this.paymentOption);
        dest.writeString(this.accountUpi);
        dest.writeString(this.cardNumber);
        dest.writeString(this.expiryYear);
        dest.writeString(this.expiryMonth);
        dest.writeString(this.issuingBank);
        dest.writeString(this.emiPlanId);
        dest.writeString(this.emiTenureId);
        dest.writeString(this.currency);
        dest.writeString(this.amount);
        dest.writeString(this.ctcAmount);
        dest.writeString(this.cardType);
        dest.writeString(this.cardName);
        dest.writeString(this.dataAcceptedAt);
        dest.writeString(this.customerCardId);
        dest.writeString(this.customerIdentifier);
        dest.writeString(this.saveCard);
        dest.writeString(this.virtualAddress);
        dest.writeString(this.mobileNo);
        dest.writeString(this.merchant_param1);
        dest.writeString(this.merchant_param2);
        dest.writeString(this.merchant_param3);
        dest.writeString(this.merchant_param4);
        dest.writeString(this.merchant_param5);
        // The flags are passed on to the instructions object; a null si is written as a null
        // marker, which readParcelable turns back into null.
        dest.writeParcelable(this.si, flags);
        // A null map is written as a null marker, and readHashMap turns it back into null, so a
        // model without gateway settings survives the round trip unchanged.
        dest.writeMap(this.gatewaySettings);
        dest.writeString(this.rsaString);
        dest.writeString(this.trackingId);
        dest.writeString(this.txnToken);
        dest.writeString(this.mId);
        dest.writeString(this.responseHash);
        // Written after responseHash and before upiPkgName, mirroring the read order; the
        // empty-string default travels as an empty string, not null.
        dest.writeString(this.customerToken);
        dest.writeString(this.upiPkgName);
        dest.writeInt(this.colorDepth);
        dest.writeString(this.javaEnabled);
        dest.writeInt(this.screenHeight);
        dest.writeInt(this.screenWidth);
        dest.writeInt(this.timezone);
        dest.writeString(this.browser);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only case in which Parcelable
     * expects a nonzero flag here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
