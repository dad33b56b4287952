/*
 * Sends one uploaded-document record to the server and reports the result asynchronously.
 * withDocumentName builds the request and enqueues it through Retrofit. The callback then posts a
 * MessageEvent on the default EventBus: an error event on transport failure, or a success event
 * only for HTTP 200 with body code "000". A non-200 status or a null response shows a generic
 * toast instead, and a 200 with any other code posts nothing.
 */
package com.mirafen.sdk.dtplus.views.fragments.upload_documents;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.UploadPodDocRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Public class to hit the upload documents API
 */
public class UpdateBackend {

    /**
     * Hits the API to submit an uploaded document with the given document name
     */
    public static void withDocumentName(String urlPrefix, String docketNo, String documentName, boolean isUploadingPod, Context context, String franchiseId) {
        // The request carries the docket, document name, POD flag and franchise as given; no field is checked
        // here, so empty or null values reach the server unchanged.
        UploadPodDocRequest request = new UploadPodDocRequest(docketNo, documentName,
                isUploadingPod, franchiseId);
        // A client is built for each call from urlPrefix, and enqueue runs the request off the
        // caller's thread, so this method returns before any result is known.
        Call<CommonResponse> apiCall = ApiClient.getClient(urlPrefix).create(ApiInterface.class).uploadPodDocuments(request);
        apiCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(Call<CommonResponse> apiCall, Throwable t) {
                // Transport or conversion failures send ERROR_UPLOADING_IMAGE with a localized
                // message, so the given context must still be able to resolve string resources
                // when the callback runs.
                EventBus.getDefault().post(new MessageEvent(EventBusMessage.ERROR_UPLOADING_IMAGE, context.getString(R.string.error_upload_documents)));
            }

            @Override
            public void onResponse(Call<CommonResponse> apiCall, Response<CommonResponse> response) {
                try {
                    if (response != null) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            // Only body code "000" counts as success. For example, a 200 whose
                            // code is "001" falls through here, so listeners hear neither success
                            // nor error.
                            if (response.body() != null && response.body().getCode().equalsIgnoreCase("000")) {
                                EventBus.getDefault().post(new MessageEvent(EventBusMessage.UPDATED_BACKEND, context.getString(R.string.success_upload_documents)));
                            }
                        } else {
                            // A non-200 status shows a toast on the passed context and posts no
                            // event.
                            Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show();
                    }
                } catch (NullPointerException | IndexOutOfBoundsException | Resources.NotFoundException e) {
                    // A null body code, a missing string resource and similar failures are only
                    // printed, so the callback itself never throws.
                    e.printStackTrace();
                }
            }
        });

    }

}
