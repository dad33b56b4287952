package mappers;

import app.payment2.PaymentViewModel;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.model.CCMerchantSettings;

import io.reactivex.functions.Function;

/**
 * The payment view model's check of the merchant settings that the transaction API answered for
 * an order (kind 1): settings with a status other than 0 end the flow with their description as
 * the error; accepted settings go on unchanged.
 */
public final class SettingsFunction implements Function<CCMerchantSettings, CCMerchantSettings> {
    public final PaymentViewModel viewModel;
    public final AvenueOrder order;
    public final int kind;

    public SettingsFunction(PaymentViewModel viewModel, AvenueOrder order, int kind) {
        this.viewModel = viewModel;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public CCMerchantSettings apply(CCMerchantSettings settings) throws Exception {
        if (settings.getStatus() != 0) {
            String description = settings.getDescription();
            throw new Exception(description == null || description.isEmpty() ? "merchant settings not found!" : description);
        }
        return settings;
    }
}
