/*
 * Applies a value pushed to an Observer in one of three ways, chosen by kind: a message row on a
 * PayOptionsActivity, a forward to a Kotlin function, or a show-or-hide toggle on a
 * LandingActivity. The observed value has no declared type, so each branch casts it to what that
 * branch needs. A value of the wrong type throws ClassCastException.
 */
package app.drawables;

import android.view.View;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.pelnonor.viewers.landing.LandingActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Observer {
    public final int kind;
    /**
     * Cast in onChanged to PayOptionsActivity for kind 0, to Function1 for kind 1, and to
     * LandingActivity for any other kind.
     */
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object p) {
        switch (this.kind) {
            // Kind 0 expects a String message. It shows the container and
            // replaces any earlier rows, so only one message row is ever present.
            case 0: {
                PayOptionsActivity activity = (PayOptionsActivity) this.target;
                String message = (String) p;
                activity.breakupText.setVisibility(View.VISIBLE);
                activity.amountBreakupLayout.removeAllViews();
                activity.amountBreakupLayout.addView(activity.transactionViewModel.buildMessageRow(activity.getApplicationContext(), message));
                // Resets the amount text from netAmountText on every message, so the amount and
                // the message row always update together.
                activity.amountText.setText(activity.transactionViewModel.netAmountText);
                return;
            }
            // Passes the value on unchanged, and whatever the function returns is dropped.
            case 1: {
                ((Function1) this.target).invoke(p);
                return;
            }
            default: {
                LandingActivity activity = (LandingActivity) this.target;
                int i = LandingActivity.DEFAULT_CODE;
                // A null value fails here with NullPointerException when it is unboxed, rather
                // than counting as false.
                if (((Boolean) p).booleanValue()) {
                    // True shows the divider and container together. False
                    // removes both from layout, so they never differ.
                    activity.binding.dividerView.setVisibility(View.VISIBLE);
                    activity.binding.containerLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.binding.dividerView.setVisibility(View.GONE);
                    activity.binding.containerLayout.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }
}
