/*
 * encode walks a fixed sequence of fields through add, which skips null or empty values and puts
 * '&' only between pairs that were written, so the body never starts or ends with a separator.
 * Standing-instruction pairs appear only when the payment carries that object, and the browser
 * pairs follow them. The upiIntent flag changes nothing but a trailing upi_intent=Y pair.
 */
package encoding;

import com.zenrovex.indiasdk.AvenueStandardInstructions;
import com.zenrovex.indiasdk.model.CCPayDataModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a payment (CCPayDataModel) as the form body that the web view posts to the payment page
 * (ApiConstants.initTransUrl): name=value pairs joined by '&', each value URL-encoded in UTF-8,
 * fields without a value left out. The payment web view screen posts it as is; the pay details
 * screen's inline web view posts it for a UPI app payment (upiIntent), which asks the page for the
 * UPI intent of the chosen app instead of a page to show.
 */
public final class RequestEncoder {

    /**
     * Returns an empty string when every field is null or empty and upiIntent is false.
     */
    public String encode(CCPayDataModel data, boolean upiIntent) {
        StringBuilder body = new StringBuilder();
        add(body, "access_code", data.getAccessCode());
        add(body, "merchant_id", data.getMerchantId());
        add(body, "order_id", data.getOrderId());
        add(body, "tid", data.getTId());
        add(body, "tracking_id", data.getTrackingId());
        add(body, "request_hash", data.getResponseHash());
        add(body, "amount", data.getAmount());
        add(body, "ctc_amount", data.getCTCAmount());
        add(body, "currency", data.getCurrency());
        add(body, "redirect_url", data.getRedirectUrl());
        add(body, "cancel_url", data.getCancelUrl());
        add(body, "billing_name", data.getBillingName());
        add(body, "billing_address", data.getBillingAddress());
        add(body, "billing_city", data.getBillingCity());
        add(body, "billing_state", data.getBillingState());
        add(body, "billing_zip", data.getBillingZip());
        add(body, "billing_country", data.getBillingCountry());
        add(body, "billing_tel", data.getBillingTel());
        add(body, "billing_email", data.getBillingEmail());
        add(body, "delivery_name", data.getDeliveryName());
        add(body, "delivery_address", data.getDeliveryAddress());
        add(body, "delivery_city", data.getDeliveryCity());
        add(body, "delivery_state", data.getDeliveryState());
        add(body, "delivery_zip", data.getDeliveryZip());
        add(body, "delivery_country", data.getDeliveryCountry());
        add(body, "delivery_tel", data.getDeliveryTel());
        add(body, "delivery_email", data.getDeliveryEmail());
        add(body, "payment_option", data.getPaymentOption());
        add(body, "card_type", data.getCardType());
        add(body, "card_name", data.getCardName());
        add(body, "data_accept", data.getDataAcceptedAt());
        add(body, "card_number", data.getCardNumber());
        add(body, "expiry_month", data.getExpiryMonth());
        add(body, "expiry_year", data.getExpiryYear());
        add(body, "cvv_number", data.getCvv());
        add(body, "issuing_bank", data.getIssuingBank());
        add(body, "emi_plan_id", data.getEmiPlanId());
        add(body, "emi_tenure_id", data.getEmiTenureId());
        add(body, "mobile_number", data.getMobileNo());
        add(body, "vpa", data.getVirtualAddress());
        add(body, "account_upi", data.getAccountUpi());
        add(body, "upi_package", data.getUpiPkgName());
        add(body, "saveCard", data.getSaveCard());
        add(body, "customer_identifier", data.getCustomerIdentifier());
        add(body, "customer_card_id", data.getCustomerCardId());
        add(body, "customer_token", data.getCustomerToken());
        add(body, "txn_token", data.getTxnToken());
        add(body, "merchant_param1", data.getMerchant_param1());
        add(body, "merchant_param2", data.getMerchant_param2());
        add(body, "merchant_param3", data.getMerchant_param3());
        add(body, "merchant_param4", data.getMerchant_param4());
        add(body, "merchant_param5", data.getMerchant_param5());
        // Null standing instructions leave all eight si_ pairs out; when they are present, each of
        // their fields is still skipped on its own if empty.
        AvenueStandardInstructions si = data.getStandingInstructions();
        if (si != null) {
            add(body, "si_type", si.frequency);
            add(body, "si_mer_ref_no", si.reference);
            add(body, "si_amount", si.amount);
            add(body, "si_start_date", si.startDate);
            add(body, "si_frequency_type", si.periodUnit);
            add(body, "si_frequency", si.period);
            add(body, "si_bill_cycle", si.cycles);
            add(body, "si_is_setup_amt", si.recurringFlag);
        }
        // These four values pass through String.valueOf, so a numeric 0 goes out as "0" and is
        // sent rather than skipped.
        add(body, "browser_color_depth", String.valueOf(data.getColorDepth()));
        add(body, "browser_java_enabled", data.getJavaEnabled());
        add(body, "browser_screen_height", String.valueOf(data.getScreenHeight()));
        add(body, "browser_screen_width", String.valueOf(data.getScreenWidth()));
        add(body, "browser_tz", String.valueOf(data.getTimezone()));
        add(body, "browser_user_agent", data.getBrowser());
        if (upiIntent) {
            // Appended last, so when every other field is empty the body is just upi_intent=Y.
            add(body, "upi_intent", "Y");
        }
        return body.toString();
    }

    private static void add(StringBuilder body, String name, String value) {
        // Skipping here keeps absent fields out of the form entirely, rather than sending a name
        // with an empty value.
        if (value == null || value.isEmpty()) {
            return;
        }
        // The separator goes before each pair except the first one written, so skipped leading
        // fields leave no stray '&'.
        if (body.length() > 0) {
            body.append('&');
        }
        try {
            // URLEncoder uses form encoding: a space becomes '+', '&' becomes %26 and '=' becomes
            // %3D, so a value cannot break the pairs; names are appended as they are.
            body.append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch exists only to satisfy the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }
}
