/*
 * Retrofit callback that reparses a non-null JsonObject body into an org.json JSONObject and
 * passes it with an empty message. A null body sends an empty JSONObject with "No Data Found". A
 * transport failure cancels the call and sends an empty JSONObject with "Something went wrong".
 * The JSON argument is never null, so callers detect errors by the message.
 */
package app.home.requests;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RawJsonCallback implements Callback<JsonObject> {

    public final Function2<JSONObject, String, Unit> callback;

    public RawJsonCallback(Function2<? super JSONObject, ? super String, Unit> callback) {
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable throwable) {
        apiCall.cancel();
        // Failure is reported with an empty object rather than null, matching the null-body path.
        this.callback.invoke(new JSONObject(), "Something went wrong");
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> response) {
        try {
            JsonObject jsonObject;
            if ((jsonObject = response.body()) == null) {
                this.callback.invoke(new JSONObject(), "No Data Found");
                return;
            }
            // A JSONException here is rethrown unchecked from onResponse, and the callback is
            // skipped.
            JSONObject json = new JSONObject(String.valueOf(jsonObject));
            this.callback.invoke(json, "");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
