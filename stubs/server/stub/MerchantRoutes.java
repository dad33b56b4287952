package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The merchant screens' endpoints: merchant and terminal search with the terminal's
 * details, the sale/reload earnings of a merchant's terminal, the terminal installation request,
 * and the customer id look-up of the reset password screen.
 *
 * <p>The merchants are the {@code merchants} table (their UserId is the merchant id), their
 * terminals the {@code terminals} table; installation requests go to {@code terminalRequests}.
 */
public final class MerchantRoutes implements StubServer.Routes {

    /**
     * The status code of a refusal here: the merchant search and the earnings call judge success
     * by Status_Code 200 alone, so a refusal must carry another code.
     */
    static final int NOT_FOUND = 404;

    @Override
    public void register(StubServer server) {
        server.route("searchMerchant", MerchantRoutes::searchMerchant);
        server.route("searchTerminal", MerchantRoutes::searchTerminal);
        server.route("getTerminalDetailsForManagingTerminal", MerchantRoutes::terminalDetails);
        server.route("getMerchantErpReloadSaleEarningDetail", MerchantRoutes::earnings);
        server.route("insertTerminalInstallationRequest", MerchantRoutes::installationRequest);
        server.route("getResetCustomerPasswordDetails", MerchantRoutes::customerForReset);
        server.route("viewTerminalNorvaTroRequestStatus", MerchantRoutes::deinstallationRequests);
        server.route("searchTerminalInstallationRequest", call -> merchantTerminals(call, "ObjMerchantDetail", "ObjTerminalDetail"));
        server.route("searchTerminalNorvaTroRequest", call -> merchantTerminals(call, "ObjMerchantNorvatroDetail", "ObjTerminalNorvatroDetail"));
        server.route("getResetDealerPasswordDetails", MerchantRoutes::merchantForReset);
        server.route("resetCustomerPassword", MerchantRoutes::resetCustomerPassword);
    }

    /**
     * The merchant (by its id, or the merchant of the terminal asked for) with its terminals, for
     * the installation and de-installation request forms; Status 1 when the merchant is found.
     * An unknown merchant is refused.
     */
    static Object merchantTerminals(StubServer.Call call, String merchantKey, String terminalKey) {
        String merchantId = call.str("Merchantid");
        String terminalId = call.str("TerminalId");
        if (merchantId.isEmpty() && !terminalId.isEmpty()) {
            merchantId = StubState.text(terminal(call, terminalId), "MerchantId");
        }
        JsonObject m = merchant(call, merchantId);
        JsonObject merchantRow = new JsonObject();
        merchantRow.addProperty("MerchantName", StubState.text(m, "MerchantName"));
        merchantRow.addProperty("RetailOutletName", StubState.text(m, "MerchantName"));
        merchantRow.addProperty("Address", StubState.text(m, "RetailOutletAddress"));
        merchantRow.addProperty("City", StubState.text(m, "RetailOutletCity"));
        merchantRow.addProperty("State", StubState.text(m, "StateName"));
        merchantRow.addProperty("District", StubState.text(m, "DistrictName"));
        // the installation form's names of the same fields
        for (String k : new String[]{"ZonalOfficeId", "ZonalOfficeName", "RetailOutletAddress", "RetailOutletCity", "StateName", "DistrictName", "TerminalIssuanceType"}) {
            merchantRow.addProperty(k, StubState.text(m, k));
        }
        JsonArray merchants = new JsonArray();
        merchants.add(merchantRow);
        JsonArray terminals = new JsonArray();
        int sr = 1;
        for (JsonObject t : call.state.where("terminals", "MerchantId", StubState.text(m, "UserId"))) {
            if (!terminalId.isEmpty() && !terminalId.equalsIgnoreCase(StubState.text(t, "TerminalId"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("SrNumber", String.valueOf(sr++));
            row.addProperty("TerminalId", StubState.text(t, "TerminalId"));
            row.addProperty("LastMonthSpends", "0");
            row.addProperty("ZonalOfficeName", StubState.text(m, "ZonalOfficeName"));
            row.addProperty("RegionalOfficeName", StubState.text(m, "RegionalOfficeName"));
            row.addProperty("CreatedTime", StubState.text(t, "InstallationDate"));
            row.addProperty("Status", StubState.text(t, "Status"));
            terminals.add(row);
        }
        JsonObject status = new JsonObject();
        status.addProperty("Status", 1);
        status.addProperty("Reason", "");
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        JsonObject data = new JsonObject();
        data.add(merchantKey, merchants);
        data.add(terminalKey, terminals);
        data.add("ObjStatusDetail", statuses);
        return data;
    }

    /** The merchant of this id, or a refusal: an empty id and an unknown one are both refused. */
    static JsonObject merchant(StubServer.Call call, String merchantId) {
        if (merchantId.isEmpty()) throw new StubServer.Refused("Please enter the merchant ID", NOT_FOUND);
        JsonObject m = call.state.find("merchants", "UserId", merchantId);
        if (m == null) throw new StubServer.Refused("No merchant found", NOT_FOUND);
        return m;
    }

    static Object searchMerchant(StubServer.Call call) {
        JsonObject m = merchant(call, call.str("MerchantId"));
        JsonObject row = new JsonObject();
        row.addProperty("CloneAble", 0);
        row.addProperty("MerchantId", StubState.text(m, "UserId"));
        row.addProperty("ErpCode", "ERP" + StubState.text(m, "UserId"));
        row.addProperty("OldMerchantId", "");
        row.addProperty("RetailOutletName", StubState.text(m, "MerchantName"));
        row.addProperty("RegionalOfficeName", StubState.text(m, "RegionalOfficeName"));
        row.addProperty("SalesArea", StubState.text(m, "ZonalOfficeName"));
        row.addProperty("RetailOutletCity", StubState.text(m, "RegionalOfficeName"));
        row.addProperty("MerchantTypeName", "Retail Outlet");
        row.addProperty("State", "Maharashtra");
        row.addProperty("HighwayNo", "NH48");
        row.addProperty("StatusName", StubState.text(m, "StatusName"));
        return List.of(row);
    }

    /**
     * The terminals asked for: the one terminal sent (found with its merchant when no merchant id
     * comes), else the merchant's, else every merchant's; an unknown merchant or terminal is refused.
     */
    static List<JsonObject> terminalsAsked(StubServer.Call call, String merchantId, String terminalId) {
        if (merchantId.isEmpty() && !terminalId.isEmpty()) {
            merchantId = StubState.text(terminal(call, terminalId), "MerchantId");
        }
        if (!merchantId.isEmpty()) merchant(call, merchantId); // an unknown merchant is refused
        List<JsonObject> asked = new ArrayList<>();
        for (JsonElement e : call.state.table("terminals")) {
            JsonObject t = e.getAsJsonObject();
            if (!merchantId.isEmpty() && !merchantId.equals(StubState.text(t, "MerchantId"))) continue;
            if (!terminalId.isEmpty() && !terminalId.equalsIgnoreCase(StubState.text(t, "TerminalId"))) continue;
            asked.add(t);
        }
        return asked;
    }

    static JsonObject terminal(StubServer.Call call, String terminalId) {
        if (terminalId.isEmpty()) throw new StubServer.Refused("Please enter the terminal ID", NOT_FOUND);
        JsonObject t = call.state.find("terminals", "TerminalId", terminalId);
        if (t == null) throw new StubServer.Refused("No terminal found", NOT_FOUND);
        return t;
    }

    static JsonObject terminalRow(JsonObject t) {
        JsonObject row = new JsonObject();
        row.addProperty("MerchantId", StubState.text(t, "MerchantId"));
        row.addProperty("TerminalId", StubState.text(t, "TerminalId"));
        row.addProperty("ApprovalDate", StubState.text(t, "InstallationDate"));
        row.addProperty("TerminalStatus", StubState.text(t, "Status"));
        row.addProperty("DeploymentStatus", StubState.text(t, "Status"));
        return row;
    }

    /** A terminal by its id, or all the terminals of a merchant when the id is a merchant's. */
    static Object searchTerminal(StubServer.Call call) {
        String id = call.str("TerminalId");
        JsonArray out = new JsonArray();
        List<JsonObject> ofMerchant = call.state.where("terminals", "MerchantId", id);
        if (!id.isEmpty() && !ofMerchant.isEmpty()) {
            for (JsonObject t : ofMerchant) out.add(terminalRow(t));
        } else {
            out.add(terminalRow(terminal(call, id)));
        }
        return out;
    }

    /** The details screen of one terminal: its row, and the outlet mapping of its merchant. */
    static Object terminalDetails(StubServer.Call call) {
        JsonObject t = terminal(call, call.str("TerminalId"));
        JsonObject m = call.state.find("merchants", "UserId", StubState.text(t, "MerchantId"));
        JsonObject details = new JsonObject();
        JsonArray terminals = new JsonArray();
        JsonObject row = terminalRow(t);
        row.addProperty("RetailOutletCity", m == null ? "" : StubState.text(m, "RegionalOfficeName"));
        terminals.add(row);
        details.add("tblTerminalSubtblTransaction", terminals);
        // The first and last dates of the terminal's transactions.
        JsonArray dates = new JsonArray();
        JsonObject span = new JsonObject();
        String first = "", last = "";
        for (JsonObject tx : call.state.where("transactions", "TerminalId", StubState.text(t, "TerminalId"))) {
            String date = StubState.text(tx, "TxnDate");
            if (first.isEmpty() || date.compareTo(first) < 0) first = date;
            if (date.compareTo(last) > 0) last = date;
        }
        span.addProperty("FirstTransactionDate", first);
        span.addProperty("LastTransactionDate", last);
        dates.add(span);
        details.add("tblTransaction", dates);
        details.add("tblmstStatusSubTerminalLog", new JsonArray());
        JsonArray outlets = new JsonArray();
        JsonObject outlet = new JsonObject();
        outlet.addProperty("ParentMerchantId", StubState.text(t, "MerchantId"));
        outlet.addProperty("RouteId", "R1");
        outlets.add(outlet);
        details.add("tblMobileDispenserRetailOutletMapping", outlets);
        return details;
    }

    /**
     * One row per terminal of the merchant (or the one asked for, whose merchant is found from
     * it when no merchant id comes; with neither, of every merchant) that has transactions in the
     * period: their sale and reload totals, settled on the day of the last of them. The outlet is
     * owed its card sales (Receivable) and owes the reloads it collected (Payable).
     */
    static Object earnings(StubServer.Call call) {
        JsonArray out = new JsonArray();
        int sr = 1;
        for (JsonObject t : terminalsAsked(call, call.str("MerchantId"), call.str("TerminalId"))) {
            BigDecimal sale = BigDecimal.ZERO, reload = BigDecimal.ZERO;
            String settled = "";
            for (JsonObject tx : call.state.where("transactions", "TerminalId", StubState.text(t, "TerminalId"))) {
                String date = StubState.text(tx, "TxnDate");
                if (!NetworkRoutes.inPeriod(date, call.str("FromDate"), call.str("ToDate"))) continue;
                if ("Reload".equalsIgnoreCase(StubState.text(tx, "TransactionType"))) reload = reload.add(StubState.amount(tx, "Amount"));
                else sale = sale.add(StubState.amount(tx, "Amount"));
                if (date.compareTo(settled) > 0) settled = date;
            }
            if (settled.isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("SrNumber", sr);
            row.addProperty("BatchId", 1000 + sr++);
            row.addProperty("Sale", sale.toPlainString());
            row.addProperty("Reload", reload.toPlainString());
            row.addProperty("Earning", sale.add(reload).toPlainString());
            row.addProperty("JDEStatus", "Posted");
            row.addProperty("TerminalId", StubState.text(t, "TerminalId"));
            row.addProperty("SettlementDate", settled);
            row.addProperty("Receivable", sale.toPlainString());
            row.addProperty("Payable", reload.toPlainString());
            out.add(row);
        }
        return out;
    }

    /** Records the request; an empty justification is refused and records nothing. */
    static Object installationRequest(StubServer.Call call) {
        JsonObject m = merchant(call, call.str("Merchantid"));
        String justification = call.str("Justification");
        if (justification.isEmpty()) throw new StubServer.Refused("Please enter the justification", NOT_FOUND);
        JsonObject request = new JsonObject();
        request.addProperty("MerchantId", StubState.text(m, "UserId"));
        request.addProperty("TerminalTypeRequested", call.str("TerminalTypeRequested"));
        request.addProperty("TerminalIssuanceType", call.str("TerminalIssuanceType"));
        request.addProperty("Justification", justification);
        request.addProperty("CreatedBy", call.str("CreatedBy"));
        request.addProperty("CreatedDate", LocalDate.now().toString());
        request.addProperty("Status", "Pending");
        call.state.table("terminalRequests").add(request);
        JsonObject row = new JsonObject();
        row.addProperty("Status", "1");
        row.addProperty("Reason", "Terminal installation request submitted");
        return List.of(row);
    }

    /** The customer whose password the merchant officer resets; an unknown id is refused. */
    static Object customerForReset(StubServer.Call call) {
        JsonObject c = call.state.find("customers", "UserId", call.str("CustomerID"));
        if (c == null) throw new StubServer.Refused("Invalid Customer Id", NOT_FOUND);
        JsonObject row = new JsonObject();
        row.addProperty("CustomerName", StubState.text(c, "CustomerName"));
        row.addProperty("MobileNo", StubState.text(c, "MobileNo"));
        row.addProperty("RegisteredEmailId", StubState.text(c, "EmailId"));
        row.addProperty("RegionalOffice", StubState.text(c, "RegionalOfficeName"));
        row.addProperty("ZonalOffice", StubState.text(c, "ZonalOfficeName"));
        row.addProperty("Status", "1");
        row.addProperty("Reason", "");
        return List.of(row);
    }

    /**
     * A customer's password reset by the merchant officer: the customer id, mobile number and
     * registered email id must match the customer; the customer gets a new password (kept as the
     * OTP of its id, what the email to the alternate email id would carry).
     */
    static Object resetCustomerPassword(StubServer.Call call) {
        JsonObject c = call.state.find("customers", "UserId", call.str("CustomerID"));
        if (c == null || !StubState.text(c, "MobileNo").equals(call.str("mobileno"))
                || !StubState.text(c, "EmailId").equalsIgnoreCase(call.str("registeredemailid"))) {
            throw new StubServer.Refused("Customer ID, mobile number and registered email id do not match", NOT_FOUND);
        }
        c.addProperty("Password", "Rst@" + call.state.newOtp(StubState.text(c, "UserId")));
        JsonObject row = new JsonObject();
        row.addProperty("Status", 1);
        row.addProperty("Reason", "The new password has been sent to " + call.str("alternateemailid"));
        return List.of(row);
    }

    /**
     * The Vahan registry's record of a vehicle of an add-on card request (the vehicle screen's
     * verify button; getVehicleDetails of a vehicle that has no card yet), or null when no
     * request names it.
     */
    static Object vahanVehicle(StubServer.Call call) {
        String vehicleNo = call.str("VehicleNo");
        for (JsonElement e : call.state.table("cyneLixRequests")) {
            JsonObject r = e.getAsJsonObject();
            for (JsonElement v : r.getAsJsonArray("Vehicles")) {
                JsonObject vehicle = v.getAsJsonObject();
                if (!StubState.text(vehicle, "VechileNo").equalsIgnoreCase(vehicleNo)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("VehicleNo", StubState.text(vehicle, "VechileNo"));
                row.addProperty("OwnerName", StubState.text(r, "CustomerName"));
                row.addProperty("MakerModel", StubState.text(vehicle, "VehicleMake"));
                row.addProperty("VehicleType", StubState.text(vehicle, "VehicleType"));
                row.addProperty("RegistrationDate", StubState.text(vehicle, "YearOfRegistration"));
                row.addProperty("RcStatus", "ACTIVE");
                row.addProperty("Status", 1);
                row.addProperty("Reason", "Vehicle " + StubState.text(vehicle, "VechileNo") + " verified on Vahan");
                return List.of(row);
            }
        }
        return null;
    }

    /**
     * The de-installation requests (terminals marked by updateTerminalDeInstallRequest) made in the
     * period sent, of a merchant, or of the merchant of the terminal asked for, else of every
     * merchant; an unknown merchant is refused.
     */
    static Object deinstallationRequests(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject t : terminalsAsked(call, call.str("Merchantid"), call.str("Terminalid"))) {
            if (!"De-installation requested".equals(StubState.text(t, "Status"))) continue;
            String requested = StubState.text(t, "DeinstallRequestedDate");
            if (!NetworkRoutes.inPeriod(requested, call.str("FromDate"), call.str("ToDate"))) continue;
            JsonObject m = merchant(call, StubState.text(t, "MerchantId"));
            JsonObject row = new JsonObject();
            row.addProperty("MerchantId", StubState.text(m, "UserId"));
            row.addProperty("RetailOutletName", StubState.text(m, "MerchantName"));
            row.addProperty("TerminalId", StubState.text(t, "TerminalId"));
            row.addProperty("RequestedDate", requested);
            row.addProperty("RequestedBy", StubState.text(t, "DeinstallRequestedBy"));
            row.addProperty("ModifiedBy", StubState.text(t, "DeinstallRequestedBy"));
            row.addProperty("ModifiedDate", requested);
            row.addProperty("Remarks", StubState.text(t, "Remark"));
            row.addProperty("TerminalType", "POS");
            row.addProperty("StatusName", StubState.text(t, "Status"));
            row.addProperty("SBUName", StubState.text(m, "SBUName"));
            row.addProperty("SBUTypeId", StubState.text(m, "SBUTypeId"));
            out.add(row);
        }
        return out;
    }

    /** The merchant whose password can be reset (ResetPasswordMerchantFragment's search). */
    static Object merchantForReset(StubServer.Call call) {
        JsonObject m = merchant(call, call.str("Merchantid"));
        JsonObject row = new JsonObject();
        row.addProperty("MobileNo", StubState.text(m, "MobileNo"));
        row.addProperty("RO", StubState.text(m, "RegionalOfficeName"));
        row.addProperty("ZO", StubState.text(m, "ZonalOfficeName"));
        row.addProperty("RegisteredEmailId", StubState.text(m, "EmailId"));
        row.addProperty("RetailOutletName", StubState.text(m, "MerchantName"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "");
        return List.of(row);
    }
}
