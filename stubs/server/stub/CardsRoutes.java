package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The card screens' endpoints: a card's limits and their update, the CCMS limit of
 * all cards, hotlisting (and hotlisting with reissue), the PIN reset, the merchant card mappings,
 * and the look-ups of the add-cards form (card identifier, mobile and vehicle numbers, vehicle
 * types, form number).
 *
 * <p>The cards are the {@code cards} table; their limits are {@code cardLimits} (by Cardno), the
 * hotlist reasons {@code hotlistReasons}, the mappings {@code cardMappings}.
 */
public final class CardsRoutes implements StubServer.Routes {

    /** Card status after hotlisting. */
    static final int HOTLISTED = 3;
    /** What a reissue costs, taken from the customer's CCMS balance. */
    static final BigDecimal REISSUE_FEE = new BigDecimal("100.00");

    @Override
    public void register(StubServer server) {
        server.route("getCardLimit", CardsRoutes::cardLimits);
        server.route("updateMireLix", CardsRoutes::updateSaleLimits);
        server.route("getCcmsLimitMaster", CardsRoutes::ccmsLimitMaster);
        server.route("updateCcmsLimitForAllCards", CardsRoutes::updateCcmsLimitForAll);
        server.route("updatePermanentlyHotlistCards", CardsRoutes::hotlist);
        server.route("hotlistAndReissueCardWithPayment", CardsRoutes::hotlistAndReissue);
        server.route("resetCardPin", CardsRoutes::resetPin);
        server.route("getMappingUserCardsToMerchants", CardsRoutes::mappings);
        server.route("addCustomerCardMerchantMapping", CardsRoutes::addMappings);
        server.route("checkCardIdentifierNo", CardsRoutes::checkCardIdentifier);
        server.route("checkMobileNo", CardsRoutes::checkMobile);
        server.route("checkVehicleNo", CardsRoutes::checkVehicle);
        server.route("getVehicleType", call -> call.state.table("vehicleTypes"));
        server.route("getFormNumber", CardsRoutes::formNumber);
        server.route("updateCcmsLimits", CardsRoutes::updateCcmsLimits);
        server.route("getCcmsLimits", CardsRoutes::ccmsLimits);
        server.route("updateMobileAndFastagNoInCard", CardsRoutes::updateMobileAndFastag);
        server.route("invokeEltaRiaMobileRequest", CardsRoutes::unblockPin);
        server.route("getCustomerNameAndRoByCustomerId", CardsRoutes::customerNameAndRo);
        server.route("getVehicleDetails", CardsRoutes::vehicleDetails);
        server.route("searchElleNoDetail", CardsRoutes::cardlessCards);
        server.route("getCyneLixRequestDetails", CardsRoutes::customerType);
        server.route("invokeSearchElleNoDetails", CardsRoutes::cardsWithoutMobile);
        server.route("getCustomerDetailsForMappingCardMerchant", CardsRoutes::cardsForMapping);
        server.route("getMerchantForElleNo", CardsRoutes::merchantForMapping);
    }

    /** The card of this number, or a refusal. */
    static JsonObject card(StubServer.Call call, String cardNo) {
        JsonObject card = call.state.find("cards", "Cardno", cardNo);
        if (card == null) throw new StubServer.Refused("Invalid Card Number");
        return card;
    }

    static JsonObject limitsOf(StubServer.Call call, String cardNo) {
        JsonObject limits = call.state.find("cardLimits", "Cardno", cardNo);
        if (limits == null) {
            limits = new JsonObject();
            limits.addProperty("Cardno", cardNo);
            call.state.table("cardLimits").add(limits);
        }
        return limits;
    }

    /** The limits of one card (CardNo), or of all the customer's cards when CardNo is empty. */
    static Object cardLimits(StubServer.Call call) {
        String cardNo = call.str("CardNo");
        List<JsonObject> cards = cardNo.isEmpty()
                ? call.state.where("cards", "CustomerID", call.userId())
                : List.of(card(call, cardNo));
        JsonArray out = new JsonArray();
        int sr = 1;
        for (JsonObject c : cards) {
            JsonObject l = limitsOf(call, StubState.text(c, "Cardno"));
            JsonObject row = new JsonObject();
            row.addProperty("SrNumber", sr++);
            row.addProperty("CardNumber", StubState.text(c, "Cardno"));
            row.addProperty("VechileNo", StubState.text(c, "VechileNo"));
            row.addProperty("MobileNumber", StubState.text(c, "MobileNo"));
            row.addProperty("Status", StubState.text(c, "Reason"));
            for (String key : new String[]{"DailySaleLimit", "MonthlySaleLimit", "SaleTxnLimit"}) {
                row.addProperty(key, StubState.amount(l, key));
            }
            row.addProperty("CashPurseLimit", StubState.amount(l, "CashPurseLimit").intValue());
            String year = StubState.text(l, "YearOfRegistration");
            row.addProperty("YearOfRegistration", year.isEmpty() ? 0 : Integer.parseInt(year));
            for (String key : new String[]{"IssueDate", "ExpiryDate", "VehicleMake", "VehicleType"}) {
                row.addProperty(key, StubState.text(l, key));
            }
            out.add(row);
        }
        return out;
    }

    /**
     * Sets the sale limits of the cards in ObjMireLix. Each limit must be a positive amount, a
     * transaction no more than a day and a day no more than a month.
     */
    static Object updateSaleLimits(StubServer.Call call) {
        JsonArray rows = array(call, "ObjMireLix");
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            String cardNo = StubState.text(r, "CardNo");
            JsonObject card = card(call, cardNo);
            owned(call, card);
            BigDecimal daily = positive(r, "DailySaleLimit", "Daily Sale Limit");
            BigDecimal monthly = positive(r, "MonthlySaleLimit", "Monthly Sale Limit");
            BigDecimal txn = positive(r, "SaleTxnLimit", "Sale Transaction Limit");
            if (txn.compareTo(daily) > 0) throw new StubServer.Refused("Sale Transaction Limit cannot be more than Daily Sale Limit");
            if (daily.compareTo(monthly) > 0) throw new StubServer.Refused("Daily Sale Limit cannot be more than Monthly Sale Limit");
            JsonObject l = limitsOf(call, cardNo);
            l.addProperty("DailySaleLimit", daily.toPlainString());
            l.addProperty("MonthlySaleLimit", monthly.toPlainString());
            l.addProperty("SaleTxnLimit", txn.toPlainString());
            out.add(result(1, "Card sale limits updated successfully", cardNo, "Cardno"));
        }
        return out;
    }

    /**
     * Sets one CCMS limit on every card of the customer: a limit type of the master list and, but
     * for the unlimited type, a positive amount.
     */
    static Object updateCcmsLimitForAll(StubServer.Call call) {
        String type = call.str("Limittype");
        JsonObject master = call.state.find("ccmsLimitMaster", "CCMSLimitOption", type);
        if (master == null) throw new StubServer.Refused("Please select Limit Type");
        boolean unlimited = "Unlimited".equalsIgnoreCase(StubState.text(master, "Description"));
        String amount = call.str("Amount");
        if (!unlimited) {
            BigDecimal a = amountOrNull(amount);
            if (a == null || a.signum() <= 0) throw new StubServer.Refused("Please enter valid Limit Amount");
            amount = a.toPlainString();
        } else {
            amount = "0";
        }
        List<JsonObject> cards = call.state.where("cards", "CustomerID", customer(call));
        if (cards.isEmpty()) throw new StubServer.Refused("No Card Available");
        for (JsonObject c : cards) {
            JsonObject l = limitsOf(call, StubState.text(c, "Cardno"));
            l.addProperty("CCMSLimitOption", type);
            l.addProperty("CCMSLimit", amount);
        }
        return List.of(result(1, "CCMS limit updated for " + cards.size() + " cards", null, null));
    }

    /** Sets the CCMS limit of single cards (ObjCCMSLimits: Cardno, Limittype, Amount). */
    static Object updateCcmsLimits(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(call, "ObjCCMSLimits")) {
            JsonObject r = e.getAsJsonObject();
            String cardNo = StubState.text(r, "Cardno");
            owned(call, card(call, cardNo));
            String type = StubState.text(r, "Limittype");
            JsonObject master = call.state.find("ccmsLimitMaster", "CCMSLimitOption", type);
            if (master == null) throw new StubServer.Refused("Please select Limit Type");
            String amount = "0";
            if (!"Unlimited".equalsIgnoreCase(StubState.text(master, "Description"))) {
                BigDecimal a = amountOrNull(StubState.text(r, "Amount"));
                if (a == null || a.signum() <= 0) throw new StubServer.Refused("Please enter valid Limit Amount");
                amount = a.toPlainString();
            }
            JsonObject l = limitsOf(call, cardNo);
            l.addProperty("CCMSLimitOption", type);
            l.addProperty("CCMSLimit", amount);
            out.add(result(1, "CCMS limit updated successfully", cardNo, "Cardno"));
        }
        return out;
    }

    /**
     * One card's CCMS details (the set-CCMS-limit screen): its mobile number, vehicle number and
     * CCMS limit, as Data.CCMSBasicDetail. The card must be the customer's.
     */
    static Object ccmsLimits(StubServer.Call call) {
        String cardNo = call.str("CardNo");
        JsonObject card = card(call, cardNo);
        owned(call, card);
        JsonObject l = limitsOf(call, cardNo);
        JsonObject detail = new JsonObject();
        detail.addProperty("Cardno", cardNo);
        detail.addProperty("MobileNumber", StubState.text(card, "MobileNo"));
        detail.addProperty("VechileNo", StubState.text(card, "VechileNo"));
        detail.addProperty("CCMSLimitOption", StubState.text(l, "CCMSLimitOption"));
        detail.addProperty("CCMSLimit", StubState.text(l, "CCMSLimit"));
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject data = new JsonObject();
        data.add("CCMSBasicDetail", details);
        return data;
    }

    /** Sets the mobile and FASTag numbers of cards (ObjUpdateMobileandFastagNoInCard). */
    static Object updateMobileAndFastag(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(call, "ObjUpdateMobileandFastagNoInCard")) {
            JsonObject r = e.getAsJsonObject();
            String cardNo = StubState.text(r, "Cardno");
            JsonObject card = card(call, cardNo);
            owned(call, card);
            String mobile = StubState.text(r, "Mobileno");
            if (!mobile.matches("[6-9]\\d{9}")) throw new StubServer.Refused("Invalid Mobile Number");
            card.addProperty("MobileNo", mobile);
            card.addProperty("FastagNo", StubState.text(r, "FastagNo"));
            JsonObject row = new JsonObject();
            row.addProperty("CardNumber", cardNo);
            row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
            row.addProperty("MobileNumber", mobile);
            row.addProperty("Status", 1);
            row.addProperty("Reason", "Mobile number updated successfully");
            out.add(row);
        }
        return out;
    }

    /** Unblocks the PIN of a card that wrong PINs blocked (CardNo). */
    static Object unblockPin(StubServer.Call call) {
        JsonObject card = card(call, call.str("CardNo"));
        owned(call, card);
        if (card.get("Status").getAsInt() == HOTLISTED) throw new StubServer.Refused("Card is hotlisted");
        card.addProperty("PinBlocked", false);
        return List.of(result(1, "PIN unblocked successfully", null, null));
    }

    /** The customer's name and regional office, for the add-cards form. */
    static Object customerNameAndRo(StubServer.Call call) {
        JsonObject customer = call.state.user(call.str("CustomerID"));
        if (customer == null || !"Customer".equals(StubState.text(customer, "LoginType"))) {
            return List.of(result(0, "Invalid Customer Id", null, null));
        }
        JsonObject row = new JsonObject();
        row.addProperty("Name", StubState.text(customer, "CustomerName"));
        row.addProperty("RegionalOffice", StubState.text(customer, "RegionalOfficeName"));
        row.addProperty("NameOnCard", StubState.text(customer, "CustomerName"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "");
        return List.of(row);
    }

    /** The card and limits of a vehicle number, or a refusal for one that no card has. */
    static Object vehicleDetails(StubServer.Call call) {
        JsonObject card = call.state.find("cards", "VechileNo", call.str("VehicleNo"));
        Object vahan = card == null ? MerchantRoutes.vahanVehicle(call) : null;
        if (vahan != null) return vahan;
        if (card == null) throw new StubServer.Refused("No card found for this vehicle number");
        JsonObject row = new JsonObject();
        row.addProperty("CardNumber", StubState.text(card, "Cardno"));
        row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
        row.addProperty("MobileNumber", StubState.text(card, "MobileNo"));
        row.addProperty("Status", 1);
        return List.of(row);
    }

    /** Hotlists the cards of TypePermanentlyHotlistCards for good. */
    static Object hotlist(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(call, "TypePermanentlyHotlistCards")) {
            JsonObject r = e.getAsJsonObject();
            String cardNo = StubState.text(r, "CardNo");
            JsonObject card = card(call, cardNo);
            owned(call, card);
            hotlistCard(call, card, StubState.text(r, "statusId"));
            out.add(result(1, "Card " + cardNo + " has been hotlisted successfully", cardNo, "CardNo"));
        }
        return out;
    }

    static void hotlistCard(StubServer.Call call, JsonObject card, String reasonId) {
        if (card.get("Status").getAsInt() == HOTLISTED) throw new StubServer.Refused("Card is already hotlisted");
        JsonObject reason = call.state.find("hotlistReasons", "ReasonId", reasonId);
        if (reason == null) throw new StubServer.Refused("Please select a reason");
        card.addProperty("Status", HOTLISTED);
        card.addProperty("Reason", "Hotlisted - " + StubState.text(reason, "ReasonName"));
    }

    /**
     * Hotlists each card and issues a new one for the same vehicle and mobile number, with the old
     * card's limits; the fee is taken from the customer's Drivestars (PaymentMode 1) or CCMS
     * balance (2), which must cover it.
     */
    static Object hotlistAndReissue(StubServer.Call call) {
        JsonObject customer = call.state.user(customer(call));
        if (customer == null) throw new StubServer.Refused("Invalid Customer Id");
        JsonArray rows = array(call, "TypeHotlistandReissueCards");
        BigDecimal fee = REISSUE_FEE.multiply(BigDecimal.valueOf(rows.size()));
        boolean stars = "1".equals(call.str("PaymentMode"));
        String purse = stars ? "Drivestars" : "CCMSBalance";
        if (stars && !customer.has(purse)) customer.addProperty(purse, AccountRoutes.DEFAULT_DRIVESTARS);
        if (StubState.amount(customer, purse).compareTo(fee) < 0) {
            throw new StubServer.Refused("Insufficient " + (stars ? "Drivestars" : "CCMS balance") + " for the reissue fee");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            JsonObject card = card(call, StubState.text(r, "CardNo"));
            owned(call, card);
            hotlistCard(call, card, StubState.text(r, "reasonId"));
            JsonObject fresh = card.deepCopy();
            fresh.addProperty("Cardno", nextCardNumber(call));
            fresh.addProperty("CardBalance", "0.00");
            fresh.addProperty("Status", 1);
            fresh.addProperty("Reason", "Active");
            call.state.table("cards").add(fresh);
            JsonObject limits = limitsOf(call, StubState.text(card, "Cardno")).deepCopy();
            limits.addProperty("Cardno", StubState.text(fresh, "Cardno"));
            call.state.table("cardLimits").add(limits);
            out.add(result(1, "Reissue request has been placed successfully", StubState.text(fresh, "Cardno"), "CardNo"));
        }
        StubState.addAmount(customer, purse, fee.negate());
        return out;
    }

    static String nextCardNumber(StubServer.Call call) {
        long max = 0;
        for (JsonElement e : call.state.table("cards")) {
            max = Math.max(max, Long.parseLong(StubState.text(e.getAsJsonObject(), "Cardno")));
        }
        return String.valueOf(max + 8);
    }

    /** A new four-digit PIN for an active card; the same PIN again is refused. */
    static Object resetPin(StubServer.Call call) {
        JsonObject card = card(call, call.str("CardNo"));
        String pin = call.str("NewPin");
        if (!pin.matches("\\d{4}")) throw new StubServer.Refused("PIN should be of 4 digits");
        if (card.get("Status").getAsInt() != 1) throw new StubServer.Refused("Card is not active");
        if (pin.equals(StubState.text(card, "Pin"))) throw new StubServer.Refused("New PIN cannot be the same as the old PIN");
        card.addProperty("Pin", pin);
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", "PIN has been reset successfully");
        return row;
    }

    /** The merchant mappings of a card (CardNo), or of all the customer's cards. */
    static Object mappings(StubServer.Call call) {
        String cardNo = call.str("CardNo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.state.where("cardMappings", "CustomerID", call.userId())) {
            if (cardNo.isEmpty() || StubState.text(m, "CardNo").equals(cardNo)) rows.add(m);
        }
        return rows;
    }

    /**
     * Maps cards to merchants (ObjCardMerchantMap); a known merchant only, each pair once; Status
     * "block" (the merchant details screen) maps them blocked. With Status 0 the listed mappings
     * are deleted instead.
     */
    static Object addMappings(StubServer.Call call) {
        if ("0".equals(call.str("Status"))) return deleteMappings(call);
        JsonArray out = new JsonArray();
        for (JsonElement e : array(call, "ObjCardMerchantMap")) {
            JsonObject r = e.getAsJsonObject();
            String cardNo = StubState.text(r, "CardNo");
            String merchantId = StubState.text(r, "MerchantId");
            owned(call, card(call, cardNo));
            JsonObject merchant = call.state.user(merchantId);
            if (merchant == null || !"Merchant".equals(StubState.text(merchant, "LoginType"))) {
                throw new StubServer.Refused("Invalid Merchant Id");
            }
            for (JsonObject m : call.state.where("cardMappings", "CardNo", cardNo)) {
                if (StubState.text(m, "MerchantID").equals(merchantId)) throw new StubServer.Refused("Card is already mapped to this merchant");
            }
            JsonObject m = new JsonObject();
            m.addProperty("CardNo", cardNo);
            m.addProperty("MerchantID", merchantId);
            m.addProperty("CustomerID", call.userId());
            m.addProperty("MerchantName", StubState.text(merchant, "MerchantName"));
            m.addProperty("Status", "block".equalsIgnoreCase(call.str("Status")) ? "Blocked" : "Active");
            m.addProperty("Reason", "Mapped");
            call.state.table("cardMappings").add(m);
            out.add(result(1, "Mapping added successfully", cardNo, "CardNo"));
        }
        return out;
    }

    static Object deleteMappings(StubServer.Call call) {
        JsonArray out = new JsonArray();
        JsonArray table = call.state.table("cardMappings");
        for (JsonElement e : array(call, "ObjCardMerchantMap")) {
            JsonObject r = e.getAsJsonObject();
            String cardNo = StubState.text(r, "CardNo");
            String merchantId = StubState.text(r, "MerchantId");
            owned(call, card(call, cardNo));
            JsonObject found = null;
            for (JsonObject m : call.state.where("cardMappings", "CardNo", cardNo)) {
                if (StubState.text(m, "MerchantID").equals(merchantId)) found = m;
            }
            if (found == null) throw new StubServer.Refused("No mapping found");
            table.remove(found);
            out.add(result(1, "Mapping deleted successfully", cardNo, "CardNo"));
        }
        return out;
    }

    /** Status 1 when the card identifier is free, 0 when a card of the customer has it. */
    static Object checkCardIdentifier(StubServer.Call call) {
        String id = call.str("CardIdentifier");
        boolean used = !id.isEmpty() && call.state.find("cardLimits", "CardIdentifier", id) != null;
        return List.of(result(used ? 0 : 1, used ? "Card Identifier already exists" : "Valid", null, null));
    }

    /** Status 1 for a ten-digit mobile number that no card has yet. */
    static Object checkMobile(StubServer.Call call) {
        String mobile = call.str("MobileNo");
        if (!mobile.matches("[6-9]\\d{9}")) return List.of(result(0, "Invalid Mobile Number", null, null));
        boolean used = call.state.find("cards", "MobileNo", mobile) != null;
        return List.of(result(used ? 0 : 1, used ? "Mobile Number already exists" : "Valid", null, null));
    }

    /** Status 1 for a vehicle number that no card has yet. */
    static Object checkVehicle(StubServer.Call call) {
        // The app sends the server's spelling, VechileNo.
        String vehicle = (call.body.has("VechileNo") ? call.str("VechileNo") : call.str("VehicleNo")).toUpperCase();
        boolean used = vehicle.isEmpty() || call.state.find("cards", "VechileNo", vehicle) != null;
        return List.of(result(used ? 0 : 1, vehicle.isEmpty() ? "Please enter Vehicle Number"
                : used ? "Vehicle Number already exists" : "Valid", null, null));
    }

    /** A new form number for an add-cards request of the customer. */
    static Object formNumber(StubServer.Call call) {
        JsonObject counter = call.state.object("formNumbers");
        long next = counter.has("Next") ? counter.get("Next").getAsLong() : 1;
        counter.addProperty("Next", next + 1);
        JsonObject row = new JsonObject();
        // A number: the app reads it as a Long (DataItem.FormNumber) and sends it back so.
        row.addProperty("FormNumber", next);
        row.addProperty("Status", 1);
        return List.of(row);
    }

    /**
     * The customer's type and subtype for the add-cards form, as its record keeps them: fleet
     * transporters (901, 1009) give the vehicle details; subtype 1011 also a card identifier.
     */
    static Object customerType(StubServer.Call call) {
        JsonObject customer = call.state.user(call.str("CustomerID"));
        if (customer == null || !"Customer".equals(StubState.text(customer, "LoginType"))) {
            return List.of(result(0, "Invalid Customer Id", null, null));
        }
        JsonObject row = new JsonObject();
        row.addProperty("CustomerID", StubState.text(customer, "UserId"));
        row.addProperty("CustomerTypeId", customer.get("CustomerTypeId").getAsInt());
        row.addProperty("CustomerSubTypeId", customer.get("CustomerSubTypeId").getAsInt());
        row.addProperty("Status", 1);
        row.addProperty("Reason", "");
        return List.of(row);
    }

    /** The customer's cards that no mobile number is mapped to yet (add cardless mapping). */
    static Object cardsWithoutMobile(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : call.state.where("cards", "CustomerID", customer(call))) {
            if (!StubState.text(card, "MobileNo").isEmpty() || card.get("Status").getAsInt() == HOTLISTED) continue;
            JsonObject row = new JsonObject();
            row.addProperty("CardNumber", StubState.text(card, "Cardno"));
            row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
            row.addProperty("MobileNumber", "");
            row.addProperty("MappingDate", "");
            row.addProperty("FastagNo", "");
            row.addProperty("Status", 1);
            row.addProperty("Reason", "");
            row.addProperty("RowNo", String.valueOf(rows.size() + 1));
            rows.add(row);
        }
        // The add-cardless form judges by Status_Code 200 alone and lists the rows of Data.
        if (rows.isEmpty()) throw new StubServer.Refused("No Mapping Found", MerchantRoutes.NOT_FOUND);
        return rows;
    }

    /** The customer's cards that can be mapped to a merchant, with the customer (add mapping). */
    static Object cardsForMapping(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : call.state.where("cards", "CustomerID", customer(call))) {
            if (card.get("Status").getAsInt() == HOTLISTED) continue;
            String cardNo = StubState.text(card, "Cardno");
            JsonObject limits = call.state.find("cardLimits", "Cardno", cardNo);
            JsonObject row = new JsonObject();
            row.addProperty("CardNo", cardNo);
            row.addProperty("CardIdentifier", limits == null ? "" : StubState.text(limits, "CardIdentifier"));
            row.addProperty("LastTransactionDate", StubState.text(card, "TransactionDate"));
            row.addProperty("Status", 1);
            row.addProperty("Reason", "");
            rows.add(row);
        }
        if (rows.isEmpty()) throw new StubServer.Refused("No Card Available");
        JsonObject customer = call.state.user(customer(call));
        JsonObject detail = new JsonObject();
        detail.addProperty("CustomerID", customer(call));
        detail.addProperty("CustomerName", customer == null ? "" : StubState.text(customer, "CustomerName"));
        detail.addProperty("RegionalOfficeName", customer == null ? "" : StubState.text(customer, "RegionalOfficeName"));
        detail.addProperty("ZonalOfficeName", customer == null ? "" : StubState.text(customer, "ZonalOfficeName"));
        JsonObject data = new JsonObject();
        data.add("GetCustomerCardDetails", StubServer.GSON.toJsonTree(rows));
        JsonArray details = new JsonArray();
        details.add(detail);
        data.add("GetCustomerDetails", details);
        return data;
    }

    /** The merchant of MerchantID, for a new mapping. */
    static Object merchantForMapping(StubServer.Call call) {
        JsonObject merchant = call.state.user(call.str("MerchantID"));
        if (merchant == null || !"Merchant".equals(StubState.text(merchant, "LoginType"))) {
            throw new StubServer.Refused("Invalid Merchant Id");
        }
        JsonObject row = new JsonObject();
        row.addProperty("MerchantId", StubState.text(merchant, "UserId"));
        row.addProperty("MerchantName", StubState.text(merchant, "MerchantName"));
        row.addProperty("ZO", StubState.text(merchant, "ZonalOfficeName"));
        row.addProperty("RO", StubState.text(merchant, "RegionalOfficeName"));
        row.addProperty("RetailOutletName", StubState.text(merchant, "MerchantName"));
        row.addProperty("Address", StubState.text(merchant, "RetailOutletAddress"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "");
        return List.of(row);
    }

    /** The customer's cards with their mapped mobile numbers (cardless transactions). */
    static Object cardlessCards(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : call.state.where("cards", "CustomerID", customer(call))) {
            JsonObject row = new JsonObject();
            row.addProperty("CardNumber", StubState.text(card, "Cardno"));
            row.addProperty("VechileNo", StubState.text(card, "VechileNo"));
            row.addProperty("MobileNumber", StubState.text(card, "MobileNo"));
            row.addProperty("MappingDate", StubState.text(card, "TransactionDate"));
            row.addProperty("Status", 1);
            row.addProperty("Reason", "");
            rows.add(row);
        }
        if (rows.isEmpty()) throw new StubServer.Refused("No Card Available");
        return rows;
    }

    /** The CCMS limit types, each with its LimitId (the option that the updates name). */
    static Object ccmsLimitMaster(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state.table("ccmsLimitMaster")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("LimitId", Integer.parseInt(StubState.text(row, "CCMSLimitOption")));
            out.add(row);
        }
        return out;
    }

    /** The customer a request acts for: a merchant officer acts for the customer it names. */
    static String customer(StubServer.Call call) {
        boolean officer = call.user != null && "Merchant".equals(StubState.text(call.user, "LoginType"));
        return officer ? call.str("CustomerID") : call.userId();
    }

    static void owned(StubServer.Call call, JsonObject card) {
        String user = customer(call);
        if (!user.isEmpty() && !StubState.text(card, "CustomerID").equals(user)) {
            throw new StubServer.Refused("Card does not belong to the customer");
        }
    }

    static JsonArray array(StubServer.Call call, String key) {
        JsonElement e = call.body.get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) throw new StubServer.Refused("No card selected");
        return e.getAsJsonArray();
    }

    static BigDecimal amountOrNull(String text) {
        try {
            return text == null || text.isBlank() ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal positive(JsonObject row, String key, String label) {
        BigDecimal a = amountOrNull(StubState.text(row, key));
        if (a == null || a.signum() <= 0) throw new StubServer.Refused("Please enter valid " + label);
        return a;
    }

    static JsonObject result(int status, String reason, String cardNo, String cardKey) {
        JsonObject row = new JsonObject();
        if (cardKey != null) row.addProperty(cardKey, cardNo);
        row.addProperty("Status", status);
        row.addProperty("Reason", reason);
        return row;
    }
}
