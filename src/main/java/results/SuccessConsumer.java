package results;

import android.content.Intent;

import app.payment2.PaymentViewModel;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.model.CCRootObject;

import io.reactivex.functions.Consumer;

/**
 * The payment view model's payment options, with the accepted merchant settings: the wait dialog
 * closes and the payment screen (the class the caller named) opens with the order
 * ("orderDetails"), the settings ("merchantSetting"), the transaction ("trans_detail") and the
 * options ("paymentOption").
 */
public final class SuccessConsumer implements Consumer<CCRootObject> {
    public final PaymentViewModel viewModel;
    public final AvenueOrder order;
    public final Class screen;

    public SuccessConsumer(PaymentViewModel viewModel, AvenueOrder order, Class screen) {
        this.viewModel = viewModel;
        this.order = order;
        this.screen = screen;
    }

    @Override
    public void accept(CCRootObject rootObject) {
        viewModel.dismissProgress();
        Intent intent = new Intent(viewModel.context, screen);
        intent.putExtra("orderDetails", order);
        intent.putExtra("merchantSetting", rootObject.getMerchantSettings());
        intent.putExtra("trans_detail", rootObject.getTransModel());
        intent.putParcelableArrayListExtra("paymentOption", rootObject.getPayOptionsModel());
        viewModel.context.startActivity(intent);
    }
}
