/*
 * Maps the Retrofit result of a vehicle-number lookup onto a (CheckApiResponse, String) function.
 * A present body is converted with Gson and delivered with an empty message. A failed call or a
 * missing body delivers null with a fixed message, so the empty string marks success.
 */
package app.home.requests;

import com.pelnonor.viewers.addcards.CheckApiResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetVehicleNumberCallback implements Callback<JsonObject> {
    public final Function2<CheckApiResponse, String, Unit> callback;

    public GetVehicleNumberCallback(Function2<? super CheckApiResponse, ? super String, Unit> callback) {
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
            Objects.toString(checkApiResponse);
            return;
        }
        // Also reached for non-2xx responses, which Retrofit returns without a body.
        this.callback.invoke(null, "No Data Found");
    }
}
