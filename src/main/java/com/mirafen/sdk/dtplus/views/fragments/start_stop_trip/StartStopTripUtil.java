/*
 * Sends a trip status change to the server and reports the outcome as a START_STOP_TRIP EventBus
 * event carrying a success flag and a message. Server settings come from DataCache. The call runs
 * asynchronously through Retrofit, so callers learn the result only from the event.
 */
package com.mirafen.sdk.dtplus.views.fragments.start_stop_trip;

import java.net.HttpURLConnection;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.UpdateTripStatusRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartStopTripUtil {


    private static final String TAG = "StartStopTripUtil";

    /**
     * tripId and message go into a single request together with the cached franchise id. When the
     * URL prefix or franchise id is missing, it shows a toast and returns without posting any
     * event.
     */
    public static void makeActionCalls(String message, String tripId, Context context) {
        try {
            String urlPrefix = DataCache.getInstance(context).getData("url_prefix");
            String franchiseID = DataCache.getInstance(context).getData("franchise_id");

            if (TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(franchiseID)) {
                Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show();
                return;
            }

            ApiInterface apiInterface = ApiClient.getClient(urlPrefix).create(ApiInterface.class);

            UpdateTripStatusRequest request = new UpdateTripStatusRequest(tripId, message,
                    franchiseID);

            // The API takes a list, so the single request is wrapped in a one-element list.
            ArrayList<UpdateTripStatusRequest> updateTripStatusRequest = new ArrayList<>();

            updateTripStatusRequest.add(request);

            Call<List<CommonResponse>> call = apiInterface.updateTripStatus(updateTripStatusRequest);

            call.enqueue(new Callback<List<CommonResponse>>() {
                @Override
                public void onFailure(Call<List<CommonResponse>> call, Throwable t) {
                    // A call that fails without a response posts a failure carrying the
                    // throwable's text.
                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.START_STOP_TRIP,
                            false, t.toString()));
                }

                @Override
                public void onResponse(Call<List<CommonResponse>> call,
                                       Response<List<CommonResponse>> response) {
                    try {
                        // A null or non-200 response shows a toast and posts a failure event, so
                        // subscribers still hear the outcome for these cases.
                        if (response == null || response.code() != HttpURLConnection.HTTP_OK) {
                            Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new MessageEvent(EventBusMessage.START_STOP_TRIP,
                                    false, context.getString(R.string.error_generic)));
                            return;
                        }

                        // An empty body posts a failure event.
                        if (response.body().size() <= 0) {
                            EventBus.getDefault().post(new MessageEvent(EventBusMessage.START_STOP_TRIP,
                                    false, context.getString(R.string.error_generic)));
                            return;
                        }

                        // Only the first entry's code is checked, and "000" in any letter case
                        // means success. For example, code "000" posts success, while code "101"
                        // posts a failure with that entry's own message.
                        if (!response.body().get(0).getCode().equalsIgnoreCase("000")) {
                            EventBus.getDefault().post(new MessageEvent(EventBusMessage.START_STOP_TRIP,
                                            false, response.body().get(0).getMessage()));
                            return;
                        }

                        // The success text is fixed, whatever status message was sent.
                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.START_STOP_TRIP,
                                true, "Trip Started Successfully"));
                    } catch (NullPointerException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.START_STOP_TRIP,
                                false, e.getMessage()));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new MessageEvent(EventBusMessage.START_STOP_TRIP,
                    false, e.getMessage()));
        }
    }
}
