/*
 * A hash generator calls onHashGenerated with a map keyed by API name, and this class's entry
 * starts callApi. callApi shows progress and fills a MerchantWebService from the key, user
 * credentials, card token and hash. It then passes the resulting post data through the config to
 * PayuApiTask. Every listener call is null-guarded because the callback is used only when it
 * implements OnDeleteSavedOptionListener.
 */
package app.payment.api;

import android.text.TextUtils;

import com.payu.base.listeners.OnDeleteSavedOptionListener;
import com.payu.base.models.ErrorResponse;
import com.payu.india.Model.MerchantWebService;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;

import java.util.HashMap;

import payu.tasks.PayuApiTask;
import webservice.ApiRequest;

/**
 * Deletes a saved payment instrument through the merchant web service once its hash is generated.
 */
public final class DeleteInstrumentApi extends AbstractPaymentApi {

    public OnDeleteSavedOptionListener listener;

    public DeleteInstrumentApi(PaymentParams params, Object callback) {
        super(params, callback);
        // Any other callback type, or null, leaves listener null, so the request still runs but
        // nothing is reported back.
        this.listener = callback instanceof OnDeleteSavedOptionListener ? (OnDeleteSavedOptionListener) callback : null;
    }

    @Override
    public void callApi(String hash) {
        if (listener != null) {
            listener.showProgressDialog(true);
        }

        MerchantWebService merchantWebService = new MerchantWebService();
        merchantWebService.b = params.getKey();
        merchantWebService.a = getApiName();
        merchantWebService.d = params.getUserCredentials();
        merchantWebService.e = params.getCardToken();
        merchantWebService.c = hash;

        ApiRequest apiRequest = new ApiRequest(merchantWebService);
        PostData postData = apiRequest.getPostData();

        // Code 0 stores the result on the config and starts the task; any other code becomes an
        // ErrorResponse whose message is the result text, sent after the progress dialog is
        // hidden.
        if (postData.getCode() == 0) {
            config.a = postData.getResult();
            new PayuApiTask(this, 2).execute(config);
        } else {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setErrorMessage(postData.getResult());
            if (listener != null) {
                listener.showProgressDialog(false);
            }
            if (listener != null) {
                listener.onError(errorResponse);
            }
        }
    }

    @Override
    public void onHashGenerated(HashMap<String, String> hashMap) {
        // A missing or empty hash under this API name means callApi is never reached.
        if (!TextUtils.isEmpty(hashMap.get(getApiName()))) {
            callApi(hashMap.get(getApiName()));
        }
    }

    @Override
    public String getApiName() {
        return "delete_payment_instrument";
    }
}
