/*
 * Retrofit callback that reparses the reply into an org.json JSONObject and also checks a
 * Status_Code field in the body. A 401 there replaces the data with an empty JSONObject and "Token
 * Expired". Other bodies pass through with an empty message. A null body or a transport failure
 * gives an empty JSONObject and an error text, so the JSON argument is never null.
 */
package app.home.requests;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenAwareJsonCallback implements Callback<JsonObject> {
    public final Function2<JSONObject, String, Unit> callback;

    public TokenAwareJsonCallback(Function2<? super JSONObject, ? super String, Unit> callback) {
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable throwable) {
        apiCall.cancel();
        // The call is cancelled, then an empty object is reported so consumers need no null check.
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
            JSONObject json = new JSONObject(String.valueOf(jsonObject));
            // This checks a field in the JSON body, not the HTTP status. optInt returns 0 when the
            // field is missing or not numeric, so only an explicit 401 in the body takes this
            // branch.
            if (json.optInt("Status_Code") == 401) {
                this.callback.invoke(new JSONObject(), "Token Expired");

            } else {
                this.callback.invoke(json, "");
            }
        } catch (Throwable thrown) {
            // A JSONException from reparsing is rethrown unchecked, and no callback is made.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
