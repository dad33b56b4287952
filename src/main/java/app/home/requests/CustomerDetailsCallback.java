/*
 * Turns a Retrofit JsonObject reply for the customer-details request into a call to a two-argument
 * function. A non-null body is reparsed into an org.json JSONObject and passed with an empty
 * message. A missing body or a transport failure passes null with an error text. A null first
 * argument together with a non-empty message therefore marks every error case the callback sees.
 */
package app.home.requests;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerDetailsCallback implements Callback<JsonObject> {

    @NotNull
    public final Function2<JSONObject, String, Unit> callback;

    public CustomerDetailsCallback(@NotNull Function2<? super JSONObject, ? super String, Unit> callback) {
        // The wildcard function is stored under the exact type so it can be invoked with
        // (JSONObject, String).
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(@NotNull Call<JsonObject> apiCall, @NotNull Throwable throwable) {
        // The call is cancelled before the error is reported.
        apiCall.cancel();
        this.callback.invoke(null, "Oops, Something went wrong. Please try again");
    }

    @Override
    public void onResponse(@NotNull Call<JsonObject> apiCall, @NotNull Response<JsonObject> response) {
        try {
            JsonObject body;
            if ((body = response.body()) != null) {
                // The Gson tree is turned into text with String.valueOf and reparsed; a parse
                // error escapes onResponse as an unchecked throw, and the callback is then not
                // called.
                this.callback.invoke(new JSONObject(String.valueOf(body)), "");
            } else {
                this.callback.invoke(null, "No Data Found");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
