package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The account screens' endpoints: balance transfers (card to card, card to CCMS, CCMS to card),
 * statements (months, statement requests, statement details), loyalty redemption and credit sale.
 * A transfer moves money between two balances of the state, and each move is kept as a CCMS
 * account transaction that the statement details answer with.
 */
public final class AccountRoutes implements StubServer.Routes {

    /** The loyalty points (Drivestars) a customer has when the data file names none. */
    static final String DEFAULT_DRIVESTARS = "500";

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    @Override
    public void register(StubServer server) {
        server.route("getCardToCardBalanceTransfer", AccountRoutes::transferCards);
        server.route("transferAmountCardToCard", AccountRoutes::cardToCard);
        server.route("transferAmountCardToCcms", AccountRoutes::cardToCcms);
        server.route("transferAmountCcmsToCard", AccountRoutes::ccmsToCard);
        server.route("getMonthDetails", AccountRoutes::months);
        server.route("requestCustomerAccountStatement", AccountRoutes::statementRequest);
        server.route("getCustomerAccountStatementDetails", AccountRoutes::statementDetails);
        server.route("insertLoyaltyRedemption", AccountRoutes::loyaltyRedemption);
        server.route("allocateEnableQuariRelSale", AccountRoutes::enableCreditSale);
        server.route("getEnableQuariRelSaleDetails", AccountRoutes::creditSales);
        server.route("getTransactionDetailsSummary", AccountRoutes::transactionSummary);
        server.route("getMerchantRequestMonth", AccountRoutes::merchantStatementTypes);
        server.route("getPgName", AccountRoutes::paymentGateways);
        server.route("getProduct", AccountRoutes::paycodeProducts);
        server.route("getCardNoByVehicleNo", AccountRoutes::paycode);
        server.route("generatePaycode", AccountRoutes::paycode);
        server.route("validateQRCode", AccountRoutes::validateQr);
        server.route("saleByTerminal", AccountRoutes::saleByTerminal);
        server.route("getLoyaltyRedemptionDetail", AccountRoutes::loyaltyDetails);
    }

    /** The customer's loyalty details: name, regional office, address and Drivestars held. */
    static Object loyaltyDetails(StubServer.Call call) {
        JsonObject customer = customer(call);
        if (!customer.has("Drivestars")) customer.addProperty("Drivestars", DEFAULT_DRIVESTARS);
        JsonObject row = new JsonObject();
        row.addProperty("AvailableLoyaltyPoints", StubState.text(customer, "Drivestars"));
        row.addProperty("CCMSBalance", StubState.text(customer, "CCMSBalance"));
        row.addProperty("CustomerAddress", StubState.text(customer, "RegionalOfficeName"));
        row.addProperty("CustomerName", StubState.text(customer, "CustomerName"));
        row.addProperty("CustomerStatus", StubState.text(customer, "StatusName"));
        row.addProperty("MobileNumber", StubState.text(customer, "MobileNo"));
        row.addProperty("RegionalOffice", StubState.text(customer, "RegionalOfficeName"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "");
        return List.of(row);
    }

    /**
     * A scanned outlet QR code: its merchant and an installed terminal of that merchant must be
     * known, and the amount (when the QR carries one) above zero. The check is kept as a request.
     */
    static Object validateQr(StubServer.Call call) {
        JsonObject merchant = call.state.find("merchants", "UserId", call.str("MerchantId"));
        if (merchant == null) throw new StubServer.Refused("Invalid QR code");
        JsonObject terminal = call.state.find("terminals", "TerminalId", call.str("TerminalId"));
        if (terminal == null || !StubState.text(terminal, "MerchantId").equals(StubState.text(merchant, "UserId"))
                || !"Installed".equals(StubState.text(terminal, "Status"))) {
            throw new StubServer.Refused("Terminal is not active for this QR code");
        }
        if (!call.str("Amount").isEmpty()) amount(call.str("Amount"));
        JsonArray table = call.state.table("qrValidations");
        JsonObject row = new JsonObject();
        row.addProperty("RequestId", "QR" + (table.size() + 1));
        row.addProperty("TransactionID", "QTX" + System.nanoTime());
        row.addProperty("TransactionType", call.str("TransType").isEmpty() ? "Sale" : call.str("TransType"));
        row.addProperty("MobileNo", StubState.text(merchant, "MobileNo"));
        row.addProperty("TransType", call.str("TransType"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "QR code is valid");
        table.add(row);
        return List.of(row);
    }

    /**
     * A sale at an outlet's terminal from a scanned QR code, confirmed with the OTP sent to the
     * card's mobile number: the amount leaves the card's balance. A wrong OTP is refused.
     */
    static Object saleByTerminal(StubServer.Call call) {
        String mobile = call.str("MobileNo");
        String otp = call.state.lastOtp(mobile);
        if (otp == null || !otp.equals(call.str("OTP").trim())) throw new StubServer.Refused("Invalid OTP");
        JsonObject card = call.state.find("cards", "MobileNo", mobile);
        if (card == null) throw new StubServer.Refused("Mobile number is not registered");
        BigDecimal amount = amount(call.str("Amount"));
        if (StubState.amount(card, "CardBalance").compareTo(amount) < 0) throw new StubServer.Refused("Insufficient card balance");
        StubState.addAmount(card, "CardBalance", amount.negate());
        JsonObject merchant = call.state.find("merchants", "UserId", call.str("MerchantId"));
        JsonObject row = new JsonObject();
        row.addProperty("Balance", StubState.amount(card, "CardBalance").toPlainString());
        row.addProperty("RSP", "100.00");
        row.addProperty("InvAmt", amount.toPlainString());
        row.addProperty("InvDateTime", LocalDateTime.now().format(STAMP));
        row.addProperty("Volume", amount.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("RefNo", "QS" + System.nanoTime());
        row.addProperty("CardNoOutput", StubState.text(card, "Cardno"));
        row.addProperty("ProductName", call.str("ProductName"));
        row.addProperty("RetailOutletName", StubState.text(merchant, "MerchantName"));
        row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
        row.addProperty("MerchantLocation", StubState.text(merchant, "RegionalOfficeName"));
        row.addProperty("ROCNo", String.valueOf(call.state.table("qrSales").size() + 1));
        row.addProperty("BatchId", 1);
        row.addProperty("Status", 1);
        row.addProperty("Reason", "Sale successful");
        call.state.table("qrSales").add(row);
        return List.of(row);
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /** A dd-MM-yyyy date of the body, or a refusal. */
    static LocalDate day(StubServer.Call call, String key) {
        try {
            return LocalDate.parse(call.str(key).trim(), DAY);
        } catch (RuntimeException e) {
            throw new StubServer.Refused("Please select a valid date range");
        }
    }

    /**
     * The sales of a card (ByCard) or of all the customer's cards (ByCustomer) between FromDate and
     * ToDate (dd-MM-yyyy), with the customer's sale, reload and recharge totals.
     */
    static Object transactionSummary(StubServer.Call call) {
        JsonObject customer = customer(call);
        String id = StubState.text(customer, "UserId");
        LocalDate from = day(call, "FromDate");
        LocalDate to = day(call, "ToDate");
        if (from.isAfter(to)) throw new StubServer.Refused("From date must not be after to date");
        boolean byCard = call.body.has("ByCard") && call.body.get("ByCard").getAsBoolean();
        String cardNo = call.str("CardNo");
        if (byCard) card(call, customer, cardNo);
        JsonArray details = new JsonArray();
        BigDecimal sale = BigDecimal.ZERO;
        BigDecimal reload = BigDecimal.ZERO;
        int sr = 1;
        for (JsonObject t : call.state.where("cardTransactions", "CustomerID", id)) {
            LocalDate date = LocalDate.parse(StubState.text(t, "TxnDate").substring(0, 10), DAY);
            if (date.isBefore(from) || date.isAfter(to)) continue;
            if (byCard && !StubState.text(t, "AccountNumber").equals(cardNo)) continue;
            JsonObject row = StubState.without(t, "CustomerID");
            row.addProperty("SrNumber", sr++);
            details.add(row);
            BigDecimal amount = StubState.amount(t, "Amount");
            if ("Sale".equals(StubState.text(t, "TxnType"))) sale = sale.add(amount); else reload = reload.add(amount);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("AccountNumber", byCard ? cardNo : id);
        summary.addProperty("CustomerName", StubState.text(customer, "CustomerName"));
        summary.addProperty("CustomerId", id);
        summary.addProperty("Sale", sale);
        summary.addProperty("ReloadCcmsCash", reload);
        summary.addProperty("CcmsRecharge", BigDecimal.ZERO);
        JsonArray sales = new JsonArray();
        sales.add(summary);
        JsonObject out = new JsonObject();
        out.add("GetTransactionsSaleSummary", sales);
        out.add("GetTransactionsDetailSummary", details);
        return out;
    }

    /** The statement types a merchant can request; type 3 (Date Range) asks From and To dates. */
    static Object merchantStatementTypes(StubServer.Call call) {
        List<JsonObject> out = new ArrayList<>();
        String[] types = {"Monthly", "Quarterly", "Date Range"};
        for (int i = 0; i < types.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("StatmentTypeId", i + 1);
            row.addProperty("StatementType", types[i]);
            out.add(row);
        }
        return out;
    }

    /** The payment gateways a recharge can go through (the gateways themselves are stand-ins). */
    static Object paymentGateways(StubServer.Call call) {
        // The gateways of the data file's paymentGateways table, by their codes (PaymentId); a row
        // with CustomerIds is the gateway of those customers only (Juspay, 267, of 2001000404).
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : call.state.table("paymentGateways")) {
            JsonObject row = g.getAsJsonObject().deepCopy();
            JsonElement customers = row.remove("CustomerIds");
            if (customers != null && !customers.getAsJsonArray().contains(new JsonPrimitive(call.userId()))) continue;
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Success");
            out.add(row);
        }
        return out;
    }

    /** The products a paycode can be generated for. */
    static Object paycodeProducts(StubServer.Call call) {
        customer(call);
        List<JsonObject> out = new ArrayList<>();
        String[] products = {"Petrol", "Diesel", "CNG"};
        for (int i = 0; i < products.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("ProductID", i + 1);
            row.addProperty("ProductName", products[i]);
            out.add(row);
        }
        return out;
    }

    /**
     * The card of a vehicle of the customer (VechileNo) with a fresh six-digit paycode valid for a
     * day; the paycode is kept on the card. An unknown vehicle is refused.
     */
    static Object paycode(StubServer.Call call) {
        String customerId = call.str("Customerid");
        if (customerId.isEmpty()) customerId = call.userId();
        String vehicle = call.str("VechileNo").trim();
        if (vehicle.isEmpty()) throw new StubServer.Refused("Vehicle number is required");
        JsonObject found = null;
        for (JsonObject card : call.state.where("cards", "CustomerID", customerId)) {
            if (StubState.text(card, "VechileNo").equalsIgnoreCase(vehicle)) found = card;
        }
        if (found == null) throw new StubServer.Refused("No card found for vehicle " + vehicle);
        String code = String.format("%06d", (call.state.table("paycodes").size() * 7919 + 104729) % 1000000);
        String expiry = LocalDateTime.now().plusDays(1).format(STAMP);
        JsonObject kept = new JsonObject();
        kept.addProperty("CardNo", StubState.text(found, "Cardno"));
        kept.addProperty("Paycode", code);
        kept.addProperty("ExpiryDate", expiry);
        call.state.table("paycodes").add(kept);
        JsonObject row = new JsonObject();
        row.addProperty("CardNo", StubState.text(found, "Cardno"));
        row.addProperty("MobileNo", StubState.text(found, "MobileNo"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "Paycode generated");
        row.addProperty("ExpiryDate", expiry);
        row.addProperty("Paycode", code);
        return List.of(row);
    }

    /**
     * The customer of the request: its CustomerID (or CustomerId), else the session's user; a
     * merchant officer who names only a card (CardNo) acts for the card's customer.
     */
    static JsonObject customer(StubServer.Call call) {
        String id = call.str("CustomerID");
        if (id.isEmpty()) id = call.str("CustomerId");
        JsonObject named = call.state.find("cards", "Cardno", call.str("CardNo"));
        boolean officer = call.user != null && "Merchant".equals(StubState.text(call.user, "LoginType"));
        if (id.isEmpty() && officer && named != null) id = StubState.text(named, "CustomerID");
        if (id.isEmpty()) id = call.userId();
        JsonObject customer = call.state.find("customers", "UserId", id);
        if (customer == null) throw new StubServer.Refused("No customer " + id);
        return customer;
    }

    /** The customer's card of that number, or a refusal. */
    static JsonObject card(StubServer.Call call, JsonObject customer, String cardNo) {
        JsonObject card = call.state.find("cards", "Cardno", cardNo);
        if (card == null || !StubState.text(card, "CustomerID").equals(StubState.text(customer, "UserId"))) {
            throw new StubServer.Refused("Invalid card number " + cardNo);
        }
        return card;
    }

    /** A transfer amount: a number above zero, or a refusal. */
    static BigDecimal amount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("Please enter a valid amount");
        }
        if (amount.signum() <= 0) throw new StubServer.Refused("Please enter a valid amount");
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /** The rows of a transfer array of the body (empty when absent). */
    static List<JsonObject> rows(StubServer.Call call, String key) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement e = call.body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement row : e.getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
        if (rows.isEmpty()) throw new StubServer.Refused("No transfer details");
        return rows;
    }

    static void record(StubServer.Call call, JsonObject customer, String type, BigDecimal credit, BigDecimal debit) {
        JsonArray table = call.state.table("ccmsTransactions");
        JsonObject row = new JsonObject();
        row.addProperty("CustomerID", StubState.text(customer, "UserId"));
        row.addProperty("SrlNo", String.valueOf(table.size() + 1));
        row.addProperty("DateTime", LocalDateTime.now().format(STAMP));
        row.addProperty("TransactionType", type);
        row.addProperty("CreditAmount", credit.toPlainString());
        row.addProperty("DebitAmount", debit.toPlainString());
        row.addProperty("BalanceAmount", StubState.text(customer, "CCMSBalance"));
        table.add(row);
    }

    static JsonObject result(String fromCard, String toCard, String record) {
        JsonObject row = new JsonObject();
        row.addProperty("FromCardNo", fromCard);
        row.addProperty("ToCardNo", toCard);
        row.addProperty("RecordNumber", record);
        row.addProperty("Status", 1);
        row.addProperty("Reason", "Amount transferred successfully");
        return row;
    }

    /** The customer's cards, as the balance transfer screens list them. */
    static Object transferCards(StubServer.Call call) {
        JsonObject customer = customer(call);
        List<JsonObject> out = new ArrayList<>();
        int sr = 1;
        for (JsonObject card : call.state.where("cards", "CustomerID", StubState.text(customer, "UserId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("SrNumber", sr++);
            row.addProperty("CardNumber", StubState.text(card, "Cardno"));
            row.addProperty("CustomerID", StubState.text(card, "CustomerID"));
            row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
            row.addProperty("Mobileno", StubState.text(card, "MobileNo"));
            row.addProperty("IssueDate", StubState.text(card, "TransactionDate"));
            row.addProperty("ExpiryDate", "");
            row.addProperty("CardStatus", StubState.text(card, "Reason"));
            row.addProperty("CardBalance", StubState.text(card, "CardBalance"));
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Success");
            out.add(row);
        }
        return out;
    }

    /** Card to card: each row moves TransferAmount from FromCardNo to ToCardNo. */
    static Object cardToCard(StubServer.Call call) {
        JsonObject customer = customer(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows(call, "CardToCardTransfer")) {
            JsonObject from = card(call, customer, StubState.text(t, "FromCardNo"));
            JsonObject to = card(call, customer, StubState.text(t, "ToCardNo"));
            if (from == to) throw new StubServer.Refused("From and to card must differ");
            BigDecimal amount = amount(StubState.text(t, "TransferAmount"));
            if (StubState.amount(from, "CardBalance").compareTo(amount) < 0) {
                throw new StubServer.Refused("Insufficient card balance");
            }
            StubState.addAmount(from, "CardBalance", amount.negate());
            StubState.addAmount(to, "CardBalance", amount);
            out.add(result(StubState.text(from, "Cardno"), StubState.text(to, "Cardno"), "C2C" + System.nanoTime()));
        }
        return out;
    }

    /** Card to CCMS: each row moves TransferAmount from the card to the customer's account. */
    static Object cardToCcms(StubServer.Call call) {
        JsonObject customer = customer(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows(call, "CardToCCMSTransfer")) {
            JsonObject card = card(call, customer, StubState.text(t, "CardNo"));
            BigDecimal amount = amount(StubState.text(t, "TransferAmount"));
            if (StubState.amount(card, "CardBalance").compareTo(amount) < 0) {
                throw new StubServer.Refused("Insufficient card balance");
            }
            StubState.addAmount(card, "CardBalance", amount.negate());
            StubState.addAmount(customer, "CCMSBalance", amount);
            record(call, customer, "Card to CCMS " + StubState.text(card, "Cardno"), amount, BigDecimal.ZERO);
            out.add(result(StubState.text(card, "Cardno"), "CCMS", "C2A" + System.nanoTime()));
        }
        return out;
    }

    /** CCMS to card: each row moves TransferAmount from the customer's account to the card. */
    static Object ccmsToCard(StubServer.Call call) {
        JsonObject customer = customer(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows(call, "CCMSToCardTransfer")) {
            JsonObject card = card(call, customer, StubState.text(t, "CardNo"));
            BigDecimal amount = amount(StubState.text(t, "TransferAmount"));
            if (StubState.amount(customer, "CCMSBalance").compareTo(amount) < 0) {
                throw new StubServer.Refused("Insufficient CCMS balance");
            }
            StubState.addAmount(customer, "CCMSBalance", amount.negate());
            StubState.addAmount(card, "CardBalance", amount);
            record(call, customer, "CCMS to card " + StubState.text(card, "Cardno"), BigDecimal.ZERO, amount);
            out.add(result("CCMS", StubState.text(card, "Cardno"), "A2C" + System.nanoTime()));
        }
        return out;
    }

    /** The last six months (StatementType 1) or the last four quarters (any other type). */
    static Object months(StubServer.Call call) {
        customer(call);
        boolean monthly = !"2".equals(call.str("StatementType"));
        List<JsonObject> out = new ArrayList<>();
        LocalDate now = LocalDate.now().withDayOfMonth(1);
        for (int i = 1; i <= (monthly ? 6 : 4); i++) {
            JsonObject row = new JsonObject();
            if (monthly) {
                LocalDate m = now.minusMonths(i);
                row.addProperty("MonthList", m.format(DateTimeFormatter.ofPattern("MMM-yyyy")));
            } else {
                LocalDate q = now.minusMonths(3L * i);
                row.addProperty("MonthList", "Q" + ((q.getMonthValue() - 1) / 3 + 1) + "-" + q.getYear());
            }
            row.addProperty("Status", 1);
            out.add(row);
        }
        return out;
    }

    /** A statement request: a month or a date range is needed; the request is kept. */
    static Object statementRequest(StubServer.Call call) {
        JsonObject customer = customer(call);
        String month = call.str("monthid");
        String from = call.str("FromDate");
        String to = call.str("ToDate");
        if (month.isEmpty() && (from.isEmpty() || to.isEmpty())) {
            throw new StubServer.Refused("Please select the statement period");
        }
        JsonObject row = new JsonObject();
        row.addProperty("CustomerID", StubState.text(customer, "UserId"));
        row.addProperty("monthid", month);
        row.addProperty("FromDate", from);
        row.addProperty("ToDate", to);
        row.addProperty("StatementType", call.str("StatementType"));
        row.addProperty("alternateemail", call.str("alternateemail"));
        call.state.table("statementRequests").add(row);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", 1);
        answer.addProperty("Reason", "Statement request submitted");
        return List.of(answer);
    }

    /** The statement: the customer, its period and its CCMS account transactions. */
    static Object statementDetails(StubServer.Call call) {
        JsonObject customer = customer(call);
        String id = StubState.text(customer, "UserId");
        JsonObject out = new JsonObject();
        JsonArray detail = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("CustomerName", StubState.text(customer, "CustomerName"));
        c.addProperty("CustomerDetails", id);
        detail.add(c);
        out.add("CustomerDetail", detail);
        JsonArray period = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("customerid", id);
        p.addProperty("OrganizationName", StubState.text(customer, "CustomerName"));
        String month = call.str("monthid");
        p.addProperty("StatementPeriod", month.isEmpty() ? call.str("FromDate") + " - " + call.str("ToDate") : month);
        p.addProperty("statementdate", LocalDate.now().toString());
        period.add(p);
        out.add("CustomerRequestPeriod", period);
        JsonArray transactions = new JsonArray();
        for (JsonObject t : call.state.where("ccmsTransactions", "CustomerID", id)) {
            transactions.add(StubState.without(t, "CustomerID"));
        }
        out.add("CCMSAccountTransaction", transactions);
        JsonObject success = new JsonObject();
        success.addProperty("Status", 1);
        success.addProperty("Reason", "Success");
        out.add("SuccessDetail", success);
        return List.of(out);
    }

    /** Redeems Points of the customer's Drivestars; more than it has, or none, is refused. */
    static Object loyaltyRedemption(StubServer.Call call) {
        JsonObject customer = customer(call);
        if (!customer.has("Drivestars")) customer.addProperty("Drivestars", DEFAULT_DRIVESTARS);
        BigDecimal points;
        try {
            points = new BigDecimal(call.str("Points").trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("Please enter the points to redeem");
        }
        if (points.signum() <= 0) throw new StubServer.Refused("Please enter the points to redeem");
        if (StubState.amount(customer, "Drivestars").compareTo(points) < 0) {
            throw new StubServer.Refused("Insufficient Drivestars");
        }
        StubState.addAmount(customer, "Drivestars", points.negate());
        StubState.addAmount(customer, "CCMSBalance", points);
        record(call, customer, "Drivestars redemption", points, BigDecimal.ZERO);
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", "Redeemed " + points.toPlainString() + " Drivestars");
        return List.of(row);
    }

    /** Enables (ActionType 1) or disables (any other) credit sale of a customer at a merchant. */
    static Object enableCreditSale(StubServer.Call call) {
        JsonObject customer = customer(call);
        String merchant = call.str("MerchantID");
        if (call.state.find("merchants", "UserId", merchant) == null) {
            throw new StubServer.Refused("Invalid merchant id " + merchant);
        }
        // The dealer credit sale screen sends Allocate / Deallocate.
        boolean enable = "1".equals(call.str("ActionType")) || "Allocate".equalsIgnoreCase(call.str("ActionType"));
        JsonArray table = call.state.table("creditSales");
        JsonObject found = null;
        for (JsonElement e : table) {
            JsonObject row = e.getAsJsonObject();
            if (StubState.text(row, "MerchantID").equals(merchant)
                    && StubState.text(row, "CustomerID").equals(StubState.text(customer, "UserId"))) {
                found = row;
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("MerchantID", merchant);
            found.addProperty("CustomerID", StubState.text(customer, "UserId"));
            table.add(found);
        }
        found.addProperty("Enabled", enable ? 1 : 0);
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", enable ? "Credit sale enabled" : "Credit sale disabled");
        return List.of(row);
    }

    /**
     * The dealer credit sale lookup (QuariRelSaleFragment): the merchant and the customer, and
     * whether credit sale of the customer at the merchant can be enabled or disabled now
     * (ActionStatus Enable / Disable), as ListDataDealerList reads them. An unknown customer is
     * answered with empty lists and the reason as the message.
     */
    static Object creditSales(StubServer.Call call) {
        JsonObject merchant = call.state.find("merchants", "UserId", call.str("MerchantID"));
        if (merchant == null) throw new StubServer.Refused("Invalid merchant id " + call.str("MerchantID"));
        JsonObject customer = call.state.find("customers", "UserId", call.str("CustomerID"));
        if (customer == null) {
            JsonObject none = new JsonObject();
            none.add("CustomerDetail", new JsonArray());
            none.add("MerchantDetail", new JsonArray());
            return new StubServer.Said(none, "No customer " + call.str("CustomerID"));
        }
        String customerId = StubState.text(customer, "UserId");
        boolean enabled = false;
        for (JsonObject row : call.state.where("creditSales", "CustomerID", customerId)) {
            if (StubState.text(row, "MerchantID").equals(StubState.text(merchant, "UserId"))) {
                enabled = "1".equals(StubState.text(row, "Enabled"));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("CustomerId", customerId);
        c.addProperty("IndividualOrgName", StubState.text(customer, "CustomerName"));
        c.addProperty("Status", 1);
        c.addProperty("Reason", "");
        JsonObject m = new JsonObject();
        m.addProperty("MerchantId", StubState.text(merchant, "UserId"));
        m.addProperty("RO", StubState.text(merchant, "RegionalOfficeName"));
        m.addProperty("ZO", StubState.text(merchant, "ZonalOfficeName"));
        m.addProperty("RetailOutletName", StubState.text(merchant, "MerchantName"));
        m.addProperty("RetailOutletLocation", StubState.text(merchant, "RegionalOfficeName"));
        m.addProperty("ActionStatus", enabled ? "Disable" : "Enable");
        m.addProperty("Name", StubState.text(customer, "CustomerName"));
        m.addProperty("CustomerId", customerId);
        m.addProperty("Status", 1);
        m.addProperty("Reason", "");
        JsonObject data = new JsonObject();
        JsonArray customers = new JsonArray();
        customers.add(c);
        JsonArray merchants = new JsonArray();
        merchants.add(m);
        data.add("CustomerDetail", customers);
        data.add("MerchantDetail", merchants);
        return data;
    }
}
