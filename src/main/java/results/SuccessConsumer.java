package results;

import android.content.Intent;

import app.payment2.PaymentViewModel;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.model.CCMerchantSettings;

import io.reactivex.functions.Consumer;

/**
 * The payment view model's accepted merchant settings: the wait dialog closes and the payment
 * screen (the class the caller named) opens with the order ("orderDetails") and the settings
 * ("merchantSetting").
 */
public final class SuccessConsumer implements Consumer<CCMerchantSettings> {
    public final PaymentViewModel viewModel;
    public final AvenueOrder order;
    public final Class screen;

    public SuccessConsumer(PaymentViewModel viewModel, AvenueOrder order, Class screen) {
        this.viewModel = viewModel;
        this.order = order;
        this.screen = screen;
    }

    @Override
    public void accept(CCMerchantSettings settings) {
        viewModel.dismissProgress();
        Intent intent = new Intent(viewModel.context, screen);
        intent.putExtra("orderDetails", order);
        intent.putExtra("merchantSetting", settings);
        viewModel.context.startActivity(intent);
    }
}
