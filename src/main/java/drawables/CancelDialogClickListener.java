package drawables;

import android.content.DialogInterface;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.model.CCPayDataModel;

/**
 * The OK button of the options screen's "cancel this transaction?" dialog (kind 0): the order is
 * aborted through the screen's summary model with an empty tracking id, as the list screen's
 * cancel does.
 */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final PayOptionsActivity activity;
    public final int kind;

    public CancelDialogClickListener(PayOptionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            AvenueOrder order = activity.payOptionsViewModel.order;
            CCPayDataModel payData = new CCPayDataModel();
            payData.setOrderId(order.orderId);
            payData.setCurrency(order.currency);
            payData.setAmount(order.amount);
            payData.setAccessCode(order.accessCode);
            payData.setResponseHash(order.responseHash);
            payData.setTId(order.tId);
            payData.setTrackingId("");
            activity.transactionViewModel.abortTransaction(payData);
        }
    }
}
