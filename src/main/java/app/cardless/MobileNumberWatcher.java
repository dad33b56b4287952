/*
 * Watches one cardless row's mobile field. After each change, it checks or unchecks the row's
 * checkbox based on the text, then reports position, response, text and checkbox state to the
 * adapter's listener.
 */
package app.cardless;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse;

import app.dialogs.CommonUtilsKt;

import java.util.regex.Pattern;

public final class MobileNumberWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = String.valueOf(s);

        // Only a full ten-character value is validated. For example, 98765 unchecks the box,
        // 9876543210 checks it, and 5876543210 shows the invalid-number dialog.
        if (value.length() == 10) {
            // Ten-digit mobile number starting with 6, 7, 8 or 9
            Pattern mPattern = Pattern.compile("^[6789]{1}\\d{9}$");

            if (!mPattern.matcher(value).matches()) {
                Context context = holder.context;

                // The box keeps its previous state here. Once ClearMobileNumberAction runs, it
                // empties the field, which re-enters this method with an empty value.
                CommonUtilsKt.showInformationDialog(context,
                        context.getString(R.string.invalid_mobile_number),
                        new ClearMobileNumberAction(holder));
            } else {
                holder.binding.checkBox.setChecked(true);
            }
        } else {
            holder.binding.checkBox.setChecked(false);
        }

        CardlessMappingCallback callback = adapter.listener;

        // The report runs after every change, including invalid ten-digit values, and reads the
        // adapter's listener at call time.
        callback.onMappingResult(position, response, value, holder.binding.checkBox.isChecked());
    }

    public final CardlessMappingAdapter.CardlessViewHolder holder;

    public final CardlessMappingAdapter adapter;

    public final int position;

    public final AddCardlessMappingResponse response;

    public MobileNumberWatcher(CardlessMappingAdapter.CardlessViewHolder holder, CardlessMappingAdapter adapter, int pos, AddCardlessMappingResponse response) {
        this.holder = holder;
        this.adapter = adapter;
        position = pos;
        this.response = response;
    }
}
