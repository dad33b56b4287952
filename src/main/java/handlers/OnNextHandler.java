package handlers;

import app.analytics.ApiConstants;
import app.network.ApiClient;
import app.payment2.PaymentViewModel;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCRootObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Next step after the merchant settings were accepted: an order that carries a standing instruction
 * goes on only when the instruction is complete (the view model reports the first fault and the
 * flow ends there without a result); then the order's payment options are fetched for the option
 * code the view model picked, and the merchant settings join them.
 */
public final class OnNextHandler implements Function<CCMerchantSettings, ObservableSource<CCRootObject>> {
    public final PaymentViewModel viewModel;
    public final AvenueOrder order;

    public OnNextHandler(PaymentViewModel viewModel, AvenueOrder order) {
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public ObservableSource<CCRootObject> apply(CCMerchantSettings settings) {
        if (order.instructions != null && !viewModel.validateStandingInstructions(order.instructions)) {
            viewModel.dismissProgress();
            return Observable.empty();
        }
        return ApiClient.getInstance(viewModel.context).apiService
                .getPaymentOptions(ApiConstants.transApiUrl + "getPaymentOptions", order.orderId, order.tId, order.currency,
                        order.amount, order.accessCode, order.responseHash, viewModel.paymentOption, order.customerIdentifier)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rootObject -> {
                    // A refused request ends the flow with its description as the error.
                    if (rootObject.getStatus() != 0) {
                        String description = rootObject.getDescription();
                        throw new Exception(description == null || description.isEmpty() ? "payment options not found!" : description);
                    }
                    rootObject.setMerchantSettings(settings);
                    rootObject.setPayOptionsModel(order);
                    return rootObject;
                });
    }
}
