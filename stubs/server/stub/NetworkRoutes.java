package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * The splash, login and home endpoints: the splash's calls (key exchange, force-update
 * check, app settings, banners), login of customers and merchants by id and password and by OTP,
 * the home screen's menu and balances, and logout.
 */
public final class NetworkRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        server.route("keyExchange", NetworkRoutes::keyExchange);
        server.route("forceUpdate", NetworkRoutes::forceUpdate);
        server.route("getAppSetting", call -> call.state.object("appSettings"));
        server.route("invokeBannerImages", call -> banners(call, server));
        server.route("getLogin", NetworkRoutes::login);
        server.route("generateOtpToLoginUser", NetworkRoutes::generateLoginOtp);
        server.route("getLoginByOtp", NetworkRoutes::loginByOtp);
        server.route("getMobileMenuDetailsForUser", NetworkRoutes::menu);
        server.route("getCardBalance", NetworkRoutes::cardBalance);
        server.route("getCustomerBalanceInfo", NetworkRoutes::customerBalance);
        server.route("deleteUserToken", NetworkRoutes::logout);
        // request calls of app/home/requests that the other screens send
        server.route("searchManageCard", NetworkRoutes::searchManageCard);
        server.route("updateCardStatus", NetworkRoutes::updateCardStatus);
        server.route("resetDealerPassword", NetworkRoutes::resetDealerPassword);
        server.route("invokeParentCustomerAccountStatement", NetworkRoutes::parentAccountStatement);
        server.route("getHotlistReason", NetworkRoutes::hotlistReasons);
        server.route("viewMireLix", NetworkRoutes::viewCardLimits);
        server.route("getRelationshipDetailsForCustomer", NetworkRoutes::contactDetails);
        server.route("invokeMerchantTransactionSlip", NetworkRoutes::merchantTransactions);
        server.route("getDuplicateTransaction", NetworkRoutes::duplicateTransaction);
        server.route("viewTerminalInstallationRequestStatus", NetworkRoutes::terminalRequests);
        server.route("updateTerminalDeInstallRequest", NetworkRoutes::terminalDeinstallRequest);
        server.route("updateDndConfigureSmsAlerts", NetworkRoutes::smsAlertsDnd);
        server.route("getApproveFuelLoyaltyRedemptionDetail", NetworkRoutes::fuelRedemptions);
        server.route("approveFuelLoyaltyRedemption", NetworkRoutes::approveFuelRedemptions);
        server.route("updateApproveFenviLioRequest", NetworkRoutes::approveReissuances);
        server.route("getApproveFenviLioRequest", NetworkRoutes::reissuanceRequests);
        server.route("cyneLixRequestWithPayment", NetworkRoutes::addOnRequest);
        server.route("getCyneLixRequestList", NetworkRoutes::addOnRequests);
        server.route("getCyneLixVehicleDetails", NetworkRoutes::addOnVehicles);
        server.route("approveRejectCyneLixRequest", NetworkRoutes::approveAddOn);
        server.route("generateCcnPinReset", NetworkRoutes::pinReset);
        server.route("generateQrOtp", NetworkRoutes::qrOtp);
        server.route("showOtp", NetworkRoutes::showOtp);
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

    /** The banners of the Type asked, each BannerImage (a file name) answered as the address of its picture. */
    static Object banners(StubServer.Call call, StubServer server) {
        String type = call.str("Type");
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state.table("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("BannerImage", server.imageUrl(StubState.text(b, "BannerImage")));
            if (type.isEmpty() || StubState.text(b, "type").equals(type)) out.add(b);
        }
        return out;
    }

    /** Wrong passwords in a row that block the user. */
    static final int WRONG_PASSWORDS_TO_BLOCK = 3;

    /**
     * Login by UserId and Password; a wrong password or an unknown id is refused, and the third
     * wrong password in a row blocks the user; a blocked user is refused with the block's reason.
     */
    static Object login(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserId"));
        if (user == null) throw new StubServer.Refused("Invalid User Id or Password");
        if (!StubState.text(user, "Password").equals(call.str("Password")) && !StubState.text(user, "Status").equals("0")) {
            int wrong = StubState.amount(user, "WrongPasswords").intValue() + 1;
            if (wrong < WRONG_PASSWORDS_TO_BLOCK) {
                user.addProperty("WrongPasswords", wrong);
                throw new StubServer.Refused("Invalid User Id or Password");
            }
            user.addProperty("Status", 0);
            user.addProperty("Reason", "User blocked after " + WRONG_PASSWORDS_TO_BLOCK + " wrong passwords");
            user.addProperty("BlockedTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        }
        user.remove("WrongPasswords");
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
        row.addProperty("CCMSLimitValue", StubState.text(customer, "CCMSBalance"));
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
            row.addProperty("VehicleNo1", StubState.text(card, "VechileNo"));
            row.addProperty("MobileNumber", StubState.text(card, "MobileNo"));
            row.addProperty("Status", StubState.text(card, "Reason"));
            for (String key : new String[]{"VehicleType", "VehicleMake", "YearOfRegistration", "CardIdentifier"}) {
                row.addProperty(key, StubState.text(limits, key));
            }
            row.addProperty("Manufacturer", StubState.text(limits, "VehicleMake"));
            for (String key : new String[]{"VINNumber", "OwnershipType", "FormNumber", "CardCategory", "CardIssueType",
                    "CardPreference", "IndividualOrgName", "RegionalOfficeName"}) {
                row.addProperty(key, "");
            }
            // The card's CCMS limit: its type (5 unlimited) and amount.
            String limitType = StubState.text(limits, "CCMSLimitOption");
            row.addProperty("LimitTypeId", limitType.isEmpty() ? 0 : Integer.parseInt(limitType));
            row.addProperty("LimitTypeName", StubState.text(call.state.find("ccmsLimitMaster", "CCMSLimitOption", limitType), "Description"));
            row.addProperty("CCMSReloadSaleLimitValue", StubState.text(limits, "CCMSLimit"));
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
            card.addProperty("Reason", "InActive");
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
     * the merchant gets a new password (kept as the OTP of its id, what the email to the alternate
     * email id, where one is given, would carry).
     */
    static Object resetDealerPassword(StubServer.Call call) {
        JsonObject merchant = call.state.find("merchants", "UserId", call.str("Merchantid"));
        if (merchant == null || !StubState.text(merchant, "MobileNo").equals(call.str("mobileNo"))
                || !StubState.text(merchant, "EmailId").equalsIgnoreCase(call.str("registeredemailid"))) {
            throw new StubServer.Refused("Merchant ID, mobile number and registered email id do not match");
        }
        merchant.addProperty("Password", "Rst@" + call.state.newOtp(StubState.text(merchant, "UserId")));
        JsonObject row = new JsonObject();
        String to = call.str("alternateemailid");
        row.addProperty("Reason", "The new password has been sent to " + (to.isEmpty() ? "the registered email id" : to));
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

    /** The hotlist reasons as the app reads them (StatusId, StatusName). */
    static Object hotlistReasons(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state.table("hotlistReasons")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("StatusId", Integer.parseInt(StubState.text(r, "ReasonId")));
            row.addProperty("StatusName", StubState.text(r, "ReasonName"));
            out.add(row);
        }
        return out;
    }

    private static String customerOf(StubServer.Call call) {
        String id = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        if (call.state.find("customers", "UserId", id) == null) throw new StubServer.Refused("No customer " + id);
        return id;
    }

    /** The limits and balances of each card of the customer (the card limits view); a customer without cards is told so. */
    static Object viewCardLimits(StubServer.Call call) {
        String customerId = customerOf(call);
        JsonObject customer = call.state.find("customers", "UserId", customerId);
        JsonArray out = new JsonArray();
        int sr = 1;
        for (JsonObject card : call.state.where("cards", "CustomerID", customerId)) {
            String cardNo = StubState.text(card, "Cardno");
            JsonObject l = call.state.find("cardLimits", "Cardno", cardNo);
            BigDecimal spentToday = BigDecimal.ZERO, spentMonth = BigDecimal.ZERO;
            for (JsonObject t : call.state.where("transactions", "CardNo", cardNo)) {
                spentMonth = spentMonth.add(StubState.amount(t, "Amount"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("SrNumber", sr++);
            row.addProperty("CardNumber", cardNo);
            row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
            row.addProperty("VechileNo1", StubState.text(card, "VechileNo"));
            row.addProperty("MobileNumber", StubState.text(card, "MobileNo"));
            row.addProperty("IndividualOrgName", StubState.text(customer, "CustomerName"));
            row.addProperty("RegionalOfficeID", 0);
            row.addProperty("RegionalOfficeName", StubState.text(customer, "RegionalOfficeName"));
            row.addProperty("FormFactorId", StubState.text(card, "FormFactorId"));
            JsonObject limitType = call.state.find("ccmsLimitMaster", "CCMSLimitOption", StubState.text(l, "CCMSLimitOption"));
            row.addProperty("LimitType", StubState.text(limitType, "Description"));
            row.addProperty("CCMSLimit", StubState.text(l, "CCMSLimit"));
            row.addProperty("AvailableCCMSLimit", StubState.text(l, "CCMSLimit"));
            row.addProperty("SaleTransLimt", StubState.amount(l, "SaleTxnLimit"));
            row.addProperty("DailySaleLimit", StubState.amount(l, "DailySaleLimit"));
            row.addProperty("DailySaleBal", StubState.amount(l, "DailySaleLimit").subtract(spentToday));
            row.addProperty("MonthlySaleLimit", StubState.amount(l, "MonthlySaleLimit"));
            row.addProperty("MonthlySaleBal", StubState.amount(l, "MonthlySaleLimit").subtract(spentMonth));
            out.add(row);
        }
        return out.isEmpty() ? new StubServer.Said(out, "No cards found for customer " + customerId) : out;
    }

    /** A date of the data (yyyy-MM-dd) within the request's period; dates sent as dd/MM/yyyy or dd-MM-yyyy too. */
    static boolean inPeriod(String date, String from, String to) {
        String f = isoDate(from), t = isoDate(to);
        return (f.isEmpty() || date.compareTo(f) >= 0) && (t.isEmpty() || date.compareTo(t) <= 0);
    }

    static String isoDate(String d) {
        d = d.trim();
        if (d.matches("\\d{4}-\\d{2}-\\d{2}.*")) return d.substring(0, 10);
        if (d.matches("\\d{2}[/-]\\d{2}[/-]\\d{4}.*")) return d.substring(6, 10) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2);
        return "";
    }

    /** The customer's relationship officers and the call centre. */
    static Object contactDetails(StubServer.Call call) {
        JsonObject customer = call.state.find("customers", "UserId", customerOf(call));
        JsonObject data = new JsonObject();
        data.add("CallCentreContactDetails", contacts(contact("Call Centre", "18002001234", "care@fleetcard.example")));
        data.add("RSMContactDetails", contacts(contact("Regional Sales Manager, " + StubState.text(customer, "RegionalOfficeName"), "9800000901", "rsm@fleetcard.example")));
        data.add("RBEContactDetails", contacts(contact("Relationship Executive", "9800000902", "rbe@fleetcard.example")));
        data.add("MOContactDetails", new JsonArray());
        return data;
    }

    private static JsonObject contact(String name, String mobile, String email) {
        JsonObject c = new JsonObject();
        c.addProperty("OfficerName", name);
        c.addProperty("MobileNumber", mobile);
        c.addProperty("EmailID", email);
        return c;
    }

    private static JsonArray contacts(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    private static JsonObject merchantOf(StubServer.Call call, String key) {
        JsonObject m = call.state.find("merchants", "UserId", call.str(key));
        if (m == null) throw new StubServer.Refused("No merchant found");
        return m;
    }

    /**
     * The merchant's sales (transaction slips) at a terminal in the period; a search by terminal id
     * carries no merchant id: the terminal's own merchant then.
     */
    static Object merchantTransactions(StubServer.Call call) {
        String terminal = call.str("Terminalid");
        JsonObject m = call.str("MerchantId").isEmpty() && !terminal.isEmpty()
                ? MerchantRoutes.merchant(call, StubState.text(MerchantRoutes.terminal(call, terminal), "MerchantId"))
                : merchantOf(call, "MerchantId");
        JsonArray out = new JsonArray();
        for (JsonObject t : call.state.where("transactions", "MerchantId", StubState.text(m, "UserId"))) {
            if (!terminal.isEmpty() && !StubState.text(t, "TerminalId").equals(terminal)) continue;
            if (!inPeriod(StubState.text(t, "TxnDate"), call.str("FromDate"), call.str("ToDate"))) continue;
            JsonObject customer = call.state.find("customers", "UserId", StubState.text(t, "CustomerID"));
            JsonObject row = new JsonObject();
            row.addProperty("Amount", StubState.amount(t, "Amount"));
            row.addProperty("CardNo", StubState.text(t, "CardNo"));
            row.addProperty("CustomerMobileNo", StubState.text(customer, "MobileNo"));
            row.addProperty("CustomerName", StubState.text(customer, "CustomerName"));
            row.addProperty("InvoiceDate", StubState.text(t, "TxnDate"));
            row.addProperty("InvoiceNo", t.get("InvoiceNo").getAsInt());
            row.addProperty("MerchantId", StubState.text(t, "MerchantId"));
            row.addProperty("Reason", "");
            row.addProperty("ReferenceNo", StubState.text(t, "TxnID"));
            row.addProperty("Status", 1);
            row.addProperty("TerminalId", StubState.text(t, "TerminalId"));
            row.addProperty("TransactionType", StubState.text(t, "TransactionType"));
            out.add(row);
        }
        if (out.isEmpty()) throw new StubServer.Refused("No transactions found");
        return out;
    }

    /** The duplicate slip of one transaction (TxnNo) of the merchant's terminal. */
    static Object duplicateTransaction(StubServer.Call call) {
        JsonObject m = merchantOf(call, "Merchantid");
        JsonObject t = call.state.find("transactions", "TxnID", call.str("TxnNo"));
        if (t == null || !StubState.text(t, "MerchantId").equals(StubState.text(m, "UserId"))
                || (!call.str("terminalId").isEmpty() && !StubState.text(t, "TerminalId").equals(call.str("terminalId")))) {
            throw new StubServer.Refused("No transaction found");
        }
        JsonObject row = new JsonObject();
        row.addProperty("SrNumber", 1);
        for (String k : new String[]{"BatchId", "CardNo", "MerchantId", "MobileNo", "ProductName", "ROCNo", "TerminalId", "TxnDate", "TxnID", "Volume"}) {
            row.addProperty(k, StubState.text(t, k));
        }
        row.addProperty("RSP", StubState.text(t, "Price"));
        row.addProperty("InvoiceAmount", StubState.amount(t, "Amount"));
        row.addProperty("Discount", "0");
        row.addProperty("FinanceChargesValue", 0);
        row.addProperty("NameOnCard", StubState.text(call.state.find("customers", "UserId", StubState.text(t, "CustomerID")), "CustomerName"));
        row.addProperty("NoOfCards", 1);
        row.addProperty("RecordTypeId", 1);
        row.addProperty("RecordTypeName", "Duplicate");
        row.addProperty("RetailOutletName", StubState.text(m, "MerchantName"));
        row.addProperty("RetailOutletCity", StubState.text(m, "RegionalOfficeName"));
        row.addProperty("RetailOutletAddress", "");
        row.addProperty("RetailOutletLocation", "");
        row.addProperty("RetailOutletState", "");
        row.addProperty("TransTypeId", "1");
        row.addProperty("TransTypeName", StubState.text(t, "TransactionType"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "");
        return List.of(row);
    }

    /** One row of the merchant's installation requests, as the view installation screen reads it. */
    private static JsonObject installationRow(JsonObject m, String terminalId, String createdDate, String createdBy,
                                              String remark, String terminalType, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("MerchantId", StubState.text(m, "UserId"));
        row.addProperty("RetailOutletName", StubState.text(m, "MerchantName"));
        row.addProperty("TerminalId", terminalId);
        row.addProperty("CreatedDate", createdDate);
        row.addProperty("CreatedBy", createdBy);
        row.addProperty("Remark", remark);
        row.addProperty("TerminalType", terminalType);
        row.addProperty("Status", status);
        row.addProperty("SBUName", StubState.text(m, "SBUName"));
        row.addProperty("SBUTypeId", StubState.text(m, "SBUTypeId"));
        return row;
    }

    /**
     * The terminal installation requests (the terminals table and the requests made) made in the
     * period sent: of the merchant asked for, of the terminal's merchant when only a terminal is
     * asked for, else of every merchant.
     */
    static Object terminalRequests(StubServer.Call call) {
        String merchantId = call.str("Merchantid");
        String terminal = call.str("Terminalid");
        if (merchantId.isEmpty() && !terminal.isEmpty()) {
            merchantId = StubState.text(MerchantRoutes.terminal(call, terminal), "MerchantId");
        } else if (!merchantId.isEmpty()) {
            merchantOf(call, "Merchantid"); // an unknown merchant is refused
        }
        String from = call.str("FromDate"), to = call.str("ToDate");
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state.table("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (!merchantId.isEmpty() && !StubState.text(m, "UserId").equals(merchantId)) continue;
            for (JsonObject t : call.state.where("terminals", "MerchantId", StubState.text(m, "UserId"))) {
                if (!terminal.isEmpty() && !StubState.text(t, "TerminalId").equals(terminal)) continue;
                if (!inPeriod(StubState.text(t, "CreatedDate"), from, to)) continue;
                out.add(installationRow(m, StubState.text(t, "TerminalId"), StubState.text(t, "CreatedDate"),
                        StubState.text(m, "UserId"), StubState.text(t, "Remark"), "POS", StubState.text(t, "Status")));
            }
            // The requests made (insertTerminalInstallationRequest), which have no terminal yet.
            if (terminal.isEmpty()) {
                for (JsonObject r : call.state.where("terminalRequests", "MerchantId", StubState.text(m, "UserId"))) {
                    if (!inPeriod(StubState.text(r, "CreatedDate"), from, to)) continue;
                    out.add(installationRow(m, "", StubState.text(r, "CreatedDate"), StubState.text(r, "CreatedBy"),
                            StubState.text(r, "Justification"), StubState.text(r, "TerminalTypeRequested"), StubState.text(r, "Status")));
                }
            }
        }
        return out;
    }

    /**
     * A de-installation request for the merchant's installed terminals (ObjUpdateTerminalDeInstalRequest);
     * a request by terminal id carries no merchant id: the terminals' own merchant then.
     */
    static Object terminalDeinstallRequest(StubServer.Call call) {
        JsonObject m = call.str("Merchantid").isEmpty() ? null : merchantOf(call, "Merchantid");
        JsonElement list = call.body.get("ObjUpdateTerminalDeInstalRequest");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new StubServer.Refused("Please select the terminals to de-install");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            String id = e.isJsonObject() ? StubState.text(e.getAsJsonObject(), "TerminalId") : e.getAsString();
            JsonObject t = call.state.find("terminals", "TerminalId", id);
            if (t == null || (m != null && !StubState.text(t, "MerchantId").equals(StubState.text(m, "UserId")))) {
                throw new StubServer.Refused("Invalid terminal id " + id);
            }
            t.addProperty("Status", "De-installation requested");
            t.addProperty("Remark", call.str("Comments"));
            t.addProperty("DeinstallRequestedDate", java.time.LocalDate.now().toString());
            t.addProperty("DeinstallRequestedBy", call.str("ModifiedBy"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("Status", "1");
        row.addProperty("Reason", "Terminal de-installation request submitted");
        return List.of(row);
    }

    /** Do not disturb: every SMS alert of the customer off, then the alerts as now. */
    static Object smsAlertsDnd(StubServer.Call call) {
        String id = customerOf(call);
        for (JsonElement e : call.state.table("smsAlerts")) {
            String key = id + ":" + StubState.text(e.getAsJsonObject(), "TransactionID");
            JsonObject own = call.state.find("smsAlertSettings", "Key", key);
            if (own == null) {
                own = new JsonObject();
                own.addProperty("Key", key);
                call.state.table("smsAlertSettings").add(own);
            }
            own.addProperty("SMSStatus", 0);
        }
        return SettingsRoutes.smsAlerts(call, "All SMS alerts stopped");
    }

    /** The fuel loyalty redemption requests waiting at the merchant (by customer, period, request number). */
    static Object fuelRedemptions(StubServer.Call call) {
        String customer = call.str("CustomerId"), number = call.str("RequestNumber");
        JsonArray out = new JsonArray();
        for (JsonObject r : call.state.where("fuelRedemptions", "Status", "Pending")) {
            if (!customer.isEmpty() && !StubState.text(r, "CustomerId").equals(customer)) continue;
            if (!number.isEmpty() && !StubState.text(r, "RequestNumber").equals(number)) continue;
            if (!inPeriod(StubState.text(r, "RequestedDate"), call.str("FromDate"), call.str("ToDate"))) continue;
            out.add(StubState.without(r, "MerchantId", "Status"));
        }
        if (out.isEmpty()) throw new StubServer.Refused("No redemption requests found");
        return out;
    }

    /** Approves (ActionType Approve) or rejects the listed redemption requests. */
    static Object approveFuelRedemptions(StubServer.Call call) {
        JsonElement list = call.body.get("TypeApprovalAuthorizeFuelLoyaltyRedemption");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw new StubServer.Refused("Please select the requests");
        boolean approve = call.str("ActionType").equalsIgnoreCase("Approve");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject r = call.state.find("fuelRedemptions", "RequestNumber", StubState.text(e.getAsJsonObject(), "RequestNumber"));
            if (r == null || !StubState.text(r, "Status").equals("Pending")) throw new StubServer.Refused("Request already processed");
            r.addProperty("Status", approve ? "Approved" : "Rejected");
            r.addProperty("Comments", call.str("Comments"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", approve ? "Redemption approved" : "Redemption rejected");
        return List.of(row);
    }

    /** Approves or rejects (ActionType) the listed card reissuance requests. */
    static Object approveReissuances(StubServer.Call call) {
        JsonElement list = call.body.get("TypeApproveRejectFenviLioRequest");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw new StubServer.Refused("Please select the requests");
        String action = call.str("ActionType");
        boolean approve = action.equals("1") || action.equalsIgnoreCase("Approve");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject r = call.state.find("reissuanceRequests", "CardNumber", StubState.text(e.getAsJsonObject(), "CardNo"));
            if (r == null || !StubState.text(r, "RequestStatus").equals("Pending")) throw new StubServer.Refused("Request already processed");
            r.addProperty("RequestStatus", approve ? "Approved" : "Rejected");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", approve ? "Reissuance approved" : "Reissuance rejected");
        return List.of(row);
    }

    /** A row matches the list's search text when any of the fields holds it (no text: all rows). */
    static boolean matches(JsonObject row, String text, String... fields) {
        if (text.isEmpty()) return true;
        for (String f : fields) if (StubState.text(row, f).toLowerCase().contains(text.toLowerCase())) return true;
        return false;
    }

    /** The pending card reissuance requests in the period, by search text (card, customer, vehicle). */
    static Object reissuanceRequests(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject r : call.state.where("reissuanceRequests", "RequestStatus", "Pending")) {
            if (!inPeriod(StubState.text(r, "RequestedDate"), call.str("FromDate"), call.str("ToDate"))) continue;
            if (!matches(r, call.str("SearchText"), "CardNumber", "CustomerID", "VechileNo")) continue;
            out.add(StubState.without(r, "RequestedDate"));
        }
        return out;
    }

    /** A customer's add-on card request (its vehicles in ObjCyneLixDetail), kept pending for approval. */
    static Object addOnRequest(StubServer.Call call) {
        String customerId = customerOf(call);
        JsonObject customer = call.state.find("customers", "UserId", customerId);
        JsonElement details = call.body.get("ObjCyneLixDetail");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) {
            throw new StubServer.Refused("Please add the vehicle details");
        }
        JsonObject request = new JsonObject();
        request.addProperty("FormNumber", call.body.get("FormNumber").getAsLong());
        request.addProperty("CustomerId", customerId);
        request.addProperty("CustomerName", StubState.text(customer, "CustomerName"));
        request.addProperty("PaymentType", call.str("PaymentMethod"));
        request.addProperty("RO", StubState.text(customer, "RegionalOfficeName"));
        request.addProperty("ZO", StubState.text(customer, "ZonalOfficeName"));
        request.addProperty("TotalCards", String.valueOf(details.getAsJsonArray().size()));
        request.addProperty("CardPreference", call.str("CardPreference"));
        request.addProperty("CreatedBy", call.str("CreatedBy"));
        request.addProperty("CreatedDate", java.time.LocalDate.now().toString());
        request.addProperty("Status", "Pending");
        JsonArray vehicles = new JsonArray();
        int id = 1;
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("CardId", id++);
            v.addProperty("CardStatus", "Pending");
            if (v.has("MobileNo")) v.add("Mobileno", v.remove("MobileNo"));
            vehicles.add(v);
        }
        request.add("Vehicles", vehicles);
        call.state.table("cyneLixRequests").add(request);
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", "Add-on card request submitted");
        return List.of(row);
    }

    /** The pending add-on card requests in the period, by search text (customer id or name). */
    static Object addOnRequests(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject r : call.state.where("cyneLixRequests", "Status", "Pending")) {
            if (!inPeriod(StubState.text(r, "CreatedDate"), call.str("FromDate"), call.str("ToDate"))) continue;
            if (!matches(r, call.str("SearchText"), "CustomerId", "CustomerName")) continue;
            out.add(StubState.without(r, "Vehicles", "MerchantId", "Status"));
        }
        return out;
    }

    private static JsonObject addOn(StubServer.Call call) {
        JsonObject r = call.state.find("cyneLixRequests", "FormNumber", call.str("FormNumber"));
        if (r == null) throw new StubServer.Refused("No request for form number " + call.str("FormNumber"));
        return r;
    }

    /** The vehicles of one add-on card request form. */
    static Object addOnVehicles(StubServer.Call call) {
        JsonObject r = addOn(call);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Vehicles")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.add("FormNumber", r.get("FormNumber"));
            v.addProperty("FeePaymentsCollectorFeeWaiver", "No");
            out.add(v);
        }
        return out;
    }

    /** ActionType 4 approves the add-on request and issues its vehicles' cards, 13 rejects it (Remarks needed). */
    static Object approveAddOn(StubServer.Call call) {
        JsonObject r = addOn(call);
        if (!StubState.text(r, "Status").equals("Pending")) throw new StubServer.Refused("Request already processed");
        String action = call.str("ActionType");
        if (!action.equals("4") && !action.equals("13")) throw new StubServer.Refused("Invalid action");
        if (call.str("Remarks").isBlank()) throw new StubServer.Refused("Please enter the justification");
        boolean approve = action.equals("4");
        r.addProperty("Status", approve ? "Approved" : "Rejected");
        r.addProperty("Remarks", call.str("Remarks"));
        if (approve) issueCards(call, r);
        int cards = r.getAsJsonArray("Vehicles").size();
        JsonObject row = new JsonObject();
        row.addProperty("Amount", approve ? 100.0 * cards : 0);
        row.addProperty("FeeWaiverStatus", 0);
        row.addProperty("NoOfCardsVerified", approve ? cards : 0);
        row.addProperty("TotalNoOfCards", cards);
        row.addProperty("Status", 1);
        row.addProperty("Reason", approve ? "Add-on card request approved" : "Add-on card request rejected");
        return List.of(row);
    }

    /**
     * A new card for each vehicle of an approved add-on request, as the seeded cards and cardLimits
     * rows: the card preference sent is its form factor (a card 13202, a cardless one 13203).
     */
    private static void issueCards(StubServer.Call call, JsonObject r) {
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonElement e : r.getAsJsonArray("Vehicles")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("Cardno", CardsRoutes.nextCardNumber(call));
            card.addProperty("CustomerID", StubState.text(r, "CustomerId"));
            card.addProperty("CardBalance", "0.00");
            card.addProperty("VechileNo", StubState.text(v, "VechileNo"));
            card.addProperty("TransactionDate", today.toString());
            card.addProperty("Status", 1);
            card.addProperty("Reason", "Active");
            card.addProperty("MobileNo", StubState.text(v, "Mobileno"));
            card.addProperty("Pin", "");
            card.addProperty("FormFactorId", "Cardless".equals(StubState.text(r, "CardPreference")) ? "13203" : "13202");
            call.state.table("cards").add(card);
            JsonObject limits = CardsRoutes.limitsOf(call, StubState.text(card, "Cardno"));
            limits.addProperty("DailySaleLimit", "5000");
            limits.addProperty("MonthlySaleLimit", "90000");
            limits.addProperty("SaleTxnLimit", "3000");
            limits.addProperty("CashPurseLimit", "0");
            limits.addProperty("CCMSLimitOption", "5");
            limits.addProperty("CCMSLimit", "0");
            for (String key : new String[]{"CardIdentifier", "VehicleMake", "VehicleType", "YearOfRegistration"}) {
                limits.addProperty(key, StubState.text(v, key));
            }
            limits.addProperty("IssueDate", today.toString());
            limits.addProperty("ExpiryDate", today.plusYears(5).minusDays(1).toString());
        }
    }

    /** A new PIN for the customer of the id entered, sent to its registered mobile number. */
    static Object pinReset(StubServer.Call call) {
        JsonObject customer = call.state.find("customers", "UserId", call.str("CustomerID"));
        // the control card option (ResetMPINFragment) sends the control card number: its profile's customer
        JsonObject byCard = customer == null ? call.state.find("profiles", "ControlCardNo", call.str("CustomerID")) : null;
        if (byCard != null) customer = call.state.find("customers", "UserId", StubState.text(byCard, "CustomerID"));
        if (customer == null) throw new StubServer.Refused("Invalid Customer Id");
        String pin = call.state.newOtp("pin:" + StubState.text(customer, "UserId")).substring(2);
        customer.addProperty("Pin", pin);
        JsonObject profile = call.state.find("profiles", "CustomerID", StubState.text(customer, "UserId"));
        String mobile = StubState.text(customer, "MobileNo");
        JsonObject row = new JsonObject();
        row.addProperty("MobileNo", Long.parseLong(mobile));
        row.addProperty("CIN", Long.parseLong(profile == null ? "0" : StubState.text(profile, "ControlCardNo")));
        row.addProperty("Email", StubState.text(customer, "EmailId"));
        row.addProperty("Pin", "");
        row.addProperty("CustomerID", StubState.text(customer, "UserId"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "The new PIN has been sent to the registered mobile number ending " + mobile.substring(mobile.length() - 4));
        return List.of(row);
    }

    /**
     * The OTP of a sale from a scanned outlet QR code, kept for the mobile number (what the user
     * then shows at the outlet; showOtp reads it again).
     */
    static Object qrOtp(StubServer.Call call) {
        JsonObject merchant = call.state.find("merchants", "UserId", call.str("MerchantId"));
        if (merchant == null) throw new StubServer.Refused("Invalid QR code");
        JsonObject card = call.state.find("cards", "MobileNo", call.str("MobileNo"));
        JsonObject user = call.state.userByMobile(call.str("MobileNo"));
        if (card == null && user == null) throw new StubServer.Refused("Mobile number is not registered");
        JsonObject row = new JsonObject();
        row.addProperty("OTP", call.state.newOtp(call.str("MobileNo")));
        row.addProperty("RetailOutletName", StubState.text(merchant, "MerchantName"));
        row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
        row.addProperty("Address", StubState.text(merchant, "RegionalOfficeName"));
        row.addProperty("MobileNo", call.str("MobileNo"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "OTP generated");
        return List.of(row);
    }

    /** The OTP waiting for the mobile number, if any. */
    static Object showOtp(StubServer.Call call) {
        String otp = call.state.lastOtp(call.str("MobileNo"));
        if (otp == null) throw new StubServer.Refused("No OTP found");
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", "");
        row.addProperty("OTP", otp);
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
