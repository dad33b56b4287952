/*
 * Retrofit callback that always hands the two-argument function a non-null JSONObject. A non-null
 * body is reparsed into org.json and passed with an empty message. A null body gives an empty
 * JSONObject with "No Data Found". A transport failure cancels the call and gives an empty
 * JSONObject with "Something went wrong". Consumers must therefore test the message, not the JSON,
 * to detect errors.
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

public final class EmptyFallbackJsonCallback implements Callback<JsonObject> {

    @NotNull
    public final Function2<JSONObject, String, Unit> callback;

    public EmptyFallbackJsonCallback(@NotNull Function2<? super JSONObject, ? super String, Unit> callback) {
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(@NotNull Call<JsonObject> apiCall, @NotNull Throwable throwable) {
        apiCall.cancel();
        // An empty object instead of null, so consumers can read fields without a null check and
        // still get defaults.
        this.callback.invoke(new JSONObject(), "Something went wrong");
    }

    @Override
    public void onResponse(@NotNull Call<JsonObject> apiCall, @NotNull Response<JsonObject> response) {
        try {
            JsonObject body;
            if ((body = response.body()) != null) {
                // Reparsing through the string form can throw JSONException, which is rethrown
                // unchecked, and the callback is then not called.
                this.callback.invoke(new JSONObject(String.valueOf(body)), "");
            } else {
                this.callback.invoke(new JSONObject(), "No Data Found");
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
