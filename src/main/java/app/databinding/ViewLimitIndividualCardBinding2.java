/*
 * Binds the view-limit layout for a single card and routes its two buttons to the fragment that
 * owns the handler. The constructor maps nine slots and passes them to the parent binding. It then
 * creates two indexed click listeners and marks the binding dirty, so executeBindings attaches
 * them to submitButton and cancelButton. A tap calls handle, which reads mHandler at that moment
 * and acts on the fragment's binding and view model. Index 1 empties the card number input and
 * notifies the fragment. Index 2 reads the input and observes the result of the view model's card
 * number check.
 */
package app.databinding;

import observers.LiveDataObserver;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment;
import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardCallback;
import com.pelnonor.viewers.home.HomeViewModel;

import app.login.listeners.IndexedClickListener;

public class ViewLimitIndividualCardBinding2 extends ViewLimitIndividualCardBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 3 to 8 are located by id. Slots 0 to 2 are the root, submitButton and cancelButton,
     * whose tags are cleared in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.cardNumberHeading, 3);
        VIEW_ID_MAP.put(R.id.cardNumber, 4);
        VIEW_ID_MAP.put(R.id.clearSubmitLL, 5);
        VIEW_ID_MAP.put(R.id.space, 6);
        VIEW_ID_MAP.put(R.id.cardBalanceHeading, 7);
        VIEW_ID_MAP.put(R.id.recyclerViewCardInfo, 8);
    }

    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback8;

    public ViewLimitIndividualCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8; the highest is recyclerViewCardInfo at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private ViewLimitIndividualCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types, or construction throws ClassCastException. For
        // example, slot 4 (cardNumber) must be an AppCompatEditText and slot 8 a RecyclerView.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatEditText) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[1]
                , (LinearLayoutCompat) bindings[5]
                , (RecyclerView) bindings[8]
                , (AppCompatButton) bindings[2]
                , (Space) bindings[6]
        );
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new IndexedClickListener(this, 2);
        // Index 1 (mCallback8) goes on submitButton and clears the card number. Index 2
        // (mCallback9) goes on cancelButton and fetches limits.
        mCallback8 = new IndexedClickListener(this, 1);
        // Runs after both listeners exist, so the scheduled pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the bit that makes executeBindings attach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; a value that is not a BindingCallback fails the cast.
        if (1 == variableId) {
            setHandler((ViewLimitIndividualCardFragment.BindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewLimitIndividualCardFragment.BindingCallback Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Marks the handler bit; the listeners are not reattached because handle reads
            // mHandler on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are bound, so a field change never triggers a rebind.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, not after a handler change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback8);
            this.cancelButton.setOnClickListener(mCallback9);
        }
    }

    // callback impls
    @Override
    public final void handle(int targetViewId, View view) {
        // Indexes other than 1 and 2 are ignored.
        switch (targetViewId) {
            case 1:
            {
                ViewLimitIndividualCardFragment.BindingCallback handler = this.mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, a tap does nothing.
                if (handlerJavaLangObjectNull) {
                    // The input is reached through the fragment's own binding field.
                    ViewLimitIndividualCardBinding binding = handler.getFragment().binding;
                    // Clears the text first, so the fragment is notified only once the field is
                    // already empty.
                    binding.cardNumberInput.setText(null);
                    ViewLimitIndividualCardFragment.onCardNumberCleared(handler.getFragment());
                }
                break;
            }
            case 2:
            {
                ViewLimitIndividualCardFragment.BindingCallback handler = this.mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, a tap does nothing.
                if (handlerJavaLangObjectNull) {
                    ViewLimitIndividualCardBinding binding = handler.getFragment().binding;
                    // String.valueOf turns a null text into the string "null" instead of throwing,
                    // so the check always receives a string.
                    String cardNumber = String.valueOf(binding.cardNumberInput.getText());
                    ViewLimitIndividualCardFragment fragment = handler.getFragment();
                    // viewModel's value must be a HomeViewModel or the cast throws. The callback
                    // is built with the same cardNumber that was sent for checking, so it works
                    // with the value read at tap time even if the input changes later.
                    LiveDataObserver.observe(fragment, ((HomeViewModel) fragment.viewModel.getValue()).validateCardNumber(cardNumber),
                            new ViewLimitIndividualCardCallback(handler.getFragment(), cardNumber));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
