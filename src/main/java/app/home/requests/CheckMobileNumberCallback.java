/*
 * Turns the Retrofit outcome of a mobile-number check into one call of a (CheckApiResponse,
 * String) function. On success, Gson maps the JSON tree to CheckApiResponse and pairs it with an
 * empty message. On a transport failure or an empty body, the response slot is null and the
 * message says why.
 */
package app.home.requests;

import com.pelnonor.viewers.addcards.CheckApiResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckMobileNumberCallback implements Callback<JsonObject> {
    public final Function2<CheckApiResponse, String, Unit> callback;

    public CheckMobileNumberCallback(Function2<? super CheckApiResponse, ? super String, Unit> callback) {
        this.callback = (Function2<CheckApiResponse, String, Unit>) callback;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonObject> call, Throwable th) {
        call.cancel();
        this.callback.invoke(null, "Oops, Something went wrong. Please try again");
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonObject> call, Response<JsonObject> apiResponse) {
        JsonObject jsonObject = apiResponse.body();
        if (jsonObject != null) {
            CheckApiResponse checkApiResponse = new Gson().fromJson(jsonObject, CheckApiResponse.class);
            this.callback.invoke(checkApiResponse, "");
            return;
        }
        // Reached when Retrofit gives no body, as it does for error status codes.
        this.callback.invoke(null, "No Data Found");
    }
}
