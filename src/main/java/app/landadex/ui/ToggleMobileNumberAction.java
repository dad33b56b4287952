package app.landadex.ui;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dialog action that flips the mobile number field between editable and locked.
 */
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

        // The field counts as editable only when both enabled and clickable; otherwise it is
        // unlocked.
        if (((AppCompatEditText) holder.binding.mobileNumber).isEnabled() && ((AppCompatEditText) holder.binding.mobileNumber).isClickable()) {
            ((AppCompatEditText) holder.binding.mobileNumber).setEnabled(false);
            ((AppCompatEditText) holder.binding.mobileNumber).setClickable(false);
            ((AppCompatEditText) holder.binding.mobileNumber).setBackgroundResource(R.drawable.gray_filled);
            ((AppCompatEditText) holder.binding.mobileNumber).setText(response.getMobileNumber());
        } else {
            ((AppCompatEditText) holder.binding.mobileNumber).setEnabled(true);
            ((AppCompatEditText) holder.binding.mobileNumber).setClickable(true);
            ((AppCompatEditText) holder.binding.mobileNumber).setBackgroundResource(R.drawable.edit_text_border);
        }


        // The dialog is dismissed after either branch.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
