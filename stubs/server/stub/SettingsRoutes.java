package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The settings screens' endpoints: the profile and its update, change password and
 * forgot password with their OTPs, the master PIN and the control card PIN, unblocking users (by
 * an admin and before login), tracking an application form, feedback and SMS alert settings.
 *
 * <p>The calls whose app side checks only Status_Code (unblock, track application) are refused
 * with a status code other than 200, so that the app sees the refusal.
 */
public final class SettingsRoutes implements StubServer.Routes {
    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Override
    public void register(StubServer server) {
        server.route("getCustomerByCustomerId", SettingsRoutes::profile);
        server.route("updateMobileNoAndEmailId", SettingsRoutes::updateMobileEmail);
        server.route("changePasswordOtpSent", SettingsRoutes::changePasswordOtp);
        server.route("changePassword", SettingsRoutes::changePassword);
        server.route("sendForgotPasswordOtp", SettingsRoutes::forgotPasswordOtp);
        server.route("generateMasterPin", SettingsRoutes::masterPin);
        server.route("resetCcnPin", SettingsRoutes::controlCardPin);
        server.route("generateOtpForUnblockUser", SettingsRoutes::unblockOtp);
        server.route("preloginUserUnblock", SettingsRoutes::unblockPreLogin);
        server.route("getDetailForUserUnblock", SettingsRoutes::unblockDetails);
        server.route("unblockUser", SettingsRoutes::unblockUser);
        server.route("getApplicationFormStatus", SettingsRoutes::applicationStatus);
        server.route("getFeedbackQuestions", call -> call.state.table("feedbackQuestions"));
        server.route("submitFeedbackAnswers", SettingsRoutes::submitFeedback);
        server.route("getConfigureSmsAlertsDetails", SettingsRoutes::smsAlerts);
        server.route("updateConfigureSmsAlerts", SettingsRoutes::updateSmsAlerts);
        server.route("getIACDetails", SettingsRoutes::iacDetails);
        server.route("generateIAC", SettingsRoutes::generateIac);
        server.route("validateForgotPasswordOtp", SettingsRoutes::forgotPasswordOtpCheck);
    }

    private static JsonObject status(int status, String reason) {
        JsonObject row = new JsonObject();
        row.addProperty("Status", status);
        row.addProperty("Reason", reason);
        return row;
    }

    private static JsonObject customer(StubServer.Call call, String id) {
        JsonObject user = call.state.user(id);
        if (user == null) throw new StubServer.Refused("No customer " + id);
        return user;
    }

    /** The customer's details (GetCustomerDetails) and KYC documents, kept in the profiles table. */
    static Object profile(StubServer.Call call) {
        String id = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        JsonObject user = customer(call, id);
        JsonObject profile = call.state.find("profiles", "CustomerID", id);
        JsonObject detail = profile == null ? new JsonObject() : profile.deepCopy();
        detail.remove("KYC");
        detail.addProperty("CustomerID", id);
        // the mobile number and e-mail id are the login's, which updateMobileNoAndEmailId changes
        detail.addProperty("CommunicationMobileNo", StubState.text(user, "MobileNo"));
        detail.addProperty("CommunicationEmailid", StubState.text(user, "EmailId"));
        JsonObject data = new JsonObject();
        JsonArray details = new JsonArray();
        details.add(detail);
        data.add("GetCustomerDetails", details);
        JsonArray kyc = new JsonArray();
        if (profile != null && profile.has("KYC")) kyc = profile.getAsJsonArray("KYC");
        data.add("CustomerKYCDetails", kyc);
        return data;
    }

    /** Changes the login's mobile number and e-mail id; a malformed one is refused. */
    static Object updateMobileEmail(StubServer.Call call) {
        JsonObject user = customer(call, call.str("UserName"));
        String mobile = call.str("MobileNo");
        String email = call.str("EmailId");
        if (!MOBILE.matcher(mobile).matches()) throw new StubServer.Refused("Invalid Mobile Number");
        if (!EMAIL.matcher(email).matches()) throw new StubServer.Refused("Invalid Email Id");
        user.addProperty("MobileNo", mobile);
        user.addProperty("EmailId", email);
        return List.of(status(1, "Mobile number and email id updated successfully"));
    }

    /** Checks the old password and the new one, then sends an OTP to the user's mobile. */
    static Object changePasswordOtp(StubServer.Call call) {
        JsonObject user = customer(call, call.str("UserName"));
        if (!StubState.text(user, "Password").equals(call.str("OldPassword"))) {
            throw new StubServer.Refused("Old password is incorrect");
        }
        String newPassword = call.str("NewPassword");
        if (newPassword.length() < 8) throw new StubServer.Refused("Password must have at least 8 characters");
        if (!newPassword.equals(call.str("ConfirmNewPassword"))) {
            throw new StubServer.Refused("New password and confirm password do not match");
        }
        if (newPassword.equals(call.str("OldPassword"))) {
            throw new StubServer.Refused("New password must differ from the old password");
        }
        String otp = call.state.newOtp("password:" + StubState.text(user, "UserId"));
        JsonObject row = new JsonObject();
        row.addProperty("OTP", otp);
        row.addProperty("Mobile", StubState.text(user, "MobileNo"));
        row.addProperty("Reason", "OTP sent to the registered mobile number");
        row.addProperty("Status", 1);
        return List.of(row);
    }

    /** Sets the new password when the OTP of changePasswordOtpSent matches. */
    static Object changePassword(StubServer.Call call) {
        JsonObject user = customer(call, call.str("UserName"));
        if (!call.state.useOtp("password:" + StubState.text(user, "UserId"), call.str("OTP"))) {
            throw new StubServer.Refused("Invalid OTP");
        }
        user.addProperty("Password", call.str("NewPassword"));
        // the first login's change is done: the next login opens home (LoginStateHandler)
        user.addProperty("FirstTimeLoginStatus", "1");
        JsonObject row = new JsonObject();
        row.addProperty("Email", StubState.text(user, "EmailId"));
        row.addProperty("Name", StubState.text(user, "FirstName"));
        row.addProperty("MobileNo", StubState.text(user, "MobileNo"));
        row.addProperty("Password", "");
        row.addProperty("Status", 1);
        row.addProperty("Reason", "Password changed successfully");
        return List.of(row);
    }

    /** Sends the forgot-password OTP when the user id and its e-mail id match. */
    static Object forgotPasswordOtp(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserName"));
        if (user == null || !StubState.text(user, "EmailId").equalsIgnoreCase(call.str("EmailId"))) {
            throw new StubServer.Refused("User Name and Email Id do not match");
        }
        String otp = call.state.newOtp("forgot:" + StubState.text(user, "UserId"));
        JsonObject row = new JsonObject();
        row.addProperty("OTP", otp);
        row.addProperty("Email", StubState.text(user, "EmailId"));
        row.addProperty("Name", StubState.text(user, "FirstName"));
        row.addProperty("MobileNo", StubState.text(user, "MobileNo"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "OTP sent to the registered mobile number");
        return List.of(row);
    }

    /** Makes a new master PIN for the customer and keeps it. */
    static Object masterPin(StubServer.Call call) {
        String id = call.str("customerId").isEmpty() ? call.userId() : call.str("customerId");
        JsonObject user = customer(call, id);
        user.addProperty("MasterPin", call.state.newOtp("masterpin:" + id).substring(2));
        return List.of(status(1, "Master PIN sent to the registered mobile number"));
    }

    /** Resets the PIN of the customer's control card. */
    static Object controlCardPin(StubServer.Call call) {
        String id = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        JsonObject user = customer(call, id);
        String card = call.str("ControlCardNo");
        JsonObject profile = call.state.find("profiles", "CustomerID", id);
        if (card.isEmpty() || (profile != null && !card.equals(StubState.text(profile, "ControlCardNo")) && !card.equals(id))) {
            throw new StubServer.Refused("Invalid control card number");
        }
        JsonObject row = new JsonObject();
        row.addProperty("MobileNo", StubState.text(user, "MobileNo"));
        row.addProperty("CIN", card);
        row.addProperty("Pin", "");
        row.addProperty("Email", StubState.text(user, "EmailId"));
        row.addProperty("CustomerID", id);
        row.addProperty("Status", "1");
        row.addProperty("Reason", "Control card PIN reset; the new PIN is sent to the registered mobile number");
        return List.of(row);
    }

    /** Sends an unblock OTP to a blocked user whose mobile number matches. */
    static Object unblockOtp(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserName"));
        if (user == null || !StubState.text(user, "MobileNo").equals(call.str("MobileNo"))) {
            throw new StubServer.Refused("User Name and Mobile Number do not match", 400);
        }
        if (!StubState.text(user, "Status").equals("0")) {
            throw new StubServer.Refused("User is not blocked", 400);
        }
        call.state.newOtp("unblock:" + StubState.text(user, "UserId"));
        return List.of(unblockRow(user, 1, "OTP sent to the registered mobile number"));
    }

    private static JsonObject unblockRow(JsonObject user, int status, String reason) {
        JsonObject row = new JsonObject();
        row.addProperty("UserName", StubState.text(user, "UserId"));
        row.addProperty("CreatedTime", StubState.text(user, "BlockedTime"));
        row.addProperty("Name", (StubState.text(user, "FirstName") + " " + StubState.text(user, "LastName")).trim());
        row.addProperty("Reason", reason);
        row.addProperty("Status", status);
        return row;
    }

    /** Unblocks the user before login with the OTP of generateOtpForUnblockUser. */
    static Object unblockPreLogin(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserName"));
        if (user == null || !StubState.text(user, "MobileNo").equals(call.str("MobileNo"))) {
            throw new StubServer.Refused("User Name and Mobile Number do not match", 400);
        }
        if (!call.state.useOtp("unblock:" + StubState.text(user, "UserId"), call.str("OTP"))) {
            throw new StubServer.Refused("Invalid OTP", 400);
        }
        user.addProperty("Status", 1);
        return List.of(status(1, "User unblocked successfully"));
    }

    /** The blocked user of a customer, for the admin's unblock screen. */
    static Object unblockDetails(StubServer.Call call) {
        // The officer's unblock screen looks a user up by user name or by customer ID alone.
        JsonObject user = call.state.user(call.str("UserName").isEmpty() ? call.str("CustomerID") : call.str("UserName"));
        if (user == null) throw new StubServer.Refused("No user " + call.str("UserName"), 400);
        String customerId = call.str("CustomerID");
        if (!customerId.isEmpty() && !customerId.equals(StubState.text(user, "UserId"))
                && !customerId.equals(StubState.text(user, "CustomerID"))) {
            throw new StubServer.Refused("User does not belong to customer " + customerId, 400);
        }
        if (!StubState.text(user, "Status").equals("0")) throw new StubServer.Refused("User is not blocked", 400);
        return List.of(unblockRow(user, 1, "Blocked"));
    }

    /**
     * Sets the user's block status with the admin's remark: BlockUnblockStatus 0 unblocks (as the
     * app sends it, like the pre-login unblock), 1 blocks.
     */
    static Object unblockUser(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserName"));
        if (user == null) throw new StubServer.Refused("No user " + call.str("UserName"), 400);
        if (call.str("Remark").isEmpty()) throw new StubServer.Refused("Remark is required", 400);
        boolean block = call.str("BlockUnblockStatus").equals("1");
        user.addProperty("Status", block ? 0 : 1);
        user.addProperty("Reason", call.str("Remark"));
        return List.of(status(1, block ? "User blocked successfully" : "User unblocked successfully"));
    }

    /** The status of the application form of this number, when the customer's name matches. */
    static Object applicationStatus(StubServer.Call call) {
        JsonObject form = call.state.find("applicationForms", "FormNumber", call.str("FormNumber"));
        String name = call.str("CustomerName").trim();
        if (form == null || (!name.isEmpty() && !StubState.text(form, "CustomerName").equalsIgnoreCase(name))) {
            throw new StubServer.Refused("No application form found", 404);
        }
        JsonObject row = form.deepCopy();
        row.remove("CustomerName");
        return List.of(row);
    }

    /** Keeps the customer's answers; every question must be answered. */
    static Object submitFeedback(StubServer.Call call) {
        JsonElement answers = call.body.get("TypeFeedbackAnswers");
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
            throw new StubServer.Refused("Please answer the questions");
        }
        for (JsonElement e : answers.getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject().deepCopy();
            if (StubState.text(answer, "Answers").isEmpty()) throw new StubServer.Refused("Please answer every question");
            answer.addProperty("CustomerID", call.userId());
            call.state.table("feedbackAnswers").add(answer);
        }
        return List.of(status(1, "Thank you for your feedback"));
    }

    /** The customer's SMS alert settings (from the smsAlerts table, customer's own values first). */
    static Object smsAlerts(StubServer.Call call) {
        return smsAlerts(call, "");
    }

    /** The settings as now, each row with the reason that the screen shows. */
    static Object smsAlerts(StubServer.Call call, String reason) {
        String id = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        customer(call, id);
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state.table("smsAlerts")) {
            JsonObject alert = e.getAsJsonObject().deepCopy();
            JsonObject own = call.state.find("smsAlertSettings", "Key", id + ":" + StubState.text(alert, "TransactionID"));
            if (own != null) alert.addProperty("SMSStatus", own.get("SMSStatus").getAsInt());
            alert.addProperty("Status", 1);
            alert.addProperty("Reason", reason);
            out.add(alert);
        }
        return out;
    }

    /** Stores the customer's choice per transaction type, then answers the settings as now. */
    static Object updateSmsAlerts(StubServer.Call call) {
        String id = call.str("CustomerID").isEmpty() ? call.userId() : call.str("CustomerID");
        customer(call, id);
        JsonElement alerts = call.body.get("TypeConfigureSMSAlerts");
        if (alerts == null || !alerts.isJsonArray()) throw new StubServer.Refused("No SMS alerts given");
        for (JsonElement e : alerts.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String key = id + ":" + StubState.text(a, "TransactionID");
            JsonObject own = call.state.find("smsAlertSettings", "Key", key);
            if (own == null) {
                own = new JsonObject();
                own.addProperty("Key", key);
                call.state.table("smsAlertSettings").add(own);
            }
            own.addProperty("SMSStatus", StubState.text(a, "statusId").equals("1") ? 1 : 0);
        }
        return smsAlerts(call, "SMS alerts updated successfully");
    }

    /** The merchant (its UserId is the merchant id) of an IAC request; an unknown one is refused. */
    private static JsonObject iacMerchant(StubServer.Call call) {
        String merchantId = call.str("MerchantId");
        if (merchantId.isEmpty()) throw new StubServer.Refused("Please enter the merchant ID");
        JsonObject m = call.state.find("merchants", "UserId", merchantId);
        if (m == null) throw new StubServer.Refused("No merchant found");
        return m;
    }

    /** The IAC answer row (lower-case keys, as the app's DataGeneratedList reads them). */
    private static JsonObject iacRow(JsonObject m, String iac, String reason) {
        JsonObject row = new JsonObject();
        row.addProperty("iacid", iac);
        row.addProperty("location", StubState.text(m, "RegionalOfficeName"));
        row.addProperty("merchantId", StubState.text(m, "UserId"));
        row.addProperty("mobile", StubState.text(m, "MobileNo"));
        row.addProperty("outletName", StubState.text(m, "MerchantName"));
        row.addProperty("Reason", reason);
        row.addProperty("Status", 1);
        return row;
    }

    /** The IAC last generated for the merchant (table iacs); none yet is refused. */
    static Object iacDetails(StubServer.Call call) {
        JsonObject m = iacMerchant(call);
        JsonObject iac = call.state.find("iacs", "MerchantId", StubState.text(m, "UserId"));
        if (iac == null) throw new StubServer.Refused("No IAC has been generated for this merchant");
        return iacRow(m, StubState.text(iac, "IAC"), "");
    }

    /** A new IAC for the merchant, replacing the one before (table iacs). */
    static Object generateIac(StubServer.Call call) {
        JsonObject m = iacMerchant(call);
        String merchantId = StubState.text(m, "UserId");
        JsonArray iacs = call.state.table("iacs");
        JsonObject iac = call.state.find("iacs", "MerchantId", merchantId);
        if (iac == null) {
            iac = new JsonObject();
            iac.addProperty("MerchantId", merchantId);
            iacs.add(iac);
        }
        String code = String.valueOf(10000000 + Math.floorMod((merchantId + ":" + System.nanoTime()).hashCode(), 90000000));
        iac.addProperty("IAC", code);
        iac.addProperty("CreatedBy", call.str("CreatedBy"));
        return iacRow(m, code, "IAC generated successfully");
    }

    /** Checks the forgot-password OTP (OtpValidationFragment); a wrong one is refused. */
    static Object forgotPasswordOtpCheck(StubServer.Call call) {
        JsonObject user = call.state.user(call.str("UserName"));
        if (user == null || !call.state.useOtp("forgot:" + StubState.text(user, "UserId"), call.str("OTP"))) {
            throw new StubServer.Refused("Invalid OTP");
        }
        // the new password (what the e-mail carries) replaces the old one
        String password = call.state.newOtp("newPassword:" + StubState.text(user, "UserId"));
        user.addProperty("Password", password);
        JsonObject row = new JsonObject();
        row.addProperty("Password", Long.parseLong(password));
        row.addProperty("Email", StubState.text(user, "EmailId"));
        row.addProperty("Name", StubState.text(user, "FirstName"));
        row.addProperty("MobileNo", StubState.text(user, "MobileNo"));
        row.addProperty("Status", 1);
        row.addProperty("Reason", "A new password is sent to the registered e-mail id");
        return List.of(row);
    }
}
