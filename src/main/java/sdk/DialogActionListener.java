package sdk;

import android.content.DialogInterface;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.PaymentOptionsSheet;
import com.zenrovex.indiasdk.model.CCPayDataModel;

/**
 * The OK button of the payment options sheet's "cancel this transaction?" dialog (kind 1): the
 * order is aborted through the sheet's summary model, with an empty tracking id, as the list
 * screen's cancel does.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final PaymentOptionsSheet sheet;
    public final int kind;

    public DialogActionListener(PaymentOptionsSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            AvenueOrder order = sheet.payOptionsViewModel.order;
            CCPayDataModel payData = new CCPayDataModel();
            payData.setOrderId(order.orderId);
            payData.setCurrency(order.currency);
            payData.setAmount(order.amount);
            payData.setAccessCode(order.accessCode);
            payData.setResponseHash(order.responseHash);
            payData.setTId(order.tId);
            payData.setTrackingId("");
            sheet.viewModel.abortTransaction(payData);
        }
    }
}
