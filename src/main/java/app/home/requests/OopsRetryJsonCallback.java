/*
 * Retrofit callback that reports each outcome as a JSONObject and a message, with an empty message
 * on success. The Gson body becomes text and is parsed into org.json. A missing body gives null
 * with "No Data Found". A network failure cancels the call and gives null with a retry message.
 */
package app.home.requests;

import com.google.gson.JsonObject;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Unit;

public final class OopsRetryJsonCallback implements Callback<JsonObject> {
    public final Function2<JSONObject, String, Unit> callback;

    public OopsRetryJsonCallback(Function2<? super JSONObject, ? super String, Unit> callback) {
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        call.cancel();
        callback.invoke(null, "Oops, Something went wrong. Please try again");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response.body() != null) {
                callback.invoke(new JSONObject(String.valueOf(response.body())), "");
            } else {
                callback.invoke(null, "No Data Found");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure drops this cast at run time, so a checked JSONException from parsing leaves
        // onResponse without being wrapped.
        throw (T) thrown;
    }
}
