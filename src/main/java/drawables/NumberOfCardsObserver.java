package drawables;

import androidx.lifecycle.Observer;

import com.pelnonor.viewers.addcards.CustomerDetailsFragment;

/**
 * Observes the add-cards count check of AddCardViewModel and shows its message on the customer
 * details screen; a cleared (null) or empty message shows nothing.
 */
public final class NumberOfCardsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public NumberOfCardsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CustomerDetailsFragment.showCardsCountError((CustomerDetailsFragment) target, (String) value);
    }
}
