/*
 * Binds the card-to-card transfer form, with sixteen slots for the root, two buttons and thirteen
 * views found by id. executeBindings attaches two IndexedClickListeners only when bit 0x2, full
 * invalidation, is set; bit 0x1 records a new listener and needs no rebind, since handle reads the
 * listener field on each click. A click on confirmButton reaches case 1 of handle and a click on
 * cancelButton reaches case 2. Case 2 validates the selected cards and the amount and hands the
 * outcome to TransferResponseHandler through a LiveData.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;
import com.pelnonor.viewers.balancetransfer.cardtocard.TransferResponseHandler;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import java.util.Objects;

import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;

public class FragmentCardToCardBinding extends CardToCardBinding implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ccmsToCardHeading, 3);
        VIEWS_WITH_IDS.put(R.id.fromCardNumberHeading, 4);
        VIEWS_WITH_IDS.put(R.id.fromCardNumber, 5);
        VIEWS_WITH_IDS.put(R.id.vehicleNoHeading, 6);
        VIEWS_WITH_IDS.put(R.id.vehicleNoId, 7);
        VIEWS_WITH_IDS.put(R.id.toCardNumberHeading, 8);
        VIEWS_WITH_IDS.put(R.id.toCardNumber, 9);
        VIEWS_WITH_IDS.put(R.id.vehicleNoHeading2, 10);
        VIEWS_WITH_IDS.put(R.id.vehicleNoId2, 11);
        VIEWS_WITH_IDS.put(R.id.amountToTransferHeading, 12);
        VIEWS_WITH_IDS.put(R.id.amountToTransfer, 13);
        VIEWS_WITH_IDS.put(R.id.horizontalScrollView, 14);
        // Slots 1 and 2 are missing because the two buttons are found by binding tag; slot 0 is
        // the NestedScrollView root.
        VIEWS_WITH_IDS.put(R.id.rvCardToCard, 15);
    }

    public long dirtyFlags;
    public final View.OnClickListener onClearClickListener;
    public final View.OnClickListener onSubmitClickListener;

    public FragmentCardToCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEWS_WITH_IDS));
    }

    private FragmentCardToCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (AppCompatSpinner) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (HorizontalScrollView) bindings[14]
                , (RecyclerView) bindings[15]
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatSpinner) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (EditText) bindings[7]
                , (EditText) bindings[11]
        );
        this.dirtyFlags = 0xffffffffffffffffL;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        this.onClearClickListener = new IndexedClickListener(this, 1);
        this.onSubmitClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every bit with 0x2, the one bit executeBindings acts on, so the
                // constructor's all-ones value never reaches a binding pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        boolean variableSet = true;
        if (1 == variableIndex) {
            // Any other variable index returns false so DataBinding can report it as unknown; a
            // value of the wrong type throws ClassCastException.
            setListener((CardToCardFragment.ViewBindingListener) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setListener(CardToCardFragment.ViewBindingListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setListener's bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.onClearClickListener);
            this.cancelButton.setOnClickListener(this.onSubmitClickListener);
        }
    }

    @Override
    public final void handle(int index, View view) {
        final CardToCardFragment.ViewBindingListener listener;
        switch (index) {
            case 1: {
                listener = this.listener;
                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    Objects.requireNonNull(listener);
                }
                break;
            }
            case 2: {
                listener = this.listener;
                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    // Only a ViewLimitCardsResponse counts as a selection; no selection, another
                    // item type or a null card number all become an empty string, which fails the
                    // checks below.
                    final Object fromSelectedItem = listener.fragment.binding.bankSpinner.getSelectedItem();
                    final ViewLimitCardsResponse fromCardNumberResponse = fromSelectedItem instanceof ViewLimitCardsResponse ? (ViewLimitCardsResponse) fromSelectedItem : null;
                    final String fromCardNumberStr = fromCardNumberResponse != null ? fromCardNumberResponse.getCardNumber() : null;
                    final String fromAcctNumber = !(fromCardNumberStr != null) ? "" : fromCardNumberStr;
                    final Object toSelectedItem = listener.fragment.binding.cardSpinner.getSelectedItem();
                    final ViewLimitCardsResponse toCardNumberResponse = toSelectedItem instanceof ViewLimitCardsResponse ? (ViewLimitCardsResponse) toSelectedItem : null;
                    final String toCardNumberStr = toCardNumberResponse != null ? toCardNumberResponse.getCardNumber() : null;
                    final String toAcctNumber = !(toCardNumberStr != null) ? "" : toCardNumberStr;
                    // getText() may return null, and String.valueOf then yields the text "null",
                    // which fails to parse and ends as amount_is_required rather than a crash.
                    final String amount = String.valueOf(listener.fragment.binding.amountInput.getText());
                    final CardToCardFragment fragment = listener.fragment;
                    // Throws NullPointerException when the fragment has no view model, before any
                    // LiveData is created or observed.
                    Objects.requireNonNull(fragment.getViewModel());
                    final MutableLiveData liveData = new MutableLiveData<>();
                    // Checks run in order and the first failure wins: missing source card, missing
                    // target card, the same card twice, then the amount. For example, cards 1111
                    // and 2222 with amount 250 yield 1000, while the same cards with amount 0, -5
                    // or abc yield amount_is_required.
                    if (fromAcctNumber.length() == 0) {
                        liveData.setValue(R.string.card_number_is_required);
                    } else if (toAcctNumber.length() == 0) {
                        liveData.setValue(R.string.card_number_is_required);
                    } else if (Intrinsics.areEqual(fromAcctNumber, toAcctNumber)) {
                        liveData.setValue(R.string.select_different_card);
                    } else if (amount.length() != 0) {
                        double amountValue;
                        try {
                            if (amount.length() != 0) {
                                amountValue = Double.parseDouble(amount);
                            } else {
                                amountValue = 0.0;
                            }
                        } catch (NumberFormatException e) {
                            amountValue = 0.0;
                        }
                        // Accepts only values above zero, so the 0.0 from unparseable text is
                        // rejected here too.
                        if (!(amountValue <= 0.0)) {
                            // 1000 marks input that passed validation
                            liveData.setValue(1000);
                        } else {
                            liveData.setValue(R.string.amount_is_required);
                        }
                    } else {
                        // Empty amount text lands here without any parse attempt.
                        liveData.setValue(R.string.amount_is_required);
                    }
                    // A new LiveData is built per click and already holds its single result when
                    // passed on; the handler gets both card numbers and the raw amount text, not
                    // the parsed value.
                    LiveDataObserver.observe(fragment, liveData,
                            new TransferResponseHandler(listener.fragment, fromAcctNumber, toAcctNumber, amount));
                }
                break;
            }
        }
    }
}
