package stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The payment endpoints of the app's backend: the recharge of a customer's CCMS account
 * through PayU. The server opens an order, gives the PayU parameters and hashes, takes the
 * gateway's response and credits the account. The gateway itself is {@link PaymentGateway}, a
 * stand-in that answers every order unpaid unless a test marks it paid, so the account is credited
 * only then, and once.
 */
public final class PaymentsRoutes implements StubServer.Routes {

    /** The merchant key and salt of the stand-in gateway (test values, not a real merchant's). */
    static final String KEY = "stubKey";
    static final String SALT = "stubSalt";

    private static final Map<StubServer, PaymentGateway> GATEWAYS = new WeakHashMap<>();

    /** The gateway stand-in of that server, for a test to mark an order paid. */
    public static synchronized PaymentGateway gateway(StubServer server) {
        return GATEWAYS.computeIfAbsent(server, s -> new PaymentGateway());
    }

    @Override
    public void register(StubServer server) {
        PaymentGateway gateway = gateway(server);
        registerTransApi(server, gateway);
        registerPaytmAndJuspay(server, gateway);
        registerPayOptions(server, gateway);

        server.route("generatePayuOrderId", call -> {
            JsonObject customer = customer(call, call.str("CustomerID"));
            BigDecimal amount = amount(call.str("Amount"));
            PaymentGateway.Order order = gateway.open(StubState.text(customer, "UserId"), amount);
            JsonObject row = new JsonObject();
            row.addProperty("OrderId", order.orderId);
            row.addProperty("Amount", order.amount.toPlainString());
            row.addProperty("RequestHash", sha512(KEY + "|" + order.orderId + "|" + order.amount.toPlainString() + "|" + SALT));
            row.addProperty("ResponseUrl", "http://127.0.0.1/payu/response");
            row.addProperty("phone", StubState.text(customer, "MobileNo"));
            row.addProperty("email", StubState.text(customer, "EmailId"));
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Order created");
            row.addProperty("MerchantId", KEY);
            row.addProperty("phone", StubState.text(customer, "MobileNo"));
            row.addProperty("email", StubState.text(customer, "EmailId"));
            return List.of(row);
        });

        // The HDFC (CCAvenue) recharge: an order for the amount, with the request hash that the
        // India pay SDK's transaction API checks, and the merchant's access code.
        server.route("initiateHdfcMobilePayment", call -> {
            JsonObject customer = customer(call, call.str("CustomerID"));
            BigDecimal amount = amount(call.str("Amount"));
            PaymentGateway.Order order = gateway.open(StubState.text(customer, "UserId"), amount);
            JsonObject row = new JsonObject();
            row.addProperty("Amount", order.amount.doubleValue());
            row.addProperty("orderId", order.orderId);
            row.addProperty("RequestHash", sha512(KEY + "|" + order.orderId + "|" + order.amount.toPlainString() + "|" + SALT));
            row.addProperty("ResponseUrl", "http://127.0.0.1/ccavenue/response");
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Order created");
            row.addProperty("MerchantId", KEY);
            row.addProperty("accessCode", "stubAccessCode");
            return row;
        });

        server.route("getTransactionStatus", call -> {
            String orderId = call.str("OrderId");
            JsonObject row = new JsonObject();
            row.addProperty("OrderId", orderId);
            if (gateway.status(orderId) == PaymentGateway.Status.PAID) {
                row.addProperty("Status", 1);
                row.addProperty("Reason", "Payment received");
            } else {
                row.addProperty("Status", 0);
                row.addProperty("Reason", "Payment not received for this order");
            }
            return List.of(row);
        });

        server.route("initiatePayUPayment", call -> {
            JsonObject customer = customer(call, call.str("CustomerId"));
            PaymentGateway.Order order = order(gateway, call.str("OrderId"));
            if (!order.customerId.equals(StubState.text(customer, "UserId"))) {
                throw new StubServer.Refused("Order does not belong to this customer");
            }
            if (amount(call.str("Amount")).compareTo(order.amount) != 0) {
                throw new StubServer.Refused("Amount does not match the order");
            }
            String amount = order.amount.toPlainString();
            String productInfo = "CCMS Recharge";
            String firstName = call.str("firstname");
            String email = call.str("email");
            JsonObject row = new JsonObject();
            row.addProperty("salt", "");
            row.addProperty("Key", KEY);
            row.addProperty("txnid", order.orderId);
            row.addProperty("Amount", amount);
            row.addProperty("productinfo", productInfo);
            row.addProperty("firstname", firstName);
            row.addProperty("lastname", StubState.text(customer, "LastName"));
            row.addProperty("email", email);
            row.addProperty("phone", call.str("phone"));
            row.addProperty("surl", "http://127.0.0.1/payu/success");
            row.addProperty("furl", "http://127.0.0.1/payu/failure");
            // PayU's request hash: key|txnid|amount|productinfo|firstname|email|udf1..udf10|salt
            row.addProperty("hash", sha512(KEY + "|" + order.orderId + "|" + amount + "|" + productInfo + "|"
                    + firstName + "|" + email + "|||||||||||" + SALT));
            row.addProperty("redirectToUrl", "");
            row.addProperty("payLoad", "");
            row.addProperty("BankName", "PayU");
            row.addProperty("MerchantId", KEY);
            row.addProperty("TerminalId", "");
            row.addProperty("ControlCardNo", "");
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Payment initiated");
            return row;
        });

        server.route("getPayuHash", call -> {
            customer(call, call.str("CustomerID"));
            String request = call.str("RequestString");
            if (request.isEmpty()) throw new StubServer.Refused("Request string is required");
            JsonObject row = new JsonObject();
            row.addProperty("HashString", sha512(request + SALT));
            return List.of(row);
        });

        server.route("payuPgMobileResponse", call -> {
            customer(call, call.str("CustomerID"));
            PaymentGateway.Order order = order(gateway, call.str("txnid"));
            JsonObject row = new JsonObject();
            row.addProperty("txnid", order.orderId);
            row.addProperty("Amount", order.amount.toPlainString());
            boolean paid = gateway.status(order.orderId) == PaymentGateway.Status.PAID;
            row.addProperty("Status", paid ? 1 : 0);
            row.addProperty("Reason", paid ? "success" : "Payment not received");
            return List.of(row);
        });

        server.route("updateStatusCcmsRecharge", call -> {
            JsonObject customer = customer(call, call.str("CustomerID"));
            PaymentGateway.Order order = order(gateway, call.str("OrderId"));
            if (!order.customerId.equals(StubState.text(customer, "UserId"))) {
                throw new StubServer.Refused("Order does not belong to this customer");
            }
            // The app calls this before it opens the gateway (the HDFC recharge): an unpaid order
            // stands as initiated and credits nothing; a paid one credits the account once.
            boolean paid = gateway.status(order.orderId) == PaymentGateway.Status.PAID;
            if (paid && gateway.takeCredit(order)) {
                StubState.addAmount(customer, "CCMSBalance", order.amount);
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderId", order.orderId);
            row.addProperty("Amount", order.amount.toPlainString());
            row.addProperty("Status", 1);
            row.addProperty("Reason", paid ? "Recharge successful" : "Recharge initiated");
            row.addProperty("MerchantId", KEY);
            row.addProperty("CCMSBalance", StubState.text(customer, "CCMSBalance"));
            return List.of(row);
        });
    }

    /**
     * The India pay SDK's transaction API (form posts to its transApiUrl, here the stub's
     * /api/sdk/TransCcAvenue/v2/NAME): the merchant's settings, the fee charged to the customer,
     * a gateway's settings and the verdict on a transaction. Every request names an order the app's
     * backend opened and carries its request hash; the verdict is the gateway stand-in's, so an
     * order stays unpaid unless a test marked it paid. Answers carry status 0 on success and 1 with
     * a description when refused.
     */
    private static void registerTransApi(StubServer server, PaymentGateway gateway) {
        String base = "TransCcAvenue/v2/";
        server.sdkRoute(base + "getMerchantSetting", call -> {
            JsonObject refused = checkOrder(gateway, call);
            if (refused != null) return refused;
            JsonObject row = new JsonObject();
            row.addProperty("status", 0);
            row.addProperty("accessCode", call.str("accessCode"));
            row.addProperty("settingFeeCharged", "customer");
            row.addProperty("settingSeamlessIntegration", "N");
            row.addProperty("settingVault", "Y");
            // the UPI screen takes a virtual address (collect) as well as the UPI apps
            row.addProperty("settingAllowVpa", "Y");
            row.addProperty("minTransactionAmt", "1.00");
            row.addProperty("maxTransactionAmt", "100000.00");
            row.addProperty("description", "Merchant settings");
            return row;
        });
        server.sdkRoute(base + "getchargeToCustomer", call -> {
            JsonObject refused = checkOrder(gateway, call);
            if (refused != null) return refused;
            String option = call.str("paymentOption");
            boolean card = option.equals("OPTCRDC") || option.equals("OPTDBCRD") || option.equals("OPTEMI");
            String digits = call.str("cardNumber").replaceAll("\\s", "");
            // The fee depends on the card's BIN, so a card payment needs its first six digits.
            if (card && (digits.length() < 6 || !digits.chars().allMatch(Character::isDigit))) {
                return refusal("Invalid card number");
            }
            BigDecimal amount = gateway.find(call.str("orderId")).amount;
            BigDecimal rate = option.equals("OPTCRDC") || option.equals("OPTEMI") ? new BigDecimal("0.02")
                    : option.equals("OPTDBCRD") ? new BigDecimal("0.01") : new BigDecimal("0.005");
            BigDecimal fee = amount.multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP);
            BigDecimal tax = fee.multiply(new BigDecimal("0.18")).setScale(2, java.math.RoundingMode.HALF_UP);
            JsonObject row = new JsonObject();
            row.addProperty("status", 0);
            row.addProperty("paymentOption", option);
            row.addProperty("cardName", call.str("cardName"));
            row.addProperty("cardType", call.str("cardType"));
            row.addProperty("currency", call.str("currency"));
            // the pay screen shows grossAmt as the order amount and netAmt as the total to pay
            row.addProperty("grossAmt", amount.doubleValue());
            row.addProperty("transactionFee", fee.doubleValue());
            row.addProperty("serviceTax", tax.doubleValue());
            row.addProperty("netAmt", amount.add(fee).add(tax).doubleValue());
            row.addProperty("feesChargeTo", call.str("settingFeeCharged"));
            return row;
        });
        server.sdkRoute(base + "getGatewaySetting", call -> {
            JsonObject refused = checkOrder(gateway, call);
            if (refused != null) return refused;
            if (call.str("gtwId").isEmpty()) return refusal("Gateway id is required");
            JsonObject setting = new JsonObject();
            setting.addProperty("gtwId", call.str("gtwId"));
            setting.addProperty("gtwName", "Stub Bank");
            setting.addProperty("gtwStatus", "ACTI");
            setting.addProperty("gtwUrl", "bank_ref");
            setting.addProperty("value", call.str("orderId"));
            com.google.gson.JsonArray settings = new com.google.gson.JsonArray();
            settings.add(setting);
            JsonObject row = new JsonObject();
            row.addProperty("status", 0);
            row.addProperty("statusDesc", "Gateway settings");
            row.add("GatewaySetting", settings);
            return row;
        });
        server.sdkRoute(base + "verifyTransaction", call -> {
            JsonObject refused = checkOrder(gateway, call);
            if (refused != null) return refused;
            boolean paid = gateway.status(call.str("orderId")) == PaymentGateway.Status.PAID;
            JsonObject row = new JsonObject();
            row.addProperty("status", paid ? 0 : 1);
            row.addProperty("orderStatus", paid ? "Success" : "Unsuccessful");
            row.addProperty("description", paid ? "Payment received" : "Payment not received");
            return row;
        });
    }

    // ---- Paytm (gateway 53) and Juspay (gateway 267) -------------------------------------------
    // The recharge's requests before it hands an order to Paytm's All-in-One SDK or to Juspay's
    // payment page (both stand-ins in stubs/libs that answer unpaid), and the result requests that
    // follow. An order is credited only when the gateway stand-in says it is paid, which only a
    // test's own call (PaymentGateway.markPaid) can make so, and only once.

    /** The stand-in Paytm merchant id given to the SDK (no key is given to the app). */
    public static final String PAYTM_MID = "stubPaytmMid";

    private static void registerPaytmAndJuspay(StubServer server, PaymentGateway gateway) {
        // Paytm, first request: the customer's details and a new order. GetPaytmPgDetails sends the
        // values that RechargeClickHandler passes to paytmCustomerDetailsCoroutine under that
        // function's parameter names: the amount as MID, the gateway code as CallBackUrl and the
        // customer id as TxnToken (CustomerID is the session's customer).
        server.route("getPaytmPgDetails", call -> {
            JsonObject customer = customer(call, call.str("CustomerID"));
            if (!call.str("CallBackUrl").equals("53")) throw new StubServer.Refused("Invalid payment mode");
            BigDecimal amount = amount(call.str("MID"));
            PaymentGateway.Order order = gateway.open(StubState.text(customer, "UserId"), amount);
            JsonObject row = new JsonObject();
            row.addProperty("OrderId", order.orderId);
            row.addProperty("Amount", order.amount.toPlainString());
            row.addProperty("CustomerName", StubState.text(customer, "CustomerName"));
            row.addProperty("Email", StubState.text(customer, "EmailId"));
            row.addProperty("Mobile", StubState.text(customer, "MobileNo"));
            row.addProperty("ControlCardNo", StubState.text(customer, "ControlCardNo"));
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Order created");
            return List.of(row);
        });

        // Paytm, second request: the transaction token of the order, which the SDK is started with.
        server.route("initiatePaytmPayment", call -> {
            JsonObject customer = customer(call, call.str("CustomerId"));
            PaymentGateway.Order order = ownOrder(gateway, call.str("OrderId"), customer);
            if (amount(call.str("Amount")).compareTo(order.amount) != 0) {
                throw new StubServer.Refused("Amount does not match the order");
            }
            JsonObject body = new JsonObject();
            body.addProperty("txnToken", sha512(PAYTM_MID + "|" + order.orderId + "|" + order.amount.toPlainString()).substring(0, 32));
            body.addProperty("orderId", order.orderId);
            body.addProperty("txnAmount", order.amount.doubleValue());
            body.addProperty("mid", PAYTM_MID);
            JsonObject row = new JsonObject();
            row.add("body", body);
            row.addProperty("merchant_Key", "");
            row.addProperty("websitename", "DEFAULT");
            row.addProperty("callbackURL", "http://127.0.0.1/paytm/callback?ORDER_ID=" + order.orderId);
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Payment initiated");
            row.addProperty("responseURL", "http://127.0.0.1/paytm/response");
            return row;
        });

        // Paytm, after a TXN_SUCCESS from the SDK: PaytmCallback passes TXNAMOUNT, TXNID and
        // ORDERID to paytmPaymentMobileResponseCoroutine, whose parameter names PaytmPgPaymentContinuation
        // sends them under (MobileNo, TxnId, BankTxnId). Credited only if the gateway says paid.
        server.route("paytmPgPaymentResponse", call -> {
            JsonObject customer = customer(call, call.str("CustomerID"));
            PaymentGateway.Order order = ownOrder(gateway, call.str("BankTxnId"), customer);
            if (amount(call.str("MobileNo")).compareTo(order.amount) != 0) {
                throw new StubServer.Refused("Amount does not match the order");
            }
            return List.of(recharged(gateway, order, customer, call.str("TxnId"), "Paytm"));
        });

        // Juspay, first request: a new order and the payload for Juspay's payment page.
        server.route("initJusPayPayment", call -> {
            JsonObject customer = customer(call, call.str("CustomerID"));
            BigDecimal amount = amount(call.str("Amount"));
            PaymentGateway.Order order = gateway.open(StubState.text(customer, "UserId"), amount);
            JsonObject payload = new JsonObject();
            payload.addProperty("action", "paymentPage");
            payload.addProperty("merchantId", "hpcl");
            payload.addProperty("clientId", "hpcl");
            payload.addProperty("orderId", order.orderId);
            payload.addProperty("amount", order.amount.toPlainString());
            payload.addProperty("customerId", StubState.text(customer, "UserId"));
            payload.addProperty("customerEmail", StubState.text(customer, "EmailId"));
            payload.addProperty("customerPhone", StubState.text(customer, "MobileNo"));
            JsonObject sdkPayload = new JsonObject();
            sdkPayload.addProperty("requestId", "REQ" + order.orderId);
            sdkPayload.addProperty("service", "in.juspay.hyperpay");
            sdkPayload.add("payload", payload);
            JsonObject row = new JsonObject();
            row.addProperty("OrderId", order.orderId);
            row.addProperty("Amount", order.amount.toPlainString());
            row.add("sdk_payload", sdkPayload);
            return row;
        });

        // Juspay, after the page said charged (or authorizing / api_failure): the order's result.
        server.route("getJuspayResponse", call -> {
            JsonObject customer = customer(call, call.str("CustomerId"));
            PaymentGateway.Order order = ownOrder(gateway, call.str("order_id"), customer);
            return recharged(gateway, order, customer, "JP" + order.orderId, "Juspay");
        });

        // Juspay, after the page was left (backpressed / user_aborted): the abort is kept.
        server.route("getJuspayCancelResponse", call -> {
            JsonObject customer = customer(call, call.str("CustomerId"));
            PaymentGateway.Order order = ownOrder(gateway, call.str("order_id"), customer);
            JsonObject abort = new JsonObject();
            abort.addProperty("OrderId", order.orderId);
            abort.addProperty("Status", call.str("status"));
            abort.addProperty("Message", call.str("resp_message"));
            call.state.table("juspayAborts").add(abort);
            JsonObject row = rechargeRow(order, customer, "", "Juspay");
            row.addProperty("Status", 0);
            row.addProperty("Reason", "Payment aborted, the account is not recharged");
            return row;
        });
    }

    /** The order of that id, which must be the customer's. */
    private static PaymentGateway.Order ownOrder(PaymentGateway gateway, String orderId, JsonObject customer) {
        PaymentGateway.Order order = order(gateway, orderId);
        if (!order.customerId.equals(StubState.text(customer, "UserId"))) {
            throw new StubServer.Refused("Order does not belong to this customer");
        }
        return order;
    }

    /** A paid order credits the account once and is answered as recharged; an unpaid one is refused. */
    private static JsonObject recharged(PaymentGateway gateway, PaymentGateway.Order order, JsonObject customer,
                                        String transactionId, String gatewayName) {
        if (gateway.status(order.orderId) != PaymentGateway.Status.PAID) {
            throw new StubServer.Refused("Payment not received for this order");
        }
        if (gateway.takeCredit(order)) {
            StubState.addAmount(customer, "CCMSBalance", order.amount);
        }
        JsonObject row = rechargeRow(order, customer, transactionId, gatewayName);
        row.addProperty("Status", 1);
        row.addProperty("Reason", "Recharge successful");
        return row;
    }

    /** The fields of a recharge answer (PaytmRechargeResponse) for the order. */
    private static JsonObject rechargeRow(PaymentGateway.Order order, JsonObject customer, String transactionId, String gatewayName) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        JsonObject row = new JsonObject();
        row.addProperty("mobile", StubState.text(customer, "MobileNo"));
        row.addProperty("CreatedBy", StubState.text(customer, "UserId"));
        row.addProperty("email", StubState.text(customer, "EmailId"));
        row.addProperty("TransactionDate", now.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        row.addProperty("TransactionTime", now.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")));
        row.addProperty("TransactionApproved", now.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        row.addProperty("orderId", order.orderId);
        row.addProperty("Balance", StubState.text(customer, "CCMSBalance"));
        row.addProperty("RechargeAmount", order.amount.toPlainString());
        row.addProperty("UpdatedBalance", StubState.text(customer, "CCMSBalance"));
        row.addProperty("CustomerName", StubState.text(customer, "CustomerName"));
        row.addProperty("NameOnCard", StubState.text(customer, "CustomerName"));
        row.addProperty("CustomerId", StubState.text(customer, "UserId"));
        row.addProperty("PaymentMode", gatewayName);
        row.addProperty("ROC", "");
        row.addProperty("BatchNO", "");
        row.addProperty("Terminalid", "");
        row.addProperty("PGName", gatewayName);
        row.addProperty("TransactionId", transactionId);
        return row;
    }
    // ---- end of Paytm and Juspay ---------------------------------------------------------------

    /** Null when the order exists and the request hash is the one its order carried; else a refusal. */
    private static JsonObject checkOrder(PaymentGateway gateway, StubServer.Call call) {
        PaymentGateway.Order order = gateway.find(call.str("orderId"));
        if (order == null) return refusal("Invalid Order Id");
        String hash = sha512(KEY + "|" + order.orderId + "|" + order.amount.toPlainString() + "|" + SALT);
        if (!hash.equals(call.str("request_hash"))) return refusal("Invalid request hash");
        return null;
    }

    private static JsonObject refusal(String description) {
        JsonObject row = new JsonObject();
        row.addProperty("status", 1);
        row.addProperty("description", description);
        row.addProperty("statusDesc", description);
        return row;
    }

    private static JsonObject customer(StubServer.Call call, String customerId) {
        String id = customerId.isEmpty() ? call.userId() : customerId;
        JsonObject customer = call.state.find("customers", "UserId", id);
        if (customer == null) throw new StubServer.Refused("Invalid Customer");
        return customer;
    }

    private static PaymentGateway.Order order(PaymentGateway gateway, String orderId) {
        PaymentGateway.Order order = gateway.find(orderId);
        if (order == null) throw new StubServer.Refused("Invalid Order Id");
        return order;
    }

    /** A positive amount of at most two decimals, else refused. */
    private static BigDecimal amount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("Invalid Amount");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw new StubServer.Refused("Invalid Amount");
        return amount.setScale(2);
    }

    static String sha512(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- India pay SDK: the order's payment options (the checkout's options list) ----

    /** What a gatewayEmiPlans row says of its plan, not of its tenure; the flags say which card schemes the plan
     *  takes ("Y"/"N"; the form refuses an "N" scheme). */
    private static final String[] EMI_PLAN_KEYS = {"emi_plan_id", "gtw_name", "emi_card_type", "emi_bins", "emi_plan_bank",
            "emi_plan_visa", "emi_plan_mastercard", "emi_plan_amex", "emi_plan_jcb", "emi_plan_diners"};

    /**
     * TransCcAvenue/v2/getPaymentOptions: what the payment options screen lists for an order, from
     * the stub's tables: the options by type (gatewayPayOptions: cards, net banking banks, UPI,
     * wallets, cash cards), the EMI plans by bank with their tenures (gatewayEmiPlans), and the
     * saved cards of the order's customer (gatewaySavedCards). Nothing here pays an order.
     */
    private static void registerPayOptions(StubServer server, PaymentGateway gateway) {
        server.sdkRoute("TransCcAvenue/v2/getPaymentOptions", call -> {
            JsonObject refused = checkOrder(gateway, call);
            if (refused != null) return refused;
            String wanted = call.str("paymentOption");
            JsonObject map = new JsonObject();
            for (com.google.gson.JsonElement e : call.state.table("gatewayPayOptions")) {
                JsonObject option = e.getAsJsonObject();
                String type = StubState.text(option, "pay_opt_type");
                if (!wanted.isEmpty() && !wanted.equals("ALL") && !wanted.equals(type)) continue;
                if (!map.has(type)) map.add(type, new com.google.gson.JsonArray());
                map.getAsJsonArray(type).add(option.deepCopy());
            }
            Map<String, JsonObject> banks = new java.util.LinkedHashMap<>();
            Map<String, JsonObject> plans = new java.util.LinkedHashMap<>();
            for (com.google.gson.JsonElement e : call.state.table("gatewayEmiPlans")) {
                JsonObject tenure = e.getAsJsonObject();
                String bank = StubState.text(tenure, "gtw_name");
                JsonObject entry = banks.computeIfAbsent(bank, b -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("gtw_name", b);
                    o.add("data", new com.google.gson.JsonArray());
                    return o;
                });
                String planId = StubState.text(tenure, "emi_plan_id");
                JsonObject plan = plans.get(planId);
                if (plan == null) {
                    plan = new JsonObject();
                    for (String key : EMI_PLAN_KEYS) {
                        plan.addProperty(key, StubState.text(tenure, key));
                    }
                    plan.add("emi_plan_details", new com.google.gson.JsonArray());
                    plans.put(planId, plan);
                    entry.getAsJsonArray("data").add(plan);
                }
                JsonObject details = StubState.without(tenure, EMI_PLAN_KEYS);
                details.addProperty("emi_plan_id", planId);
                // the monthly instalment and the total of the order's amount at the tenure's rate
                BigDecimal amount = gateway.find(call.str("orderId")).amount;
                int months = Integer.parseInt(StubState.text(tenure, "tenureDuration"));
                double rate = Double.parseDouble(StubState.text(tenure, "processingFeePercent")) / 1200;
                double growth = Math.pow(1 + rate, months);
                double monthly = amount.doubleValue() * rate * growth / (growth - 1);
                details.addProperty("emiAmount", String.format(java.util.Locale.ROOT, "%.2f", monthly));
                details.addProperty("total", String.format(java.util.Locale.ROOT, "%.2f", monthly * months));
                plan.getAsJsonArray("emi_plan_details").add(details);
            }
            com.google.gson.JsonArray emi = new com.google.gson.JsonArray();
            if (wanted.isEmpty() || wanted.equals("ALL")) banks.values().forEach(emi::add);
            com.google.gson.JsonArray vault = new com.google.gson.JsonArray();
            String customerId = gateway.find(call.str("orderId")).customerId;
            for (JsonObject card : call.state.where("gatewaySavedCards", "CustomerID", customerId)) {
                vault.add(StubState.without(card, "CustomerID"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("status", 0);
            row.addProperty("description", "Payment options");
            row.add("payOptionMap", map);
            row.add("emiOptionList", emi);
            row.add("vaultSettingList", vault);
            return row;
        });
    }
}
