package repository;

import android.content.SharedPreferences;
import android.os.Build;

import api.ApiService;
import app.prefs.UserPrefs;
import com.google.gson.Gson;
import com.pelnonor.cloud.response.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of the app's repository: the API service, the user's preferences and the device facts
 * (android id and IP address, set by the component that builds it) that every request's JSON
 * starts from.
 */
public abstract class BaseRepository {
    @NotNull
    public final ApiService apiService;
    @NotNull
    public final UserPrefs userPrefs;
    public String androidId = "";
    public String ipAddress = "";

    public BaseRepository(@NotNull ApiService apiService, @NotNull UserPrefs userPrefs) {
        this.apiService = apiService;
        this.userPrefs = userPrefs;
    }

    @NotNull
    public final ApiService getApiService() {
        return this.apiService;
    }

    @NotNull
    public final UserPrefs getUserPrefs() {
        return this.userPrefs;
    }

    private SharedPreferences prefs() {
        return this.userPrefs.prefs;
    }

    private String pref(String key) {
        String value = prefs().getString(key, "");
        return value != null ? value : "";
    }

    /**
     * The fields every request carries: the user, the app version and the device it runs on.
     */
    @NotNull
    public final JSONObject createJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", this.userPrefs.getUserId());
            json.put("appversion", "3.9");
            json.put("deviceid", getDeviceId());
            json.put("devicemodel", Build.MANUFACTURER);
            json.put("deviceosversion", String.valueOf(Build.VERSION.SDK_INT));
            json.put("Useragent", "Android");
            json.put("Userip", this.ipAddress == null ? "" : this.ipAddress);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /**
     * The server's message for a reply that is not a success; a reply without one gives the text
     * of the whole reply.
     */
    @NotNull
    public final String getErrorMessage(@NotNull Gson gson, @NotNull Response<?> response) {
        String message = response.getMessage();
        if (message != null && message.length() != 0) {
            return message;
        }
        return gson.toJson(response);
    }

    @NotNull
    public final String getUserId() {
        return this.userPrefs.getUserId();
    }

    public final void setUserId(@NotNull String userId) {
        prefs().edit().putString("UserId", userId).apply();
    }

    /**
     * The customer the session acts for: the logged-in user's id.
     */
    @NotNull
    public final String getCustomerId() {
        return this.userPrefs.getUserId();
    }

    @NotNull
    public final String getUserName() {
        return pref("UserName");
    }

    @NotNull
    public final String getUserType() {
        return pref("UserSubType");
    }

    @NotNull
    public final String getUserRole() {
        return pref("UserRole");
    }

    @NotNull
    public final String getLoginType() {
        return pref("LoginType");
    }

    @NotNull
    public final String getMobileNo() {
        return pref("MobileNo");
    }

    @NotNull
    public final String getDeviceId() {
        return this.androidId == null ? "" : this.androidId;
    }

    @NotNull
    public final String getDeviceToken() {
        return pref("DeviceToken");
    }

    /** The remembered login id of a customer; a merchant's login has none (its home is the MO dashboard). */
    @NotNull
    public final String getSessionKey() {
        return "Merchant".equals(pref("LoginType")) ? "" : pref("UserId");
    }

    public final void setSessionKey(@NotNull String sessionKey) {
        setUserId(sessionKey);
    }

    /** The remembered mobile number. */
    @NotNull
    public final String getRefreshKey() {
        return pref("MobileNo");
    }

    /** The kind of login (customer or merchant). */
    @NotNull
    public final String getSecretKey() {
        return pref("LoginType");
    }

    /**
     * The customer number the user logged in with: the login stores it as "UserName" (and a
     * remembered login restores it here after a logout, for the login form's prefill).
     */
    @NotNull
    public final String getCustomerNumber() {
        return pref("UserName");
    }

    public final void setCustomerNumber(@NotNull String customerNumber) {
        prefs().edit().putString("UserName", customerNumber).apply();
    }

    public final boolean isRememberMe() {
        return prefs().getBoolean("RememberMe", false);
    }

    public final void setRememberMe(boolean rememberMe) {
        prefs().edit().putBoolean("RememberMe", rememberMe).apply();
    }

    public final void setLoggedIn(boolean loggedIn) {
        prefs().edit().putBoolean("IsLoggedIn", loggedIn).apply();
    }
}
