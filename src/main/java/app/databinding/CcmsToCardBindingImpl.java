/*
 * Binds the layout for transferring balance from the CCMS account to a card and handles taps on
 * the submit button. It fills CcmsToCardBinding with the amount field, card spinner, headings,
 * vehicle field and submit button. The fragment supplies a LayoutHolder through setHandler, and
 * executeBindings attaches the click listener after invalidateAll. On a tap, handle reads the
 * selected card and the amount from the fragment's binding, asks the view model to validate them
 * and observes the result with a ResponseDialogHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;
import com.pelnonor.R;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;
import com.pelnonor.viewers.balancetransfer.ccmscards.ResponseDialogHandler;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

public class CcmsToCardBindingImpl extends CcmsToCardBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 0 and 1 hold the root and the submit button, which are found through layout tags. The
     * id-mapped views therefore start at slot 2, and mapBindings is given nine slots (0 to 8).
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.ccmsToCardHeading, 2);
        viewIndexes.put(R.id.cardNumberHeading, 3);
        viewIndexes.put(R.id.cardNumber, 4);
        viewIndexes.put(R.id.vehicleNoHeading, 5);
        viewIndexes.put(R.id.vehicleNoId, 6);
        viewIndexes.put(R.id.amountToTransferHeading, 7);
        viewIndexes.put(R.id.amountToTransfer, 8);
    }

    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public CcmsToCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private CcmsToCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatEditText) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatSpinner) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[5],
                (EditText) bindings[6]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created once with this binding and index 1 and reused on every rebind; handle does not
        // branch on the index.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void handle(int i, View view) {
        // Reads the handler at tap time, so a holder set after the listener was attached still
        // takes effect. With no holder, the tap does nothing.
        CCMSToCardFragment.LayoutHolder layoutHolder = this.handler;
        boolean shouldProceed = layoutHolder != null;

        if (!shouldProceed) return;

        // Get selected card number from spinner
        Object selectedItem = layoutHolder.fragment.binding.cardSpinner.getSelectedItem();
        // A spinner item that is not a ViewLimitCardsResponse, or one whose card number is null,
        // gives an empty source card number. That empty string is passed to validation unchanged.
        ViewLimitCardsResponse selectedCard = selectedItem instanceof ViewLimitCardsResponse ? (ViewLimitCardsResponse) selectedItem : null;
        String sourceCardNumber = selectedCard != null && selectedCard.getCardNumber() != null ? selectedCard.getCardNumber() : "";

        // Get the amount to transfer from the input field
        String amount = String.valueOf(layoutHolder.fragment.binding.inputField.getText());

        // Perform transfer using view model and observe the result
        CCMSToCardFragment fragment = layoutHolder.fragment;
        LiveDataObserver.observe(fragment, fragment.getViewModel().validateCardAndAmount(sourceCardNumber, amount),
                new ResponseDialogHandler(layoutHolder.fragment, sourceCardNumber, amount));
    }

    @Override
    public void setHandler(CCMSToCardFragment.LayoutHolder callback) {
        this.handler = callback;
        synchronized (this) {
            // Sets only bit 1, while executeBindings attaches the listener on bit 2. A new handler
            // therefore does not reattach it: for example, flags 0 become 1, and 1 & 2 is 0.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll or setHandler
        // is either seen in this pass or left for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setHandler((CCMSToCardFragment.LayoutHolder) variable);
        } else {
            return false;
        }
        return true;
    }

}
