/*
 * Retrofit callback that hands the response to callback as an org.json JSONObject parsed from the
 * Gson body's text. Unlike the null-passing variants, the null-body case and network failure both
 * pass a new empty JSONObject, so receivers always get a non-null object together with the
 * message.
 */
package app.home.requests;

import com.google.gson.JsonObject;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Unit;

public final class SomethingWentWrongJsonCallback implements Callback<JsonObject> {
    public final Function2<JSONObject, String, Unit> callback;

    public SomethingWentWrongJsonCallback(Function2<? super JSONObject, ? super String, Unit> callback) {
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        call.cancel();
        callback.invoke(new JSONObject(), "Something went wrong");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response.body() != null) {
                callback.invoke(new JSONObject(String.valueOf(response.body())), "");
            } else {
                callback.invoke(new JSONObject(), "No Data Found");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure drops this cast at run time, so a JSONException from parsing leaves onResponse
        // as is.
        throw (T) thrown;
    }
}
