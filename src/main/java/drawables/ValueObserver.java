package drawables;

import android.view.View;

import androidx.lifecycle.Observer;

import app.drawables.ColorRes;
import app.listeners.SelectionListener;

import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.model.CCAbortTransResp;
import com.zenrovex.indiasdk.model.CCCTCModel;

/**
 * The options screen's observers of its summary model, picked by kind: 0 takes the charges to
 * the customer (as the list screen's own observer does), 1 the answer to an abort.
 */
public final class ValueObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ValueObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        PayOptionsActivity activity = (PayOptionsActivity) target;
        switch (kind) {
            case 0: {
                CCCTCModel ctcModel = (CCCTCModel) value;
                // Status 0 rebuilds the breakdown; 0 and 1 go on to the option's screen; 2 is
                // only logged.
                switch (ctcModel.getStatus()) {
                    case 0:
                        activity.breakupText.setVisibility(View.VISIBLE);
                        activity.amountBreakupLayout.removeAllViews();
                        activity.amountBreakupLayout.addView(activity.transactionViewModel.buildSummaryView(activity.getApplicationContext(), ctcModel, Double.parseDouble(activity.payOptionsViewModel.order.amount)));
                        activity.amountText.setText(activity.transactionViewModel.netAmountText);
                        break;
                    case 1:
                        break;
                    case 2:
                        ColorRes.logger().d(ctcModel.getDescription());
                        return;
                    default:
                        return;
                }
                SelectionListener accept = (SelectionListener) activity.getSupportFragmentManager().findFragmentByTag("frag");
                if (accept != null) {
                    accept.onGatewayChanged(ctcModel.getStatus(), ctcModel.getDescription());
                }
                return;
            }
            default: {
                // As the payment options sheet does: status 1 closes the screen.
                CCAbortTransResp resp = (CCAbortTransResp) value;
                if (resp.getStatus() == 1) {
                    activity.finish();
                }
            }
        }
    }
}
