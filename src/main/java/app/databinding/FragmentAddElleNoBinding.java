/*
 * Binds the add-mapping screen and turns a tap on its button into either a prompt or the mapping
 * confirmation dialog. The included empty_list binding is held as mappingView and tracked as local
 * field 0, so its changes set 0x1 through onFieldChange and its own work runs from
 * executeBindings. setHandler stores the fragment's callback, which handle reads on each tap. The
 * click listener is attached only when 0x4 is set, and only invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.login.listeners.IndexedClickListener;
import app.dialogs.CommonUtilsKt;
import app.state2.AccountAction;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.DismissDialogAction;
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment;

public class FragmentAddElleNoBinding extends AddMappingBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include tagged empty_list inside slot 0 takes slot 2 of the 5 slots and is inflated
        // from R.layout.empty_list.
        sIncludes.setIncludes(0, new String[] {"empty_list"}, new int[] {2}, new int[] {R.layout.empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mireLixHeading, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final View.OnClickListener mCallback4;

    public FragmentAddElleNoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddElleNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (EmptyListBinding) bindings[2]
                , (RecyclerView) bindings[4]
                );
        this.button.setTag(null);
        this.layout.setTag(null);
        // Makes this binding the container of mappingView, so rebinds the included binding
        // requests are forwarded here.
        setContainedBinding(this.mappingView);
        setRootTag(root);
        // The listener is built once, before invalidateAll, because the pass that invalidateAll
        // schedules attaches it. It stays on the button across handler changes.
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, and hasPendingBindings stays true until both
        // have run.
        mappingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mappingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((AddMappingFragment.BindingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddMappingFragment.BindingCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Example: after construction the flags are 0x4, and setting the handler makes them
            // 0x6. The next executeBindings sees 0x6 & 0x4 = 4 and attaches the listener. A later
            // setHandler leaves only 0x2, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mappingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((EmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(EmptyListBinding MboundView01, int fieldId) {
        // Only fieldId 0 marks mappingView dirty. Returning true asks the base class for a rebind,
        // and other ids return false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set while this pass runs
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback4);
        }
        executeBindingsOn(mappingView);
    }

    @Override
    public final void handle(int sourceId, View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        AddMappingFragment.BindingCallback handler = this.handler;


        // With no handler set, a tap does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // On an empty selection the dialog is shown only while the fragment has an activity,
            // since getActivity can return null.
            if (handler.fragment.selectedCards.isEmpty()) {
                FragmentActivity activity = handler.fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity,
                            handler.fragment.getString(R.string.please_select_a_mapping_to_add),
                            DismissDialogAction.INSTANCE);
                }
            } else {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // The dialog is tagged with the ADD_MAPPING_CONFIRMATION value.
                new AddMappingConfirmationFragment()
                        .show(handler.fragment.requireActivity().getSupportFragmentManager(),
                        AccountAction.ADD_MAPPING_CONFIRMATION.getValue());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mappingView
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
