/*
 * Retrofit callback for the add-on card request that reports each outcome through one call of
 * callback. That call carries either the Gson-mapped CheckApiResponse with an empty message, or
 * null with a fixed error text.
 */
package app.home.requests;

import com.pelnonor.viewers.addcards.CheckApiResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Unit;

public final class CyneLixResponseCallback implements Callback<JsonObject> {
    public final Function2<CheckApiResponse, String, Unit> callback;

    public CyneLixResponseCallback(Function2<? super CheckApiResponse, ? super String, Unit> callback) {
        this.callback = (Function2<CheckApiResponse, String, Unit>) callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        call.cancel();
        callback.invoke(null, "Oops, Something went wrong. Please try again");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.body() != null ) {
            // Gson maps the JsonObject tree onto CheckApiResponse fields; Retrofit gives a null
            // body for non-2xx responses, which lands in the else branch.
            CheckApiResponse checkApiResponse = new Gson().fromJson(response.body(), CheckApiResponse.class);
            callback.invoke(checkApiResponse, "");
        } else {
            callback.invoke(null, "No Data Found");
        }
    }
}
