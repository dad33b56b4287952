/*
 * Supplies a height to a c3_2 fragment's CardActionListener on each global layout pass. The height
 * is either one cached in f_2 or the measured height of the fragment's Y overlay. It then hooks a
 * ViewUpdateObserver of kind 8 onto the listener's layoutMeasured data. That observer's default
 * branch writes the height back into f_2 and removes the listener stored in Q1, so the two classes
 * form one measure-then-cache cycle.
 */
package app.ui.observers;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.payu.ui.model.utils.f_2;
import com.payu.ui.view.fragments.c3_2;

import app.checkout.viewmodel.CardActionListener;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final c3_2 fragment;

    public LayoutHeightListener(c3_2 savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public void onGlobalLayout() {
        // A fragment without a context skips the whole pass.
        if (this.fragment.getContext() != null) {
            c3_2 savedCardsFragment = this.fragment;
            // Saving this instance in Q1 lets ViewUpdateObserver later pass this same object to
            // removeOnGlobalLayoutListener.
            savedCardsFragment.Q1 = this;
            // a stored height is reused, otherwise the overlay is measured
            if (savedCardsFragment.O1) {
                int savedHeight = f_2.b;
                CardActionListener cardsViewModel;
                // Only a positive cached value counts; a value of 0 falls through to measuring the
                // overlay.
                if (savedHeight > 0) {
                    cardsViewModel = savedCardsFragment.b;
                    if (cardsViewModel != null) {
                        cardsViewModel.setLayoutHeight(savedHeight);
                    }
                } else {
                    cardsViewModel = savedCardsFragment.b;
                    if (cardsViewModel != null) {
                        RelativeLayout transparentOverlay = savedCardsFragment.Y;
                        // With no overlay view, setLayoutHeight is still called, with null instead
                        // of a height.
                        cardsViewModel.setLayoutHeight(transparentOverlay != null ? Integer.valueOf(transparentOverlay.getMeasuredHeight()) : null);
                    }
                }
            } else {
                // When O1 is false the cache in f_2.c is used instead of f_2.b.
                int savedHeight2 = f_2.c;
                CardActionListener cardsViewModel2;
                if (savedHeight2 > 0) {
                    cardsViewModel2 = savedCardsFragment.b;
                    if (cardsViewModel2 != null) {
                        cardsViewModel2.setLayoutHeight(savedHeight2);
                    }
                } else {
                    cardsViewModel2 = savedCardsFragment.b;
                    if (cardsViewModel2 != null) {
                        RelativeLayout transparentOverlay2 = savedCardsFragment.Y;
                        cardsViewModel2.setLayoutHeight(transparentOverlay2 != null ? Integer.valueOf(transparentOverlay2.getMeasuredHeight()) : null);
                    }
                }
            }
            c3_2 savedCardsFragment2 = this.fragment;
            CardActionListener cardsViewModel3 = savedCardsFragment2.b;
            if (cardsViewModel3 != null) {
                LiveData layoutMeasured = cardsViewModel3.layoutMeasured;
                if (layoutMeasured != null) {
                    layoutMeasured.f(savedCardsFragment2, new ViewUpdateObserver(savedCardsFragment2, 8));
                }
            }
        }
    }
}
