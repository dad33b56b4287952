/*
 * Adapts a Retrofit JSON callback to a two-argument Kotlin function that receives a parsed
 * CheckApiResponse and a message. A parsed body comes with an empty message. A failed call or a
 * missing body comes with null and a fixed user-facing message, so callers can treat an empty
 * message as success.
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

public final class CheckCardIdentifierCallback implements Callback<JsonObject> {
    public final Function2<CheckApiResponse, String, Unit> callback;

    public CheckCardIdentifierCallback(Function2<? super CheckApiResponse, ? super String, Unit> callback) {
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
        // Retrofit leaves body() null for non-2xx responses, so server errors end up here as well.
        this.callback.invoke(null, "No Data Found");
    }
}
