/*
 * Follows the same hash-gated flow as the other API classes, keyed by "eligibleBinsForEMI". It
 * also raises an in-progress flag on the given PayUbizApiLayer and hands valid post data to
 * EmiDetailsTask. Errors reach the listener as an ErrorResponse, from failed request building in
 * callApi or through notifyError, with the progress dialog hidden first.
 */
package app.payment.api;

import android.text.TextUtils;

import com.payu.base.listeners.OnEmiDetailsListener;
import com.payu.base.models.ErrorResponse;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.india.Model.MerchantWebService;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;

import java.util.HashMap;

import payu.tasks.EmiDetailsTask;
import webservice.ApiRequest;

/**
 * Requests the bins eligible for EMI through the merchant web service once its hash is generated.
 */
public final class EmiDetailsApi extends AbstractPaymentApi {

    public OnEmiDetailsListener listener;
    public final PayUbizApiLayer apiLayer;

    public EmiDetailsApi(PaymentParams params, Object callback, PayUbizApiLayer payUbizApiLayer) {
        super(params, callback);
        this.apiLayer = payUbizApiLayer;
        // Listener stays null unless the callback implements OnEmiDetailsListener; the layer is
        // kept either way.
        this.listener = callback instanceof OnEmiDetailsListener ? (OnEmiDetailsListener) callback : null;
    }

    @Override
    public void callApi(String hash) {
        if (listener != null) {
            listener.showProgressDialog(true);
        }
        EmiDetailsApi emiDetailsApi = this;
        // The flag is raised before the request is built, so it is set even when the post data
        // comes back with an error code.
        emiDetailsApi.apiLayer.setEmiDetailsApiInProgress$payu_checkout_pro_release(true);
        MerchantWebService merchantWebService = new MerchantWebService();
        merchantWebService.b = params.getKey();
        merchantWebService.a = getApiName();
        // A fixed "default" is sent where the delete call sends user credentials.
        merchantWebService.d = "default";
        merchantWebService.c = hash;
        ApiRequest apiRequest = new ApiRequest(merchantWebService);
        PostData postData = apiRequest.getPostData();
        // Code 0 continues with the result on the config; other codes report the result text as
        // the error message.
        if (postData.getCode() == 0) {
            config.a = postData.getResult();
            new EmiDetailsTask(this, 1).execute(config);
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

    /**
     * Reports a failure with a code: notifyError(7, "timeout") hides progress, then calls onError
     * with code 7 and message "timeout". With no listener, nothing is reported.
     */
    public final void notifyError(Integer num, String message) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setErrorMessage(message);
        errorResponse.setErrorCode(num);
        if (listener != null){
            listener.showProgressDialog(false);
        }
        if (listener != null){
            listener.onError(errorResponse);
        }
    }


    @Override
    public void onHashGenerated(HashMap<String, String> hashMap) {
        // Only a non-empty hash under this API name starts the call.
        if (!TextUtils.isEmpty(hashMap.get(getApiName()))) {
            callApi(hashMap.get(getApiName()));
        }
    }

    @Override
    public String getApiName() {
        return "eligibleBinsForEMI";
    }
}
