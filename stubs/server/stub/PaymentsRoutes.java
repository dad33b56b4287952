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
 * The payment endpoints of the app's backend (issue 10): the recharge of a customer's CCMS account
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
            row.addProperty("netAmt", amount.doubleValue());
            row.addProperty("transactionFee", fee.doubleValue());
            row.addProperty("serviceTax", tax.doubleValue());
            row.addProperty("grossAmt", amount.add(fee).add(tax).doubleValue());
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

    // ---- India pay SDK: the order's payment options (issue 10, the checkout's options list) ----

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
                    for (String key : new String[] {"emi_plan_id", "gtw_name", "emi_card_type", "emi_bins", "emi_plan_bank"}) {
                        plan.addProperty(key, StubState.text(tenure, key));
                    }
                    plan.add("emi_plan_details", new com.google.gson.JsonArray());
                    plans.put(planId, plan);
                    entry.getAsJsonArray("data").add(plan);
                }
                JsonObject details = StubState.without(tenure, "gtw_name", "emi_card_type", "emi_bins", "emi_plan_bank");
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
