/*
 * A dialog action that switches a card row's mobile number field between read-only and editable,
 * then dismisses the dialog it was invoked with.
 */
package app.landadex.ui;

import android.app.Dialog;


import com.pelnonor.R;
import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToggleMobileNumberAction
        extends Lambda implements Function1 {

    public final LandaDexResponse response;
    public final LandaDexAdapter.CardlessViewHolder holder;

    public ToggleMobileNumberAction(LandaDexAdapter.CardlessViewHolder cardlessViewHolder, LandaDexResponse landaDexResponse) {
        super(1);
        this.holder = cardlessViewHolder;
        this.response = landaDexResponse;
    }

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;

        // The field counts as editable only when it is both enabled and clickable; any other
        // combination is treated as locked, so it gets unlocked.
        if (holder.binding.mobileNumber.isEnabled() && holder.binding.mobileNumber.isClickable()) {
            holder.binding.mobileNumber.setEnabled(false);
            holder.binding.mobileNumber.setClickable(false);
            holder.binding.mobileNumber.setBackgroundResource(R.drawable.gray_filled);
            // Locking puts back the number stored in the response and drops any unsaved typing.
            // The bound watcher is still attached, so a 10-character number here also reaches
            // onMobileNumberEntered.
            holder.binding.mobileNumber.setText(response.getMobileNumber());
        } else {
            // Unlocking keeps the current text and changes only the state and the background.
            holder.binding.mobileNumber.setEnabled(true);
            holder.binding.mobileNumber.setClickable(true);
            holder.binding.mobileNumber.setBackgroundResource(R.drawable.edit_text_border);
        }


        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
