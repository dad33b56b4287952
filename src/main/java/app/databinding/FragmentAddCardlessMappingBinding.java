/*
 * Binds the add-cardless-mapping screen. The constructor places its views into six slots, nests an
 * empty_list binding as summary and gives the submit button an IndexedClickListener that calls
 * back into handle. Dirty bits are 0x1 for a change in summary, 0x2 for a new listener and 0x4 for
 * full invalidation. executeBindings attaches the click listener only on 0x4 and always runs
 * summary's pending bindings. The listener is read at click time, so setting it needs no rebind of
 * the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;
import com.pelnonor.viewers.cards.landadex.addcardless.CancelDialogAction;
import com.pelnonor.viewers.cards.landadex.addcardless.ConfirmMappingAction;
import com.pelnonor.viewers.cards.landadex.addcardless.DismissDialogAction;

import app.dialogs.CommonUtilsKt;
import app.login.listeners.IndexedClickListener;

public class FragmentAddCardlessMappingBinding extends CardlessMappingBinding
implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six matches the slot count given to mapBindings; the include sits inside slot 0, the
        // root, and its binding lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
            0,
            new String[]{"empty_list"},
            new int[]{2},
            new int[]{R.layout.empty_list}
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.heading, 3);
        VIEWS_WITH_IDS.put(R.id.space, 4);
        // Slot 1, the submit button, has no entry; mapBindings finds it by its binding tag, which
        // the constructor then clears with setTag(null).
        VIEWS_WITH_IDS.put(R.id.recyclerView, 5);
    }

    public long dirtyFlags;
    public final View.OnClickListener onAddClickListener;

    public FragmentAddCardlessMappingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentAddCardlessMappingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the summary binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (EmptyListBinding) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (Space) bindings[4]
        );
        this.dirtyFlags = 0xffffffffffffffffL;
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.summary);
        setRootTag(root);
        this.onAddClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, which changes
                // nothing because executeBindings acts only on 0x4.
                dirtyFlags = 0x4L;
        }
        this.summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, matching invalidateAll,
        // which invalidates both.
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        boolean variableSet = true;
        if (1 == variableIndex) {
            // A value of another type throws ClassCastException here rather than returning false.
            setListener((AddCardlessMappingFragment.ViewBindingCallback) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setListener(AddCardlessMappingFragment.ViewBindingCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so any LiveData it binds follows this screen's
        // lifecycle.
        summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((EmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(EmptyListBinding Summary, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setter running during binding sets
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.onAddClickListener);
        }
        executeBindingsOn(summary);
    }

    @Override
    public final void handle(int index, View view) {
        final AddCardlessMappingFragment.ViewBindingCallback listener = this.listener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            // With no listener the click is ignored. With no selected mappings an information
            // dialog shows the please_select_a_mapping_to_add string; otherwise a confirmation
            // dialog is shown with ConfirmMappingAction for the fragment and CancelDialogAction as
            // its two actions.
            if (listener.fragment.selectedMappings.isEmpty()) {
                final FragmentActivity activity = listener.fragment.getActivity();
                // A fragment no longer attached returns null here, and the click then does
                // nothing.
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, listener.fragment.getString(R.string.please_select_a_mapping_to_add), DismissDialogAction.INSTANCE);
                }
            } else {
                final FragmentActivity activity = listener.fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showConfirmationDialog(activity, listener.fragment.getString(R.string.card_add_mobile_number_confirmation_message), new ConfirmMappingAction(listener.fragment), CancelDialogAction.INSTANCE);
                }
            }
        }
    }
}
