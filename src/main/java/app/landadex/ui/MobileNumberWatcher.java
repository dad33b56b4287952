/*
 * Watches a card's mobile number field. When the text is exactly 10 characters long, it passes the
 * row's position, its response and the typed number to the adapter's CardlessActionListener.
 */
package app.landadex.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse;

public final class MobileNumberWatcher implements TextWatcher {

    public final LandaDexAdapter adapter;
    public final int position;
    public final LandaDexResponse response;

    public MobileNumberWatcher(LandaDexAdapter landaDexAdapter, int position,
            LandaDexResponse landaDexResponse) {
        this.adapter = landaDexAdapter;
        this.position = position;
        this.response = landaDexResponse;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing, and that
        // text is too short to trigger the callback.
        String value = String.valueOf(s);
        CardlessActionListener cardlessActionListener = null;
        // Shorter, longer or emptied text does nothing, and every edit that leaves 10 characters
        // fires the callback again.
        if (value.length() == 10) {
            // The listener is read on each edit, so one assigned after binding still receives
            // calls.
            CardlessActionListener cardlessActionListener2 = adapter.listener;
            if (cardlessActionListener2 != null) {
                cardlessActionListener = cardlessActionListener2;
            }
            cardlessActionListener.onMobileNumberEntered(position, response, value);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
