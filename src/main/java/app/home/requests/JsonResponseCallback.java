/*
 * Passes the outcome of a Retrofit call to a (JSONObject, String) function as org.json data: the
 * Gson body is turned into text and parsed again into a JSONObject. A successful body comes with
 * an empty message. A failed call or an absent body comes with an empty JSONObject and a short
 * message, so the object argument is never null.
 */
package app.home.requests;

import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class JsonResponseCallback implements Callback<JsonObject> {
    public final Function2<JSONObject, String, Unit> callback;

    public JsonResponseCallback(Function2<? super JSONObject, ? super String, Unit> callback) {
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonObject> call, Throwable th) {
        call.cancel();
        // The Throwable is dropped; only the fixed text reaches the caller.
        this.callback.invoke(new JSONObject(), "Something went wrong");
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response.body() != null) {
                this.callback.invoke(new JSONObject(String.valueOf(response.body())), "");
            } else {
                this.callback.invoke(new JSONObject(), "No Data Found");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
