/*
 * Dialog action for one cardless row: it empties the row's mobile number field, unchecks its
 * checkbox and dismisses the dialog.
 */
package app.cardless;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ClearMobileNumberAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object dialog) {
        this.invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        // If the row's MobileNumberWatcher is still attached, clearing the text fires it again
        // with an empty value, which unchecks the box and reports the cleared number.
        holder.binding.prefilledNumberEt.setText(null);
        holder.binding.checkBox.setChecked(false);
        dialog.dismiss();
    }

    public final CardlessMappingAdapter.CardlessViewHolder holder;

    public ClearMobileNumberAction(CardlessMappingAdapter.CardlessViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
