package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The transport SDK's backend (com.mirafen.sdk.dtplus.network.ApiInterface), at /api/sdk/PATH.
 * Its answers are the SDK's own: {"code": "000" (done) or "001" (nothing found / refused),
 * "message", "data"}. The tables are the sdk_* ones of data.json: users, configurations,
 * metadata, resources, customer addresses, bookings, booking accounts (with their expenses and
 * transactions), vehicle accounts (with their expenses), invoices, vouchers and documents.
 */
public final class SdkRoutes implements StubServer.Routes {

    private static final String OK = "000";
    private static final String NONE = "001";
    private static final String[] TEAM_ROLES = {"Manager", "Accountant", "Dispatcher"};

    @Override
    public void register(StubServer server) {
        // the signed-in user and the SDK's settings
        server.sdkRoute("dtplus/getUserDetails", c -> {
            JsonObject user = c.state.find("sdk_users", "userid", str(c, "userId"));
            return user == null ? answer(NONE, "No such user", null) : answer(OK, "Success", user);
        });
        server.sdkRoute("user/getConfigurations", c -> {
            // a franchise's own setting stands in place of the default (a row with no franchiseid) of its key
            List<JsonObject> rows = c.state.where("sdk_configurations", "franchiseid", str(c, "franchiseId"));
            for (JsonObject d : c.state.where("sdk_configurations", "franchiseid", "")) {
                if (rows.stream().noneMatch(r -> StubState.text(r, "key").equals(StubState.text(d, "key")))) rows.add(d);
            }
            return answer(OK, "Success", rows);
        });
        server.sdkRoute("user/getProfile", c -> {
            JsonObject user = c.state.find("sdk_users", "userid", str(c, "userId"));
            if (user == null) return answer(NONE, "No such user", null);
            JsonObject profile = new JsonObject();
            profile.addProperty("name", StubState.text(user, "username"));
            profile.addProperty("email_id", StubState.text(user, "email_id"));
            profile.addProperty("contactno", StubState.text(user, "contactno"));
            profile.addProperty("city", "Pune");
            profile.addProperty("state", "Maharashtra");
            profile.addProperty("pic", StubState.text(user, "pic"));
            return answer(OK, "Success", profile);
        });
        server.sdkRoute("user/updateProfilePic", c -> {
            JsonObject user = c.state.find("sdk_users", "userid", str(c, "userId"));
            if (user == null) return answer(NONE, "No such user", null);
            user.addProperty("pic", str(c, "pic"));
            return answer(OK, "Profile picture updated", null);
        });

        // metadata: states, cities, vehicle and expense types, years...
        server.sdkRoute("common/get-metadata-type", c -> {
            JsonArray types = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_metadata")) {
                String type = StubState.text(e.getAsJsonObject(), "type");
                if (seen.contains(type)) continue;
                seen.add(type);
                JsonObject t = new JsonObject();
                t.addProperty("key", type);
                t.addProperty("value", type.replace('_', ' '));
                types.add(t);
            }
            return answer(OK, "Success", types);
        });
        StubServer.Route metadataByType = c -> {
            List<JsonObject> rows = c.state.where("sdk_metadata", "type", str(c, "metadata_type"));
            return rows.isEmpty() ? answer(NONE, "No metadata", null) : answer(OK, "Success", rows);
        };
        server.sdkRoute("user/get-metadata-by-type", metadataByType);
        server.sdkRoute("common/get-all-metadata", metadataByType);
        server.sdkRoute("user/add-metadata", c -> {
            String type = str(c, "metadata_type");
            String element = str(c, "metadata_element");
            if (type.isEmpty() || element.isEmpty()) return answer(NONE, "Type and value are required", null);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(c.state.table("sdk_metadata").size() + 1));
            row.addProperty("type", type);
            row.addProperty("element", element);
            c.state.table("sdk_metadata").add(row);
            return answer(OK, "Metadata added", null);
        });

        // resources: team, customers, drivers, truckers, vehicles
        server.sdkRoute("user/get-all-resource-roles", c -> answer(OK, "Success", strings("Customer", "Driver", "Team", "Trucker", "Vehicle")));
        server.sdkRoute("user/get-all-team-roles", c -> answer(OK, "Success", strings(TEAM_ROLES)));
        StubServer.Route byRole = c -> {
            String role = str(c, "role_type");
            List<JsonObject> rows = new ArrayList<>();
            String search = str(c, "search").toLowerCase(Locale.ROOT);
            for (JsonElement e : c.state.table("sdk_resources")) {
                JsonObject r = e.getAsJsonObject();
                boolean roleMatches = role.isEmpty() || role.equalsIgnoreCase("All") || role.equalsIgnoreCase(StubState.text(r, "role_type"));
                boolean searchMatches = search.isEmpty() || StubState.text(r, "name").toLowerCase(Locale.ROOT).contains(search);
                if (roleMatches && searchMatches) rows.add(r);
            }
            return page(c, rows, "No resources");
        };
        server.sdkRoute("user/get-all-resource", byRole);
        server.sdkRoute("user/get-all-resource-basic-info", byRole);
        server.sdkRoute("invoice/get-all-self-truckers", c -> list(truckers(c, "Self"), "No truckers"));
        server.sdkRoute("voucher/get-all-market-truckers", c -> list(truckers(c, "Market"), "No truckers"));
        server.sdkRoute("user/get-non-associated-vehicles", c -> list(c.state.where("sdk_resources", "role_type", "Vehicle"), "No vehicles"));
        server.sdkRoute("user/get-non-associated-drivers", c -> list(c.state.where("sdk_resources", "role_type", "Driver"), "No drivers"));
        server.sdkRoute("vehicle/get-all-vehicles-by-trucker", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : c.state.where("sdk_resources", "role_type", "Vehicle")) {
                if (StubState.text(v, "truckerid").equals(str(c, "trucker_id"))) rows.add(v);
            }
            return list(rows, "No vehicles");
        });
        server.sdkRoute("user/view-resource-details", c -> {
            JsonObject r = c.state.find("sdk_resources", "login_id", str(c, "user_id"));
            if (r == null) return answer(NONE, "No such resource", null);
            JsonObject d = r.deepCopy();
            d.addProperty("role_type", StubState.text(r, "role"));   // the details read the resource's own role (a member's, not "Team") from role_type
            return answer(OK, "Success", d);
        });
        server.sdkRoute("user/add-resource", c -> {
            String name = str(c, "name").isEmpty() ? str(c, "company_name") : str(c, "name");
            if (name.isEmpty()) name = str(c, "vehicle_no");   // a vehicle is named by its number
            String role = str(c, "role_type");
            if (name.isEmpty() || role.isEmpty()) return answer(NONE, "Name and role are required", null);
            // a team member is sent with its team role: listed under Team, with that role
            boolean team = List.of(TEAM_ROLES).stream().anyMatch(role::equalsIgnoreCase);
            JsonObject r = new JsonObject();
            String id = role.substring(0, 1).toUpperCase(Locale.ROOT) + (c.state.table("sdk_resources").size() + 101);
            r.addProperty("login_id", id);
            r.addProperty("name", name);
            r.addProperty("role", role);
            r.addProperty("role_type", team ? "Team" : role);
            copy(c.body, r, "contact_no", "contactno");
            copy(c.body, r, "email_id", "email_id");
            copy(c.body, r, "point_of_contact", "pointofcontact");
            copy(c.body, r, "vehicle_no", "vehicleno");
            copy(c.body, r, "trucker_type", "truckertype");
            copy(c.body, r, "trucker_id", "truckerid");
            copy(c.body, r, "driving_license_no", "license");
            copy(c.body, r, "driving_license_type", "licensetype");
            copy(c.body, r, "driving_since", "drivingsince");
            copy(c.body, r, "company_name", "name");
            copy(c.body, r, "owner_name", "owner_name");
            copy(c.body, r, "short_name", "user_shortname");
            copy(c.body, r, "vehicle_type_id", "vehicletype_id");
            copy(c.body, r, "driver_id", "driverid");
            if (r.has("vehicletype_id")) r.addProperty("vehicletype", metadataName(c, str(c, "vehicle_type_id")));
            keepPlace(c, r);
            c.state.table("sdk_resources").add(r);
            JsonObject a = answer(OK, "Resource added", null);
            a.addProperty("userid", id);
            return a;
        });
        server.sdkRoute("user/update-resources", c -> {
            JsonObject r = c.state.find("sdk_resources", "login_id", str(c, "user_id"));
            if (r == null) return answer(NONE, "No such resource", null);
            copy(c.body, r, "name", "name");
            copy(c.body, r, "contact_no", "contactno");
            copy(c.body, r, "email_id", "email_id");
            copy(c.body, r, "point_of_contact", "pointofcontact");
            copy(c.body, r, "vehicle_no", "vehicleno");
            copy(c.body, r, "role_type", "role");
            keepPlace(c, r);
            return answer(OK, "Resource updated", null);
        });

        // customer addresses
        StubServer.Route addresses = c -> {
            String customer = str(c, "customerId").isEmpty() ? str(c, "user_id") : str(c, "customerId");
            List<JsonObject> rows = customer.isEmpty() ? all(c, "sdk_customer_addresses")
                    : c.state.where("sdk_customer_addresses", "login_id", customer);
            return list(rows, "No addresses");
        };
        server.sdkRoute("booking/getCustomerAddress", addresses);
        server.sdkRoute("user/retrieve-customer-address", addresses);
        server.sdkRoute("user/add-customer-address", c -> {
            if (str(c, "address1").isEmpty() || str(c, "pincode").isEmpty()) {
                return answer(NONE, "Address and pincode are required", null);
            }
            JsonObject a = new JsonObject();
            int id = c.state.table("sdk_customer_addresses").size() + 1;
            a.addProperty("id", id);
            a.addProperty("addressid", id);
            a.addProperty("login_id", str(c, "user_id"));
            for (String k : new String[]{"address1", "address2", "address3", "gst", "pan", "pincode"}) copy(c.body, a, k, k);
            copy(c.body, a, "city_id", "cityid");
            copy(c.body, a, "state_id", "stateid");
            a.addProperty("city", metadataName(c, str(c, "city_id")));
            a.addProperty("state", metadataName(c, str(c, "state_id")));
            a.addProperty("status", "Active");
            c.state.table("sdk_customer_addresses").add(a);
            return answer(OK, "Address added", null);
        });
        server.sdkRoute("user/update-customer-address", c -> {
            JsonObject a = c.state.find("sdk_customer_addresses", "addressid", str(c, "address_id"));
            if (a == null) return answer(NONE, "No such address", null);
            for (String k : new String[]{"address1", "address2", "address3", "gst", "pan", "pincode"}) copy(c.body, a, k, k);
            return answer(OK, "Address updated", null);
        });

        // bookings
        server.sdkRoute("booking/getBookingsByStatus", c -> {
            String wanted = str(c, "status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_bookings")) {
                JsonObject b = e.getAsJsonObject();
                if (wanted.equalsIgnoreCase(listOf(StubState.text(b, "status")))) rows.add(b.deepCopy());
            }
            // each row carries the list's total, which the screens read from the first row ("2/2 booking(s) found")
            for (JsonObject b : rows) b.addProperty("totalbookingcount", String.valueOf(rows.size()));
            return pageBy(c, rows, "pageNo", "pageSize", "No bookings");
        });
        server.sdkRoute("user/searchBookingsByParam", c -> {
            String key = str(c, "searchKey");
            String value = str(c, "searchValue").toLowerCase(Locale.ROOT);
            String field;
            switch (key) {
                case "reference_no": field = "referenceno"; break;
                case "consigner": field = "consignername"; break;
                case "consignee": field = "consigneename"; break;
                case "vehicle_no": field = "vehicleno"; break;
                case "trucker": field = "truckername"; break;
                case "pickup_date": field = "pickupdate"; break;
                default: field = "docket";
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_bookings")) {
                JsonObject b = e.getAsJsonObject();
                if (StubState.text(b, field).toLowerCase(Locale.ROOT).contains(value)) rows.add(b);
            }
            return list(rows, "No bookings found");
        });
        server.sdkRoute("common/getBookingDetailsWithAccount", c -> {
            JsonObject b = c.state.find("sdk_bookings", "docket", str(c, "docket"));
            if (b == null) return answer(NONE, "No such booking", null);
            JsonObject detail = new JsonObject();
            for (String k : new String[]{"bookingdate", "bookingid", "consigneeid", "consigneename", "consignerid", "consignername",
                    "docket", "fromcity", "fromcityid", "materialname", "pickupdate", "referenceno", "schdeliverydate", "status",
                    "tocity", "tocityid", "vehicleid", "vehicleno", "truckername", "truckertype", "weight", "viacity",
                    "consigneraddressid", "consigneeaddressid"}) {
                copy(b, detail, k, k);
            }
            copy(b, detail, "drivername", "driver");
            copy(b, detail, "consigner_address1", "consigneraddress1");
            copy(b, detail, "consignee_address1", "consigneeaddress1");
            copy(b, detail, "consigner_contactno", "consignercontactno");
            copy(b, detail, "consignee_contactno", "consigneecontactno");
            JsonObject account = c.state.find("sdk_accounts", "docket", str(c, "docket"));
            JsonObject data = new JsonObject();
            data.add("bookingdetail", detail);
            JsonObject accountDetail = new JsonObject();
            if (account == null) {
                // a booking not yet in the accounts: its own sale and purchase, nothing paid yet
                account = new JsonObject();
                account.addProperty("custcost", StubState.amount(b, "sales"));
                account.addProperty("trkrcost", StubState.amount(b, "purchase"));
                account.addProperty("custpending", StubState.amount(b, "sales"));
                account.addProperty("trkrpending", StubState.amount(b, "purchase"));
                account.addProperty("margin", StubState.amount(b, "margin"));
                account.addProperty("truckertype", StubState.text(b, "truckertype"));
            }
            {
                accountDetail.add("custcost", account.get("custcost"));
                accountDetail.add("trkrcost", account.get("trkrcost"));
                accountDetail.add("custpending", account.get("custpending"));
                accountDetail.add("truckerpending", account.get("trkrpending"));
                accountDetail.add("margin", account.get("margin"));
                accountDetail.addProperty("custpaid", StubState.amount(account, "custcost").subtract(StubState.amount(account, "custpending")));
                accountDetail.addProperty("paidtodriver", StubState.amount(account, "trkrcost").subtract(StubState.amount(account, "trkrpending")));
                accountDetail.addProperty("truckertype", StubState.text(account, "truckertype"));
            }
            data.add("accountdetail", accountDetail);
            // the account's own expenses and transactions, under the names the details screen reads
            JsonArray bookingExpenses = new JsonArray();
            for (JsonElement e : arrayOf(account, "booking_expenses")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                copy(x, x, "acc_type_name", "master_paymenttype");
                bookingExpenses.add(x);
            }
            JsonArray vehicleExpenses = new JsonArray();
            for (JsonElement e : arrayOf(account, "vehicle_expenses")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                copy(x, x, "vehicle_expense_name", "vehicle_expensetype");
                vehicleExpenses.add(x);
            }
            data.add("bookingexpense", bookingExpenses);
            data.add("driver_expenses", new JsonArray());
            data.add("transaction", arrayOf(account, "transactions"));
            data.add("vehicleexpense", vehicleExpenses);
            JsonObject notes = new JsonObject();
            notes.addProperty("notes", StubState.text(account, "notes"));
            data.add("notes", notes);
            return answer(OK, "Success", data);
        });
        server.sdkRoute("bookings/updateTripStatus", c -> {
            JsonArray answers = new JsonArray();
            for (JsonElement e : items(c)) {
                JsonObject r = e.getAsJsonObject();
                JsonObject b = c.state.find("sdk_bookings", "bookingid", StubState.text(r, "bookingid"));
                String state = StubState.text(r, "trackingstate");
                if (b == null) {
                    answers.add(answer(NONE, "No such booking", null));
                } else if ("ON".equalsIgnoreCase(state) && isUpcoming(StubState.text(b, "status"))) {
                    b.addProperty("status", "InProgress");
                    answers.add(answer(OK, "Trip started", null));
                } else if ("OFF".equalsIgnoreCase(state) && "InProgress".equalsIgnoreCase(StubState.text(b, "status"))) {
                    b.addProperty("status", "Completed");
                    answers.add(answer(OK, "Trip stopped", null));
                } else {
                    answers.add(answer(NONE, "The trip cannot be switched " + state + " now", null));
                }
            }
            return answers;
        });
        server.sdkRoute("booking/updateActualDeliveryDate", c -> {
            JsonObject b = c.state.find("sdk_bookings", "bookingid", str(c, "bookingId"));
            if (b == null) return answer(NONE, "No such booking", null);
            b.addProperty("actualdeliverydate", str(c, "actualDeliveryDate"));
            return answer(OK, "Delivery date updated", null);
        });
        server.sdkRoute("booking/getBookingFields", c -> {
            JsonObject data = new JsonObject();
            JsonArray customers = new JsonArray();
            for (JsonObject r : c.state.where("sdk_resources", "role_type", "Customer")) {
                JsonObject o = new JsonObject();
                o.addProperty("customerid", StubState.text(r, "login_id"));
                o.addProperty("customername", StubState.text(r, "name"));
                customers.add(o);
            }
            JsonArray vehicles = new JsonArray();
            for (JsonObject r : c.state.where("sdk_resources", "role_type", "Vehicle")) {
                JsonObject o = new JsonObject();
                o.addProperty("vehicleid", StubState.text(r, "login_id"));
                o.addProperty("vehicleno", StubState.text(r, "vehicleno"));
                vehicles.add(o);
            }
            data.add("customer", customers);
            data.add("vehicle", vehicles);
            data.add("lr_type", strings("Paid", "To Pay", "To Be Billed"));
            data.add("lhs_no", strings("LHS-501"));
            data.add("manifest_no", strings("MF-9001"));
            return answer(OK, "Success", data);
        });
        server.sdkRoute("booking/getManifestFromLhs", c -> answer(OK, "Success", strings("MF-9001")));
        server.sdkRoute("booking/checkIfLhsCreated", c -> answer(NONE, "No LHS for this vehicle", null));
        server.sdkRoute("booking/createBooking", c -> {
            if (str(c, "consignorId").isEmpty() || str(c, "vehicleNo").isEmpty() || str(c, "pickupDate").isEmpty()) {
                return answer(NONE, "Consignor, vehicle and pickup date are required", null);
            }
            JsonArray bookings = c.state.table("sdk_bookings");
            int n = bookings.size() + 1;
            int docket = 5000;   // numbered after the highest docket, which need not be the table's size
            for (JsonElement e : bookings) docket = Math.max(docket, Integer.parseInt(StubState.text(e.getAsJsonObject(), "docket").substring(3)));
            JsonObject b = new JsonObject();
            b.addProperty("bookingid", "BK" + (7000 + n));
            b.addProperty("docket", "DKT" + (docket + 1));
            b.addProperty("status", "Assigned");
            b.addProperty("bookingdate", str(c, "pickupDate"));
            b.addProperty("pickupdate", str(c, "pickupDate"));
            b.addProperty("schdeliverydate", str(c, "deliveryDate"));
            b.addProperty("consignerid", str(c, "consignorId"));
            b.addProperty("consignername", str(c, "consignorName"));
            b.addProperty("consigneeid", str(c, "consigneeId"));
            b.addProperty("consigneename", str(c, "consigneeName"));
            b.addProperty("vehicleno", str(c, "vehicleNo"));
            b.addProperty("vehicleid", str(c, "vehicleId"));
            truckerOfVehicle(c, b);
            b.addProperty("fromcity", metadataName(c, str(c, "fromCityId")));
            b.addProperty("tocity", metadataName(c, str(c, "toCityId")));
            b.addProperty("fromcityid", str(c, "fromCityId"));
            b.addProperty("tocityid", str(c, "toCityId"));
            b.addProperty("consigneraddressid", str(c, "fromAddressId"));
            b.addProperty("consigneeaddressid", str(c, "toAddressId"));
            b.addProperty("lrtype", str(c, "lrType"));
            b.addProperty("lhsno", str(c, "lhsNo"));
            b.addProperty("manifestno", str(c, "manifestNo"));
            b.addProperty("weight", "0");
            b.addProperty("viacity", "");
            // nothing is sold or bought on a new booking yet: its account starts at zero
            b.addProperty("sales", 0);
            b.addProperty("purchase", 0);
            b.addProperty("margin", 0);
            bookings.add(b);
            return answer(OK, "Booking " + StubState.text(b, "docket") + " created", null);
        });
        server.sdkRoute("booking/getPodDocuments", c -> {
            JsonArray answers = new JsonArray();
            for (JsonElement e : items(c)) {
                JsonObject r = e.getAsJsonObject();
                boolean pod = "Y".equalsIgnoreCase(StubState.text(r, "gettingPod"));
                JsonArray names = new JsonArray();
                for (JsonObject d : c.state.where("sdk_documents", "docket", StubState.text(r, "docket"))) {
                    if (d.get("pod").getAsBoolean() == pod) names.add(StubState.text(d, "name"));
                }
                JsonObject o = new JsonObject();
                o.addProperty("code", names.size() > 0 ? OK : NONE);
                o.addProperty("message", names.size() > 0 ? "Success" : "No documents");
                o.add("document", names);
                answers.add(o);
            }
            return answers;
        });
        server.sdkRoute("booking/uploadPodDocuments", c -> {
            if (c.state.find("sdk_bookings", "docket", str(c, "docket")) == null) return answer(NONE, "No such docket", null);
            JsonObject d = new JsonObject();
            d.addProperty("docket", str(c, "docket"));
            d.addProperty("name", str(c, "document_name"));
            d.addProperty("pod", c.body.has("is_uploading_pod") && c.body.get("is_uploading_pod").getAsBoolean());
            c.state.table("sdk_documents").add(d);
            return answer(OK, "Document uploaded", null);
        });
        server.sdkRoute("user/getAllVendorEmailIds", c -> list(c.state.where("sdk_vendor_emails", "franchiseid", str(c, "franchiseId")), "No vendor emails"));
        server.sdkRoute("user/sendWebLink", c -> {
            String to = str(c, "toList");
            if (to.isEmpty()) return answer(NONE, "Add an email address", null);
            JsonObject sent = new JsonObject();
            sent.addProperty("docket", str(c, "docket"));
            sent.addProperty("to", to);
            sent.addProperty("cc", str(c, "ccList"));
            c.state.table("sdk_web_links").add(sent);
            return answer(OK, "Web link sent", null);
        });

        // booking accounts
        server.sdkRoute("booking/retrieve-accounting-data", c -> {
            List<JsonObject> rows = new ArrayList<>();
            String search = str(c, "search").toLowerCase(Locale.ROOT);
            for (JsonElement e : c.state.table("sdk_accounts")) {
                JsonObject a = e.getAsJsonObject();
                if ((search.isEmpty() || StubState.text(a, "docket").toLowerCase(Locale.ROOT).contains(search)
                        || StubState.text(a, "customername").toLowerCase(Locale.ROOT).contains(search))
                        && matches(c, "trucker_id", a, "truckerid") && matches(c, "consigner_id", a, "customerid")
                        && matches(c, "vehicle_id", a, "vehicleid")) {
                    rows.add(StubState.without(a, "transactions", "booking_expenses", "vehicle_expenses", "notes"));
                }
            }
            return page(c, rows, "No accounts");
        });
        server.sdkRoute("booking/view-accounting-details", c -> {
            JsonObject a = c.state.find("sdk_accounts", "docket", str(c, "docket"));
            if (a == null) return answer(NONE, "No such account", null);
            JsonObject details = new JsonObject();
            details.addProperty("docket", StubState.text(a, "docket"));
            details.addProperty("pickupdate", StubState.text(a, "pickupdate"));
            details.addProperty("referenceno", StubState.text(a, "referenceno"));
            details.addProperty("vehicle_no", StubState.text(a, "vehicleno"));
            details.addProperty("vehicleid", StubState.text(a, "vehicleid"));
            details.addProperty("trucker_type", StubState.text(a, "truckertype"));
            details.addProperty("truckerid", StubState.text(a, "truckerid"));
            details.addProperty("trucker_name", StubState.text(a, "truckername"));
            details.addProperty("consignerid", StubState.text(a, "customerid"));
            details.addProperty("driverid", StubState.text(a, "driverid"));
            details.addProperty("sale", StubState.amount(a, "custcost"));
            details.addProperty("trkrcost", StubState.amount(a, "trkrcost"));
            details.addProperty("margin", StubState.amount(a, "margin"));
            details.addProperty("margin_percentage", StubState.amount(a, "marginpercent"));
            details.addProperty("custpending", StubState.amount(a, "custpending"));
            details.addProperty("trkrpending", StubState.amount(a, "trkrpending"));
            details.addProperty("paid_to_driver", StubState.amount(a, "trkrcost").subtract(StubState.amount(a, "trkrpending")));
            JsonObject data = new JsonObject();
            data.add("details", details);
            data.addProperty("notes", StubState.text(a, "notes"));
            data.add("transaction", arrayOf(a, "transactions"));
            data.add("booking_expense", arrayOf(a, "booking_expenses"));
            data.add("vehicle_expense", arrayOf(a, "vehicle_expenses"));
            return answer(OK, "Success", data);
        });
        server.sdkRoute("account/add-transaction", c -> {
            JsonObject a = c.state.find("sdk_accounts", "docket", str(c, "docket"));
            if (a == null) return answer(NONE, "No such account", null);
            BigDecimal amount = number(str(c, "amount"));
            if (amount == null || amount.signum() <= 0) return answer(NONE, "Enter a valid amount", null);
            String type = str(c, "amount_type");
            // a credit is money received from the customer, a debit money paid to the trucker
            if ("Credit".equalsIgnoreCase(type)) {
                StubState.addAmount(a, "custpending", amount.negate());
            } else if ("Debit".equalsIgnoreCase(type)) {
                StubState.addAmount(a, "trkrpending", amount.negate());
            } else {
                return answer(NONE, "Select the amount type", null);
            }
            JsonObject t = new JsonObject();
            t.addProperty("docket", StubState.text(a, "docket"));
            t.addProperty("amount", amount);
            t.addProperty("amount_type", type);
            t.addProperty("payment_type", str(c, "payment_type"));
            t.addProperty("notes", str(c, "notes"));
            t.addProperty("trans_by", str(c, "logged_user_id"));
            t.addProperty("trans_date", "14-12-2026");
            t.addProperty("username", str(c, "user_type"));
            arrayOf(a, "transactions").add(t);
            JsonObject all = t.deepCopy();
            all.addProperty("name", StubState.text(a, "customername"));
            c.state.table("sdk_transactions").add(all);
            return answer(OK, "Transaction added", null);
        });
        StubServer.Route addBookingExpense = c -> {
            JsonObject a = c.state.find("sdk_accounts", "docket", str(c, "docket"));
            if (a == null) return answer(NONE, "No such account", null);
            BigDecimal amount = number(str(c, "payment_amount"));
            if (amount == null || amount.signum() <= 0) return answer(NONE, "Enter a valid amount", null);
            String bucket = str(c, "payment_bucket");
            if ("Customer".equalsIgnoreCase(bucket)) {
                StubState.addAmount(a, "custcost", amount);
                StubState.addAmount(a, "custpending", amount);
            } else if ("Trucker".equalsIgnoreCase(bucket)) {
                StubState.addAmount(a, "trkrcost", amount);
                StubState.addAmount(a, "trkrpending", amount);
            } else {
                return answer(NONE, "Select whom the expense is booked against", null);
            }
            recomputeMargin(a);
            JsonObject x = new JsonObject();
            x.addProperty("docket", StubState.text(a, "docket"));
            x.addProperty("amount", amount);
            x.addProperty("acc_type_id", number(str(c, "acc_type_id")) == null ? 0 : number(str(c, "acc_type_id")).intValue());
            x.addProperty("acc_type_name", str(c, "acc_type_name"));
            x.addProperty("payment_bucket", bucket);
            x.addProperty("notes", str(c, "payment_notes"));
            x.addProperty("added_date", "14-12-2026");
            arrayOf(a, "booking_expenses").add(x);
            return answer(OK, "Expense added", null);
        };
        server.sdkRoute("booking/add-account-payment", addBookingExpense);
        server.sdkRoute("booking/update-account-payment", addBookingExpense);

        // vehicle accounts
        server.sdkRoute("vehicle/retrieve-vehicle-accounting-data", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_vehicles")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject resource = c.state.find("sdk_resources", "login_id", StubState.text(v, "vehicleid"));
                boolean carried = str(c, "consigner_id").isEmpty();
                for (JsonObject b : c.state.where("sdk_bookings", "vehicleno", StubState.text(v, "vehicleno"))) {
                    carried |= str(c, "consigner_id").equals(StubState.text(b, "consignerid"));
                }
                if (carried && matches(c, "vehicle_id", v, "vehicleid") && matches(c, "vehicle_no", v, "vehicleno")
                        && matches(c, "trucker_id", resource, "truckerid") && searched(c, v, "vehicleno", "drivername", "vehowner")) {
                    rows.add(StubState.without(v, "expenses_list", "earnings_list"));
                }
            }
            return page(c, rows, "No vehicles");
        });
        server.sdkRoute("vehicle/view-vehicle-accounting-details", c -> {
            JsonObject v = c.state.find("sdk_vehicles", "vehicleid", str(c, "vehicle_id"));
            if (v == null) return answer(NONE, "No such vehicle", null);
            JsonObject data = new JsonObject();
            data.add("details", StubState.without(v, "expenses_list", "earnings_list"));
            return answer(OK, "Success", data);
        });
        server.sdkRoute("vehicle/retrieve-vehicle-earnings-by-vehicle-id", c -> vehicleList(c, "earnings_list", null));
        server.sdkRoute("vehicle/retrieve-vehicle-trip-expense-by-vehicle-id", c -> vehicleList(c, "expenses_list", "Trip_Vehicle_Expense"));
        server.sdkRoute("vehicle/retrieve-vehicle-general-expense-by-vehicle-id", c -> vehicleList(c, "expenses_list", "General_Vehicle_Expense"));
        server.sdkRoute("vehicle/retrieve-vehicle-recurring-expense-by-vehicle-id", c -> vehicleList(c, "expenses_list", "Recurring_Vehicle_Expense"));
        server.sdkRoute("vehicle/retrieve-vehicle-fixed-expense-by-vehicle-id", c -> vehicleList(c, "expenses_list", "Fixed_Vehicle_Expense"));
        StubServer.Route addVehicleExpense = c -> {
            JsonObject v = c.state.find("sdk_vehicles", "vehicleid", str(c, "vehicle_id"));
            if (v == null) return answer(NONE, "No such vehicle", null);
            BigDecimal amount = number(str(c, "payment_amount"));
            if (amount == null || amount.signum() <= 0) return answer(NONE, "Enter a valid amount", null);
            JsonObject type = c.state.find("sdk_metadata", "id", str(c, "acc_type_id"));
            JsonObject x = new JsonObject();
            x.addProperty("vehicle_expense_id", String.valueOf(arrayOf(v, "expenses_list").size() + 1));
            x.addProperty("acc_type_id", number(str(c, "acc_type_id")) == null ? 0 : number(str(c, "acc_type_id")).intValue());
            x.addProperty("acc_type_name", str(c, "acc_type_name"));
            x.addProperty("expense_type", type == null ? "" : StubState.text(type, "type"));
            x.addProperty("amount", amount);
            x.addProperty("applicable_date", str(c, "applicable_date"));
            x.addProperty("notes", str(c, "payment_notes"));
            arrayOf(v, "expenses_list").add(x);
            // one sent from a booking account is also that booking's vehicle expense
            JsonObject account = c.state.find("sdk_accounts", "docket", str(c, "docket"));
            if (account != null) {
                JsonObject y = x.deepCopy();
                y.addProperty("docket", str(c, "docket"));
                y.addProperty("vehicle_expense_name", str(c, "acc_type_name"));
                arrayOf(account, "vehicle_expenses").add(y);
            }
            StubState.addAmount(v, "expenses", amount);
            StubState.addAmount(v, "margin", amount.negate());
            return answer(OK, "Vehicle expense added", null);
        };
        server.sdkRoute("vehicle/add-vehicle-expense", addVehicleExpense);
        server.sdkRoute("vehicle/update-vehicle-expense", addVehicleExpense);
        server.sdkRoute("user/getAccountSummary", c -> {
            BigDecimal sale = BigDecimal.ZERO, purchase = BigDecimal.ZERO, custPending = BigDecimal.ZERO, trkPending = BigDecimal.ZERO;
            JsonArray accounts = c.state.table("sdk_accounts");
            for (JsonElement e : accounts) {
                JsonObject a = e.getAsJsonObject();
                sale = sale.add(StubState.amount(a, "custcost"));
                purchase = purchase.add(StubState.amount(a, "trkrcost"));
                custPending = custPending.add(StubState.amount(a, "custpending"));
                trkPending = trkPending.add(StubState.amount(a, "trkrpending"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("sale", sale);
            d.addProperty("purchase", purchase);
            d.addProperty("margin", sale.subtract(purchase));
            d.addProperty("total_cust_pending", custPending);
            d.addProperty("total_trk_pending", trkPending);
            d.addProperty("total_trip", accounts.size());
            return answer(OK, "Success", d);
        });
        server.sdkRoute("user/getUserAccountTransactions", c -> pageBy(c, all(c, "sdk_transactions"), "pageNo", "pageSize", "No transactions"));

        // invoices
        server.sdkRoute("invoice/retrieve_invoices", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_invoices")) {
                JsonObject i = e.getAsJsonObject();
                String status = str(c, "invoice_status");
                if ((status.isEmpty() || status.equalsIgnoreCase(StubState.text(i, "payment_status")))
                        && matches(c, "consigner_id", i, "billing_party_id") && searched(c, i, "invoiceno", "customername", "dockets")) {
                    // the row's balance with GST, amount received and pending collection, as the list shows them
                    JsonObject row = i.deepCopy();
                    row.add("balance_amount_with_gst", i.get("balance_amount"));
                    row.add("received_amt", i.get("paid_amount"));
                    row.add("pending_amt", i.get("balance_amount"));
                    rows.add(row);
                }
            }
            return page(c, rows, "No invoices");
        });
        server.sdkRoute("invoice/view-invoice", c -> {
            JsonObject i = c.state.find("sdk_invoices", "invoiceno", str(c, "invoice_no"));
            return i == null ? answer(NONE, "No such invoice", null)
                    : answerText(OK, "Success", str(c, "base_url") + "documents/invoice/" + StubState.text(i, "invoiceno"));
        });
        server.sdkRoute("invoice/update-invoice-status", c -> {
            JsonObject i = c.state.find("sdk_invoices", "invoiceno", str(c, "invoiceno"));
            if (i == null) return answer(NONE, "No such invoice", null);
            i.addProperty("invoice_status", str(c, "invoice_status"));
            return answer(OK, "Invoice " + str(c, "invoice_status").toLowerCase(Locale.ROOT), null);
        });
        server.sdkRoute("invoice/retrieve-bookings-for-invoice", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_bookings")) {
                JsonObject b = e.getAsJsonObject();
                if ("Completed".equalsIgnoreCase(StubState.text(b, "status"))
                        && (str(c, "consigner_id").isEmpty() || str(c, "consigner_id").equals(StubState.text(b, "consignerid")))
                        && searched(c, b, "docket", "vehicleno", "consignername", "consigneename", "truckername")) {
                    rows.add(billable(c, b));
                }
            }
            return page(c, rows, "No bookings to bill");
        });
        server.sdkRoute("invoice/render-invoice-template", c -> {
            if (str(c, "dockets").isEmpty()) return answer(NONE, "Select the bookings", null);
            JsonArray invoices = c.state.table("sdk_invoices");
            String no = "INV-" + (1000 + invoices.size() + 1);
            JsonObject i = new JsonObject();
            i.addProperty("invoiceno", no);
            i.addProperty("dockets", str(c, "dockets"));
            i.addProperty("invoice_date", str(c, "invoice_date"));
            i.addProperty("customername", customerName(c, str(c, "billing_party_id")));
            i.addProperty("billing_party_id", str(c, "billing_party_id"));
            for (String k : new String[]{"year", "letter_head", "display_bank_details", "gst_display", "gst_add"}) i.addProperty(k, str(c, k));
            i.addProperty("invoice_status", "Draft");
            i.addProperty("payment_status", "Pending");
            BigDecimal total = BigDecimal.ZERO;
            for (String docket : str(c, "dockets").split(",")) {
                JsonObject a = c.state.find("sdk_accounts", "docket", docket.trim());
                if (a != null) total = total.add(StubState.amount(a, "custcost"));
            }
            i.addProperty("total_amount", total);
            i.addProperty("total_amount_with_gst", total);
            i.addProperty("balance_amount", total);
            i.addProperty("paid_amount", 0);
            invoices.add(i);
            JsonObject d = new JsonObject();
            d.addProperty("invoice_no", no);
            d.addProperty("url", str(c, "base_url") + "documents/invoice/" + no);
            return answer(OK, "Invoice rendered", d);
        });
        server.sdkRoute("invoice/process-full-payment", c -> {
            JsonObject i = c.state.find("sdk_invoices", "invoiceno", str(c, "invoice_no"));
            if (i == null) return answer(NONE, "No such invoice", null);
            BigDecimal received = number(str(c, "received_amt"));
            if (received == null || received.signum() <= 0) return answer(NONE, "Enter the received amount", null);
            StubState.addAmount(i, "paid_amount", received);
            i.addProperty("balance_amount", BigDecimal.ZERO);
            i.addProperty("payment_status", "Paid");
            for (String docket : StubState.text(i, "dockets").split(",")) {
                JsonObject a = c.state.find("sdk_accounts", "docket", docket.trim());
                if (a != null) a.addProperty("custpending", BigDecimal.ZERO);
            }
            return answer(OK, "Payment recorded", null);
        });
        server.sdkRoute("invoice/process-partial-payment", c -> {
            JsonObject i = c.state.find("sdk_invoices", "invoiceno", str(c, "invoice_no"));
            if (i == null) return answer(NONE, "No such invoice", null);
            BigDecimal received = number(str(c, "received_amt"));
            if (received == null || received.signum() <= 0) return answer(NONE, "Enter the received amount", null);
            if (received.compareTo(StubState.amount(i, "balance_amount")) > 0) return answer(NONE, "More than the balance", null);
            StubState.addAmount(i, "paid_amount", received);
            StubState.addAmount(i, "balance_amount", received.negate());
            i.addProperty("payment_status", StubState.amount(i, "balance_amount").signum() == 0 ? "Paid" : "Partial");
            i.addProperty("paid_with_gst", str(c, "paid_with_gst"));
            return answer(OK, "Payment recorded", null);
        });
        server.sdkRoute("invoice/retrieve-partial-payment-list", c -> {
            JsonObject i = c.state.find("sdk_invoices", "invoiceno", str(c, "invoice_no"));
            if (i == null) return answer(NONE, "No such invoice", null);
            JsonObject d = new JsonObject();
            d.addProperty("received_amt", StubState.amount(i, "paid_amount").toPlainString());
            d.addProperty("pending_amt", StubState.amount(i, "balance_amount").toPlainString());
            d.addProperty("total_amount_with_gst", StubState.amount(i, "total_amount_with_gst").toPlainString());
            // The invoice form stores the picked text (Yes/No); the screen reads Y or N.
            d.addProperty("gst_add", StubState.text(i, "gst_add").toUpperCase().startsWith("Y") ? "Y" : "N");
            d.addProperty("gst_value", StubState.text(i, "gst_value"));
            JsonArray dockets = new JsonArray();
            for (String docket : StubState.text(i, "dockets").split(",")) {
                JsonObject o = new JsonObject();
                o.addProperty("docket", docket.trim());
                JsonObject a = c.state.find("sdk_accounts", "docket", docket.trim());
                o.addProperty("cust_pending", a == null ? "0" : StubState.amount(a, "custpending").toPlainString());
                dockets.add(o);
            }
            d.add("docket_list", dockets);
            return answer(OK, "Success", d);
        });

        // vouchers
        server.sdkRoute("voucher/retrieve-vouchers", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_vouchers")) {
                JsonObject v = e.getAsJsonObject();
                String status = str(c, "voucher_status");
                if ((status.isEmpty() || status.equalsIgnoreCase(StubState.text(v, "voucher_payment_status")))
                        && matches(c, "party_id", v, "voucher_party_id") && searched(c, v, "voucher_no", "truckername", "voucher_dockets")) rows.add(v);
            }
            return page(c, rows, "No vouchers");
        });
        server.sdkRoute("voucher/view-voucher", c -> {
            JsonObject v = c.state.find("sdk_vouchers", "voucher_no", str(c, "voucher_no"));
            return v == null ? answer(NONE, "No such voucher", null)
                    : answerText(OK, "Success", str(c, "base_url") + "documents/voucher/" + StubState.text(v, "voucher_no"));
        });
        server.sdkRoute("voucher/update-voucher-status", c -> {
            JsonObject v = c.state.find("sdk_vouchers", "voucher_no", str(c, "voucher_no"));
            if (v == null) return answer(NONE, "No such voucher", null);
            v.addProperty("voucher_status", str(c, "voucher_status"));
            if ("Paid".equalsIgnoreCase(str(c, "voucher_status"))) {
                v.addProperty("voucher_payment_status", "Paid");
                v.add("voucher_paid_amount", v.get("voucher_balance_amount"));
                v.add("paid_amount", v.get("voucher_balance_amount"));
                v.addProperty("voucher_balance_amount", 0);
            }
            return answer(OK, "Voucher " + str(c, "voucher_status").toLowerCase(Locale.ROOT), null);
        });
        server.sdkRoute("voucher/retrieve-bookings-for-voucher", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.state.table("sdk_bookings")) {
                JsonObject b = e.getAsJsonObject();
                if ("Completed".equalsIgnoreCase(StubState.text(b, "status"))
                        && (str(c, "trucker_id").isEmpty() || str(c, "trucker_id").equals(StubState.text(b, "truckerid")))
                        && searched(c, b, "docket", "vehicleno", "consignername", "consigneename", "truckername")) {
                    rows.add(billable(c, b));
                }
            }
            return page(c, rows, "No bookings for a voucher");
        });
        server.sdkRoute("voucher/render-voucher-template", c -> {
            if (str(c, "dockets").isEmpty()) return answer(NONE, "Select the bookings", null);
            JsonArray vouchers = c.state.table("sdk_vouchers");
            String no = "VCH-" + (2000 + vouchers.size() + 1);
            BigDecimal total = BigDecimal.ZERO;
            for (String docket : str(c, "dockets").split(",")) {
                JsonObject a = c.state.find("sdk_accounts", "docket", docket.trim());
                if (a != null) total = total.add(StubState.amount(a, "trkrcost"));
            }
            JsonObject v = new JsonObject();
            v.addProperty("voucher_no", no);
            v.addProperty("voucher_dockets", str(c, "dockets"));
            v.addProperty("vouchered_on", str(c, "voucher_date"));
            v.addProperty("truckername", customerName(c, str(c, "trucker_party")));
            v.addProperty("voucher_party_id", str(c, "trucker_party"));
            v.addProperty("voucher_self_trucker", str(c, "voucher_truckerid"));
            v.addProperty("voucher_status", "Draft");
            v.addProperty("voucher_payment_status", "Pending");
            // the deductions (up to five type and charge pairs) come off what the trucker is paid
            BigDecimal deducted = BigDecimal.ZERO;
            JsonArray deductions = new JsonArray();
            for (int k = 1; k <= 5; k++) {
                BigDecimal charge = number(str(c, "deduction_charges" + k));
                if (charge == null) continue;
                deducted = deducted.add(charge);
                JsonObject d = new JsonObject();
                d.addProperty("type", metadataName(c, str(c, "voucher_type" + k)));
                d.addProperty("charge", charge);
                deductions.add(d);
            }
            v.addProperty("voucher_total_amount", total);
            v.addProperty("voucher_balance_amount", total.subtract(deducted));
            v.addProperty("voucher_paid_amount", 0);
            v.addProperty("paid_amount", 0);
            v.addProperty("total_deduction_charges", deducted);
            v.add("deductions", deductions);
            vouchers.add(v);
            JsonObject d = new JsonObject();
            d.addProperty("voucherno", no);
            d.addProperty("url", str(c, "base_url") + "documents/voucher/" + no);
            return answer(OK, "Voucher rendered", d);
        });
        // the documents that the invoice and voucher links open (GET BASE/documents/invoice/NO, .../voucher/NO)
        server.sdkRoute("documents/invoice/*", c -> {
            JsonObject i = c.state.find("sdk_invoices", "invoiceno", c.name.substring(c.name.lastIndexOf('/') + 1));
            return i == null ? null : document("Invoice " + StubState.text(i, "invoiceno"), i,
                    "invoice_date", "Date", "customername", "Billed to", "dockets", "Dockets", "total_amount_with_gst", "Total",
                    "paid_amount", "Received", "balance_amount", "Balance", "invoice_status", "Status", "payment_status", "Payment");
        });
        server.sdkRoute("documents/voucher/*", c -> {
            JsonObject v = c.state.find("sdk_vouchers", "voucher_no", c.name.substring(c.name.lastIndexOf('/') + 1));
            if (v == null) return null;
            JsonObject shown = v.deepCopy();
            StringBuilder deductions = new StringBuilder();
            for (JsonElement e : arrayOf(shown, "deductions")) {
                JsonObject d = e.getAsJsonObject();
                deductions.append(deductions.length() == 0 ? "" : ", ").append(StubState.text(d, "type")).append(' ').append(StubState.text(d, "charge"));
            }
            shown.addProperty("deductions", deductions.toString());
            return document("Voucher " + StubState.text(v, "voucher_no"), shown,
                    "vouchered_on", "Date", "truckername", "Trucker", "voucher_dockets", "Dockets", "voucher_total_amount", "Total",
                    "deductions", "Deductions", "total_deduction_charges", "Total deductions", "voucher_paid_amount", "Paid",
                    "voucher_balance_amount", "Balance", "voucher_status", "Status", "voucher_payment_status", "Payment");
        });
        server.sdkRoute("booking/update-quick-load-booking", c -> {
            JsonObject b = c.state.find("sdk_bookings", "bookingid", str(c, "booking_id"));
            if (b == null) return answer(NONE, "No such booking", null);
            copy(c.body, b, "vehicle_no", "vehicleno");
            copy(c.body, b, "vehicle_id", "vehicleid");
            truckerOfVehicle(c, b);
            copy(c.body, b, "consigner_id", "consignerid");
            copy(c.body, b, "consigner_name", "consignername");
            copy(c.body, b, "consignee_id", "consigneeid");
            copy(c.body, b, "consignee_name", "consigneename");
            copy(c.body, b, "from_address_id", "consigneraddressid");
            copy(c.body, b, "to_address_id", "consigneeaddressid");
            copy(c.body, b, "from_city_id", "fromcityid");
            copy(c.body, b, "to_city_id", "tocityid");
            b.addProperty("fromcity", metadataName(c, StubState.text(b, "fromcityid")));
            b.addProperty("tocity", metadataName(c, StubState.text(b, "tocityid")));
            copy(c.body, b, "pickup_date", "pickupdate");
            copy(c.body, b, "delivery_date", "schdeliverydate");
            return answer(OK, "Booking updated", null);
        });
    }

    // ---- helpers

    private static String str(StubServer.Call c, String key) {
        return c.str(key);
    }

    /** A list body (bookings/updateTripStatus, booking/getPodDocuments) arrives as "items". */
    private static JsonArray items(StubServer.Call c) {
        JsonElement e = c.body.get("items");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject answer(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", StubServer.GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject answerText(String code, String message, String data) {
        JsonObject o = answer(code, message, null);
        o.addProperty("data", data);
        return o;
    }

    /** The request's filter field is absent or "All", or the row's field equals it. */
    private static boolean matches(StubServer.Call c, String key, JsonObject row, String field) {
        return str(c, key).isEmpty() || str(c, key).equalsIgnoreCase("All") || str(c, key).equalsIgnoreCase(StubState.text(row, field));
    }

    /** The request's search text is absent, or one of the row's fields contains it. */
    private static boolean searched(StubServer.Call c, JsonObject row, String... fields) {
        String search = str(c, "search").toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (StubState.text(row, f).toLowerCase(Locale.ROOT).contains(search)) return true;
        }
        return false;
    }

    /** A document page: its title, then a table of the row's fields (pairs of field and label). */
    private static StubServer.Page document(String title, JsonObject row, String... fieldsAndLabels) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1><table>");
        for (int k = 0; k < fieldsAndLabels.length; k += 2) {
            html.append("<tr><th>").append(escape(fieldsAndLabels[k + 1])).append("</th><td>")
                    .append(escape(StubState.text(row, fieldsAndLabels[k]))).append("</td></tr>");
        }
        return new StubServer.Page(html.append("</table></body></html>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(new JsonPrimitive(v));
        return a;
    }

    private static List<JsonObject> all(StubServer.Call c, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.state.table(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private static JsonObject list(List<JsonObject> rows, String none) {
        return rows.isEmpty() ? answer(NONE, none, null) : answer(OK, "Success", rows);
    }

    private static JsonObject page(StubServer.Call c, List<JsonObject> rows, String none) {
        return pageBy(c, rows, "page_no", "page_size", none);
    }

    private static JsonObject pageBy(StubServer.Call c, List<JsonObject> rows, String pageKey, String sizeKey, String none) {
        int page = number(str(c, pageKey)) == null ? 0 : number(str(c, pageKey)).intValue();
        int size = number(str(c, sizeKey)) == null ? 10 : Math.max(1, number(str(c, sizeKey)).intValue());
        int from = page * size;
        if (from >= rows.size()) return answer(NONE, none, null);
        return answer(OK, "Success", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static BigDecimal number(String value) {
        try {
            return value == null || value.isEmpty() ? null : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void copy(JsonObject from, JsonObject to, String fromKey, String toKey) {
        JsonElement e = from.get(fromKey);
        if (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty())) to.add(toKey, e);
    }

    /** Keeps the city and state a resource form sent, with their names. */
    private static void keepPlace(StubServer.Call c, JsonObject r) {
        copy(c.body, r, "city_id", "cityid");
        copy(c.body, r, "state_id", "stateid");
        if (!str(c, "city_id").isEmpty()) r.addProperty("city", metadataName(c, str(c, "city_id")));
        if (!str(c, "state_id").isEmpty()) r.addProperty("state", metadataName(c, str(c, "state_id")));
    }

    /** The booking's trucker is its vehicle's, as the seeded bookings carry it. */
    private static void truckerOfVehicle(StubServer.Call c, JsonObject b) {
        JsonObject vehicle = c.state.find("sdk_resources", "login_id", StubState.text(b, "vehicleid"));
        JsonObject trucker = c.state.find("sdk_resources", "login_id", StubState.text(vehicle, "truckerid"));
        if (trucker != null) {
            b.addProperty("truckerid", StubState.text(trucker, "login_id"));
            b.addProperty("truckername", StubState.text(trucker, "name"));
            b.addProperty("truckertype", StubState.text(trucker, "truckertype"));
        }
    }

    private static JsonArray arrayOf(JsonObject row, String key) {
        JsonElement e = row.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            row.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    private static boolean isUpcoming(String status) {
        return "Assigned".equalsIgnoreCase(status) || "New".equalsIgnoreCase(status);
    }

    /** Which booking list a status belongs to. */
    private static String listOf(String status) {
        if (isUpcoming(status)) return "Upcoming";
        if ("InProgress".equalsIgnoreCase(status)) return "InProgress";
        return "Past";
    }

    private static List<JsonObject> truckers(StubServer.Call c, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : c.state.where("sdk_resources", "role_type", "Trucker")) {
            if (type.equalsIgnoreCase(StubState.text(r, "truckertype"))) rows.add(r);
        }
        return rows;
    }

    /** A booking as the invoice and voucher selections list it: its sale, purchase and what is pending, from its account (its own sale and purchase while it has none). */
    private static JsonObject billable(StubServer.Call c, JsonObject b) {
        JsonObject a = c.state.find("sdk_accounts", "docket", StubState.text(b, "docket"));
        JsonObject row = b.deepCopy();
        row.add("sale", a == null ? b.get("sales") : a.get("custcost"));
        row.add("purchase", a == null ? b.get("purchase") : a.get("trkrcost"));
        row.add("pendingcollection", a == null ? b.get("sales") : a.get("custpending"));
        row.add("trkrpending", a == null ? b.get("purchase") : a.get("trkrpending"));
        return row;
    }

    private static String metadataName(StubServer.Call c, String id) {
        JsonObject m = c.state.find("sdk_metadata", "id", id);
        return m == null ? "" : StubState.text(m, "element");
    }

    private static String customerName(StubServer.Call c, String loginId) {
        JsonObject r = c.state.find("sdk_resources", "login_id", loginId);
        return r == null ? "" : StubState.text(r, "name");
    }

    private static void recomputeMargin(JsonObject a) {
        BigDecimal sale = StubState.amount(a, "custcost");
        BigDecimal margin = sale.subtract(StubState.amount(a, "trkrcost"));
        a.addProperty("margin", margin);
        a.addProperty("marginpercent", sale.signum() == 0 ? BigDecimal.ZERO
                : margin.multiply(BigDecimal.valueOf(100)).divide(sale, 2, RoundingMode.HALF_UP));
    }

    private static JsonObject vehicleList(StubServer.Call c, String list, String type) {
        JsonObject v = c.state.find("sdk_vehicles", "vehicleid", str(c, "vehicle_id"));
        if (v == null) return answer(NONE, "No such vehicle", null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arrayOf(v, list)) {
            JsonObject x = e.getAsJsonObject();
            if (type == null ? searched(c, x, "docket", "consignername", "consigneename", "fromcity", "tocity")
                    : type.equalsIgnoreCase(StubState.text(x, "expense_type")) && searched(c, x, "acc_type_name", "notes", "applicable_date")) rows.add(x);
        }
        return page(c, rows, "Nothing recorded");
    }
}
