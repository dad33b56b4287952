/*
 * Adapts a Retrofit JsonObject reply for the vehicle-type request into a call to a two-argument
 * function. A non-null body is reparsed into an org.json JSONObject with an empty message. A null
 * body sends null with "No Data Found". A transport failure cancels the call and sends null with a
 * retry message. A null JSON with a non-empty message therefore marks each error the callback
 * receives.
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

public final class VehicleTypeCallback implements Callback<JsonObject> {

    @NotNull
    public final Function2<JSONObject, String, Unit> callback;

    public VehicleTypeCallback(@NotNull Function2<? super JSONObject, ? super String, Unit> callback) {
        // The wildcard-typed function is stored under its exact type so it can be invoked
        // directly.
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(@NotNull Call<JsonObject> apiCall, @NotNull Throwable throwable) {
        // Cancellation happens before the callback, which then sees a null JSON and the retry
        // text.
        apiCall.cancel();
        this.callback.invoke(null, "Oops, Something went wrong. Please try again");
    }

    @Override
    public void onResponse(@NotNull Call<JsonObject> apiCall, @NotNull Response<JsonObject> response) {
        try {
            JsonObject body;
            if ((body = response.body()) != null) {
                // The Gson body goes through its string form into org.json; a parse failure is
                // rethrown unchecked and the callback is not reached.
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
