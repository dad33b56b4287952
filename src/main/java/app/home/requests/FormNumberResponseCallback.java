/*
 * Turns the Retrofit answer for the form-number call into a single onResult call: either a
 * FormResponse with an empty message, or null with a user-facing message.
 */
package app.home.requests;

import com.pelnonor.viewers.addcards.FormResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FormNumberResponseCallback implements Callback<JsonObject> {

        public final Function2<FormResponse, String, Unit> callback;

        public FormNumberResponseCallback(Function2<? super FormResponse, ? super String, Unit> callback) {
            this.callback = (Function2<FormResponse, String, Unit>) callback;
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable throwable) {
            // Cancels the call, then reports a generic retry message with no response object.
            call.cancel();
            this.callback.invoke(null, "Oops, Something went wrong. Please try again");
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Retrofit leaves body() null for unsuccessful HTTP responses, so those also end in
            // "No Data Found".
            if (response.body() != null) {
                // Gson maps the JsonObject's keys onto FormResponse fields and ignores keys it has
                // no field for.
                FormResponse formResponse = new Gson().fromJson(response.body(), FormResponse.class);
                callback.invoke(formResponse, "");
            } else {
                callback.invoke(null, "No Data Found");
            }
        }
}
