/*
 * Turns a hash-lookup reply into a result for the payment SDK's hash listener. The first element
 * of the reply's Data array provides HashString, which is lower-cased and given to the listener in
 * a one-entry map keyed by hashKey. A transport failure, a null body, or a missing or empty Data
 * array, or a first element that is not an object, instead goes to the callback with an empty
 * JSONObject and an error text. A successful lookup reaches only the listener, and those error
 * cases reach only the callback.
 */
package app.home.requests;

import com.google.gson.JsonObject;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HashGenerationCallback implements Callback<JsonObject> {

    /**
     * Map key under which the generated hash is delivered to the listener.
     */
    @NotNull
    public final String hashKey;
    @NotNull
    public final PayUHashGenerationListener listener;
    /**
     * Gets error outcomes only; never called when a hash is delivered.
     */
    @NotNull
    public final Function2<JSONObject, String, Unit> callback;

    public HashGenerationCallback(@NotNull String hashKey, @NotNull PayUHashGenerationListener listener, @NotNull Function2<? super JSONObject, ? super String, Unit> callback) {
        this.hashKey = hashKey;
        this.listener = listener;
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(@NotNull Call<JsonObject> apiCall, @NotNull Throwable throwable) {
        apiCall.cancel();
        // Cancels first, then reports with an empty object, so the callback never receives null
        // here.
        this.callback.invoke(new JSONObject(), "Something went wrong");
    }

    @Override
    public void onResponse(@NotNull Call<JsonObject> apiCall, @NotNull Response<JsonObject> response) {
        try {
            JsonObject body;
            // If the body is null, the callback is called with an error.
            if ((body = response.body()) == null) {
                this.callback.invoke(new JSONObject(), "Something went wrong");
                return;
            }
            // The Gson tree is reparsed as text so org.json's opt methods can treat a missing or
            // wrongly typed Data field as null.
            JSONObject responseJson = new JSONObject(String.valueOf(body));
            JSONArray dataArray = responseJson.optJSONArray("Data");
            // A missing or empty Data array, or a first element that is not an object, reaches
            // the "No Data Found" callback.
            if (dataArray != null && dataArray.length() > 0) {
                JSONObject hashData = dataArray.optJSONObject(0);
                if (hashData != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String key = this.hashKey;
                    // optString gives "" when HashString is absent, so an entry without that field
                    // still reaches the listener with an empty hash. Locale.ROOT keeps
                    // lower-casing the same on every device locale, e.g. "AB12CD" becomes
                    // "ab12cd".
                    String lowerCase = hashData.optString("HashString").toLowerCase(Locale.ROOT);

                    hashMap.put(key, lowerCase);
                    this.listener.onHashGenerated(hashMap);
                    return;
                }
            }
            this.callback.invoke(new JSONObject(), "No Data Found");
        } catch (Throwable thrown) {
            // A JSONException from reparsing escapes as an unchecked throw, and neither the
            // listener nor the callback is told.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
