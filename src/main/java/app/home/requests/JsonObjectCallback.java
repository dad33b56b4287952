/*
 * Bridges a Retrofit JsonObject call to a (JSONObject, String) function by converting Gson's tree
 * into an org.json JSONObject, reparsing its string form. Unlike the CheckApiResponse callbacks,
 * the first argument is never null. Failures and empty bodies send an empty JSONObject with a
 * message, while success sends an empty message.
 */
package app.home.requests;

import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class JsonObjectCallback implements Callback<JsonObject> {
    public final Function2<JSONObject, String, Unit> callback;

    public JsonObjectCallback(Function2<? super JSONObject, ? super String, Unit> callback) {
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonObject> call, Throwable th) {
        call.cancel();
        this.callback.invoke(new JSONObject(), "Something went wrong");
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response.body() != null) {
                // JSONObject's constructor declares JSONException, so a parse error is rethrown
                // unchecked from the catch below.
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
