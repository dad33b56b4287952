/*
 * Binds the add-mapping confirmation layout and turns taps on its two text views into a fragment
 * result. The constructor maps the layout's views into slots and hands them to the parent binding.
 * It then creates two indexed click listeners and marks everything dirty, so the next
 * executeBindings pass attaches them to titleText and messageText. A tap calls handle with the
 * listener's index. handle reads the current handler, posts a bundle under the result key "which"
 * to the parent fragment manager and dismisses the fragment. The handler is stored by setHandler
 * and is read when a click arrives, not during executeBindings.
 */
package app.databinding;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.databinding.DataBindingComponent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AllAddMappingConfirmationFragment;

import app.login.listeners.IndexedClickListener;

public class AddMappingConfirmationBinding2 extends AllAddMappingConfirmationBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps view ids to their slot in the array that mapBindings returns. Slots 0 to 2 are the root
     * container, titleText and messageText, whose tags are cleared below, so this map starts at 3.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.selectPaymentModeHeading, 3);
        VIEW_ID_MAP.put(R.id.bottomSpace, 4);
    }

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public AddMappingConfirmationBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots, one past the highest index used (4 for bottomSpace). The null argument
        // means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private AddMappingConfirmationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot or construction fails with
        // ClassCastException. For example, slot 4 must be the Space for bottomSpace and slot 3 the
        // text view for selectPaymentModeHeading.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (Space) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags on the three views taken from tagged slots so they no longer carry
        // binding markers.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        // executeBindings puts index 1 on titleText and index 2 on messageText, so the variable
        // names do not follow the indexes. handle turns each index into the selection it sends
        // back.
        mCallback1 = new IndexedClickListener(this, 2);
        // Must come after both listeners are created, since the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending handler bit is dropped; executeBindings only
            // tests 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the handler bit that setHandler sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the handler, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false to tell the caller nothing was set.
        if (1 == variableId) {
            setHandler((AllAddMappingConfirmationFragment.BindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(AllAddMappingConfirmationFragment.BindingCallback Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Only flags the handler. The listeners need no reattaching because handle reads
            // this.handler on every tap.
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
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, which only invalidateAll does. A
        // handler change alone sets 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            this.messageText.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void handle(int targetViewId, View view) {
        // Example: a tap on titleText arrives as index 1 and sends selection 1, and a tap on
        // messageText arrives as index 2 and sends selection 2. Other indexes do nothing.
        switch (targetViewId) {
            case 2:
            {
                AllAddMappingConfirmationFragment.BindingCallback handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the tap is ignored and the dialog stays open.
                if (handlerJavaLangObjectNull) {
                    // hand the chosen option back to the parent and close the dialog
                    Fragment fragment = handler.fragment;
                    Pair[] pairs = new Pair[1];
                    Integer selection = 2;
                    pairs[0] = new Pair<>("INTENT_DATA_1", selection);
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    // Posted to the parent fragment manager, so a listener registered there for
                    // the key "which" receives the selection under "INTENT_DATA_1".
                    fragment.getParentFragmentManager().setFragmentResult("which", bundle);
                    // Dismissed only after the result is posted. Case 1 repeats these steps and
                    // differs only in the selection value.
                    handler.fragment.dismiss();
                }
                break;
            }
            case 1:
            {
                AllAddMappingConfirmationFragment.BindingCallback handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Fragment fragment = handler.fragment;
                    Pair[] pairs = new Pair[1];
                    Integer selection = 1;
                    pairs[0] = new Pair<>("INTENT_DATA_1", selection);
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    fragment.getParentFragmentManager().setFragmentResult("which", bundle);
                    handler.fragment.dismiss();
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
