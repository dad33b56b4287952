package handlers;

import app.payment2.PaymentViewModel;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.model.CCMerchantSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Next step after the merchant settings were accepted: an order that carries a standing instruction
 * goes on only when the instruction is complete; the view model reports the first fault and the
 * flow ends there without a result.
 */
public final class OnNextHandler implements Function<CCMerchantSettings, ObservableSource<CCMerchantSettings>> {
    public final PaymentViewModel viewModel;
    public final AvenueOrder order;

    public OnNextHandler(PaymentViewModel viewModel, AvenueOrder order) {
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public ObservableSource<CCMerchantSettings> apply(CCMerchantSettings settings) {
        if (order.instructions != null && !viewModel.validateStandingInstructions(order.instructions)) {
            viewModel.dismissProgress();
            return Observable.empty();
        }
        return Observable.just(settings);
    }
}
