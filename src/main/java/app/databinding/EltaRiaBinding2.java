/*
 * Binds a form layout with a submit button and several labelled fields. One listener is attached
 * to the submit button on the first full rebind. A click reads the text of pinEdit from the
 * fragment's binding and passes it to the view model's unblockPin. It then observes the result
 * through LiveDataObserver with an EltaRiaResultHandler for that fragment. The action handler is
 * read only at click time, so clicks made before it is set do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;
import com.pelnonor.R;
import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment;
import app.eltaria.di.EltaRiaResultHandler;

public class EltaRiaBinding2 extends EltaRiaBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 2 to 6 come from resource ids, while slot 0 (the root) and slot 1 (the submit button)
     * are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mireLixHeading, 2);
        sViewsWithIds.put(R.id.vehicleNumberHeading, 3);
        sViewsWithIds.put(R.id.vehicleNumber, 4);
        sViewsWithIds.put(R.id.cardNumberHeading, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
    }
    public final View.OnClickListener mCallback1;

    public EltaRiaBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private EltaRiaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatEditText) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatButton) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The single listener uses id 1, and handle ignores the id it receives.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((EltaRiaFragment.EltaRiaMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(EltaRiaFragment.EltaRiaMarker ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handle(int handlerId, View view) {
        // A null handler means the click is dropped.
        EltaRiaFragment.EltaRiaMarker actionHandler = this.actionHandler;
        if (actionHandler != null) {
            EltaRiaBinding binding = actionHandler.fragment.binding;
            // No length check is made, so an empty field is passed to unblockPin as it is.
            String newPinString = String.valueOf(binding.pinEdit.getText());
            EltaRiaFragment markerFragment = actionHandler.fragment;
            // Each click calls unblockPin again and registers a new EltaRiaResultHandler for that
            // call's result, with markerFragment passed first to observe.
            LiveDataObserver.observe(markerFragment, markerFragment.getViewModel().unblockPin(newPinString),
                    new EltaRiaResultHandler(actionHandler.fragment));
        }
    }

    /**
     * Bit 0x1 means the handler was set and 0x2 means a full rebind; the all-ones start value is
     * replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
