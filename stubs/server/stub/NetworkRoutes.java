package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * The endpoints of the network part (issue 3): the splash's calls (key exchange, force-update
 * check, app settings, banners), login of customers and merchants by id and password and by OTP,
 * the home screen's menu and balances, and logout.
 */
public final class NetworkRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        server.route("keyExchange", NetworkRoutes::keyExchange);
        server.route("forceUpdate", NetworkRoutes::forceUpdate);
        server.route("getAppSetting", call -> call.state.object("appSettings"));
        server.route("invokeBannerImages", NetworkRoutes::banners);
        server.route("getLogin", NetworkRoutes::login);
        server.route("generateOtpToLoginUser", NetworkRoutes::generateLoginOtp);
        server.route("getLoginByOtp", NetworkRoutes::loginByOtp);
        server.route("getMobileMenuDetailsForUser", NetworkRoutes::menu);
        server.route("getCardBalance", NetworkRoutes::cardBalance);
        server.route("getCustomerBalanceInfo", NetworkRoutes::customerBalance);
        server.route("deleteUserToken", NetworkRoutes::logout);
        // request calls of app/home/requests whose screens are not in the build yet
        server.route("searchManageCard", NetworkRoutes::searchManageCard);
        server.route("updateCardStatus", NetworkRoutes::updateCardStatus);
        server.route("resetDealerPassword", NetworkRoutes::resetDealerPassword);
        server.route("invokeParentCustomerAccountStatement", NetworkRoutes::parentAccountStatement);
    }

    /** The payload keys of the session (the app stores them at the splash). */
    static Object keyExchange(StubServer.Call call) {
        JsonObject keys = call.state.object("keys");
        JsonObject row = new JsonObject();
        row.addProperty("AES_Secret_Key_Value", StubState.text(keys, "AES_Secret_Key_Value"));
        row.addProperty("AES_Secret_IV_Value", StubState.text(keys, "AES_Secret_IV_Value"));
        return List.of(row);
    }

    /** Status 1 when the app's version (the request's appversion) is below the minimum. */
    static Object forceUpdate(StubServer.Call call) {
        JsonObject rule = call.state.object("forceUpdate");
        String version = call.str("appversion");
        boolean old = !version.isEmpty() && compareVersions(version, StubState.text(rule, "MinimumVersion")) < 0;
        JsonObject row = new JsonObject();
        row.addProperty("RedirectUrl", StubState.text(rule, "RedirectUrl"));
        row.addProperty("Status", old ? 1 : 0);
        row.addProperty("Reason", old ? StubState.text(rule, "UpdateReason") : "Up to date");
        return List.of(row);
    }

    static Object banners(StubServer.Call call) {
        String type = call.str("Type");
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state.table("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (type.isEmpty() || StubState.text(b, "type").equals(type)) out.add(b);
        }
        return out;
    }

    /** Login by UserId and Password; a wrong password or an unknown id is refused. */
    static Object login(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserId"));
        if (user == null || !StubState.text(user, "Password").equals(call.str("Password"))) {
            throw new StubServer.Refused("Invalid User Id or Password");
        }
        return List.of(session(call, user));
    }

    /** Sends (keeps) an OTP for a user whose mobile number matches. */
    static Object generateLoginOtp(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserId"));
        if (user == null || !StubState.text(user, "MobileNo").equals(call.str("MobileNo"))) {
            throw new StubServer.Refused("User Id and Mobile Number do not match");
        }
        call.state.newOtp(StubState.text(user, "UserId"));
        JsonObject row = new JsonObject();
        row.addProperty("MobileNo", StubState.text(user, "MobileNo"));
        row.addProperty("Email", StubState.text(user, "EmailId"));
        row.addProperty("Reason", "OTP sent to the registered mobile number");
        row.addProperty("Status", 1);
        return List.of(row);
    }

    /** Login with the OTP sent to the user (UserId, MobileNo, OTP). */
    static Object loginByOtp(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserId"));
        if (user == null || !StubState.text(user, "MobileNo").equals(call.str("MobileNo"))
                || !call.state.useOtp(StubState.text(user, "UserId"), call.str("OTP"))) {
            throw new StubServer.Refused("Invalid OTP");
        }
        return List.of(session(call, user));
    }

    private static JsonObject session(StubServer.Call call, JsonObject user) {
        if (StubState.text(user, "Status").equals("0")) {
            throw new StubServer.Refused(StubState.text(user, "Reason").isEmpty() ? "User is blocked" : StubState.text(user, "Reason"));
        }
        JsonObject row = StubState.without(user, "Password");
        row.addProperty("Token", call.state.openSession(user));
        return row;
    }

    /** The home screen's menu: the menu rows of the user's login type. */
    static Object menu(StubServer.Call call) {
        String loginType = call.user != null ? StubState.text(call.user, "LoginType") : call.str("LoginType");
        JsonArray items = new JsonArray();
        for (JsonObject m : call.state.where("menus", "LoginType", loginType)) items.add(m);
        JsonObject data = new JsonObject();
        data.add("getMobileMenuDetailsForUserModelOutputs", items);
        return data;
    }

    /** The cards of the customer with their balances. */
    static Object cardBalance(StubServer.Call call) {
        String customerId = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        if (call.state.find("customers", "UserId", customerId) == null) {
            throw new StubServer.Refused("No customer " + customerId);
        }
        List<JsonObject> cards = call.state.where("cards", "CustomerID", customerId);
        String cardNo = call.str("CardNo");
        if (!cardNo.isEmpty()) cards.removeIf(card -> !StubState.text(card, "Cardno").equals(cardNo));
        return cards;
    }

    /** The customer's account (CCMS) balance and the total on its cards. */
    static Object customerBalance(StubServer.Call call) {
        String customerId = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        JsonObject customer = call.state.find("customers", "UserId", customerId);
        if (customer == null) throw new StubServer.Refused("No customer " + customerId);
        BigDecimal cards = BigDecimal.ZERO;
        for (JsonObject card : call.state.where("cards", "CustomerID", customerId)) {
            cards = cards.add(StubState.amount(card, "CardBalance"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("CustomerID", customerId);
        row.addProperty("CCMSBalance", StubState.text(customer, "CCMSBalance"));
        row.addProperty("TotalCardBalance", cards.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        return List.of(row);
    }

    /** Logout: the session of the bearer token ends. */
    static Object logout(StubServer.Call call) {
        boolean closed = call.state.closeSession(call.token);
        JsonObject row = new JsonObject();
        row.addProperty("Reason", closed ? "Logged out" : "No session");
        row.addProperty("Status", closed ? 1 : 0);
        return List.of(row);
    }

    /** The customer's cards to activate or deactivate (Status as text: Active, Inactive, ...). */
    static Object searchManageCard(StubServer.Call call) {
        String customerId = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        JsonArray out = new JsonArray();
        int sr = 1;
        for (JsonObject card : call.state.where("cards", "CustomerID", customerId)) {
            JsonObject limits = call.state.find("cardLimits", "Cardno", StubState.text(card, "Cardno"));
            JsonObject row = new JsonObject();
            row.addProperty("SrNumber", sr++);
            row.addProperty("CardNumber", StubState.text(card, "Cardno"));
            row.addProperty("CustomerID", customerId);
            row.addProperty("UserID", customerId);
            row.addProperty("OwnedorAttachedId", 1);
            row.addProperty("OwnedorAttached", "Owned");
            row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
            row.addProperty("VehicleNo1", "");
            row.addProperty("MobileNumber", StubState.text(card, "MobileNo"));
            row.addProperty("Status", StubState.text(card, "Reason"));
            for (String key : new String[]{"VehicleType", "VehicleMake", "YearOfRegistration", "CardIdentifier"}) {
                row.addProperty(key, StubState.text(limits, key));
            }
            row.addProperty("Manufacturer", StubState.text(limits, "VehicleMake"));
            for (String key : new String[]{"VINNumber", "OwnershipType", "FormNumber", "CardCategory", "CardIssueType",
                    "LimitTypeName", "CCMSReloadSaleLimitValue", "CardPreference", "IndividualOrgName", "RegionalOfficeName"}) {
                row.addProperty(key, "");
            }
            row.addProperty("LimitTypeId", 0);
            out.add(row);
        }
        return out;
    }

    /** Statusflag 5 deactivates an active card, 4 activates an inactive one; a hotlisted card stays. */
    static Object updateCardStatus(StubServer.Call call) {
        String customerId = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        JsonObject card = call.state.find("cards", "Cardno", call.str("CardNo"));
        if (card == null || !StubState.text(card, "CustomerID").equals(customerId)) {
            throw new StubServer.Refused("Invalid card number " + call.str("CardNo"));
        }
        int status = card.get("Status").getAsInt();
        String flag = call.str("Statusflag");
        JsonObject row = new JsonObject();
        if ("5".equals(flag) && status == 1) {
            card.addProperty("Status", 0);
            card.addProperty("Reason", "Inactive");
            row.addProperty("Reason", "Card deactivated successfully");
        } else if ("4".equals(flag) && status == 0) {
            card.addProperty("Status", 1);
            card.addProperty("Reason", "Active");
            row.addProperty("Reason", "Card activated successfully");
        } else {
            throw new StubServer.Refused("Card status cannot be changed (" + StubState.text(card, "Reason") + ")");
        }
        row.addProperty("Status", 1);
        return List.of(row);
    }

    /**
     * A dealer's password reset: the merchant id, mobile number and registered email id must match;
     * the merchant gets a new password (kept as the OTP of its id, what the email would carry).
     */
    static Object resetDealerPassword(StubServer.Call call) {
        JsonObject merchant = call.state.find("merchants", "UserId", call.str("Merchantid"));
        if (merchant == null || !StubState.text(merchant, "MobileNo").equals(call.str("mobileNo"))
                || !StubState.text(merchant, "EmailId").equalsIgnoreCase(call.str("registeredemailid"))) {
            throw new StubServer.Refused("Merchant ID, mobile number and registered email id do not match");
        }
        merchant.addProperty("Password", "Rst@" + call.state.newOtp(StubState.text(merchant, "UserId")));
        JsonObject row = new JsonObject();
        row.addProperty("Reason", "The new password has been sent to the registered email id");
        row.addProperty("Status", 1);
        return List.of(row);
    }

    /** The parent customer's statement for a month or a period: kept as a request, answered with its status. */
    static Object parentAccountStatement(StubServer.Call call) {
        String customerId = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        if (call.state.find("customers", "UserId", customerId) == null) {
            throw new StubServer.Refused("No customer " + customerId);
        }
        if (call.str("monthid").isEmpty() && (call.str("FromDate").isEmpty() || call.str("ToDate").isEmpty())) {
            throw new StubServer.Refused("Please select the statement period");
        }
        JsonObject request = call.body.deepCopy();
        request.addProperty("CustomerID", customerId);
        call.state.table("statementRequests").add(request);
        JsonObject row = new JsonObject();
        row.addProperty("Reason", "Statement request submitted");
        row.addProperty("Status", 1);
        return List.of(row);
    }

    static int compareVersions(String a, String b) {
        if (b.isEmpty()) return 0;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
