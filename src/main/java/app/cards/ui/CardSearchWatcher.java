/*
 * Watches the search field. After each edit it posts a CardFilterTask, run 200 ms later on the
 * fragment's main-thread handler, using the full card list it was given.
 */
package app.cards.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.viewers.cards.CardsFragment;

import java.util.List;

public final class CardSearchWatcher implements TextWatcher {
    public final CardsFragment fragment;
    public final List items;

    public CardSearchWatcher(CardsFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String valueOf = String.valueOf(s);
        CardsFragment cardsFragment = this.fragment;
        // The handler is created on the first edit and then shared through the fragment field.
        if (cardsFragment.handler == null) {
            cardsFragment.handler = new Handler(Looper.getMainLooper());
        }
        Handler handler = cardsFragment.handler;
        if (handler == null) {
            handler = null;
        }
        // Earlier posts are not removed, so each edit's filter runs in turn and the last one
        // posted decides the list shown.
        handler.postDelayed(new CardFilterTask(this.items, valueOf, cardsFragment), 200L);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
