/*
 * Concrete binding for fragment_common_list. The public constructor has mapBindings scan the
 * inflated tree once into a 13-slot array: slot 0 holds the RelativeLayout root and slots 1 to 12
 * are placed by sViewsWithIds. The private constructor casts each slot into the matching parent
 * field. The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * one dirty bit.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CommonListFragmentBinderImpl extends CommonListFragmentBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. For example, R.id.layout_placeholder maps to 9, and the
     * private constructor reads bindings[9] as the RelativeLayout it passes for layoutPlaceholder.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayoutCommonSearch, 1);
        sViewsWithIds.put(R.id.editTextCommonSearch, 2);
        sViewsWithIds.put(R.id.imageViewClearText, 3);
        sViewsWithIds.put(R.id.textViewSearchCount, 4);
        sViewsWithIds.put(R.id.swipeRefreshCommonList, 5);
        sViewsWithIds.put(R.id.recyclerViewCommonList, 6);
        sViewsWithIds.put(R.id.fabScrollToTop, 7);
        sViewsWithIds.put(R.id.progressBarCommonList, 8);
        sViewsWithIds.put(R.id.layout_placeholder, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.fabCommonAdd, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CommonListFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count, the root plus twelve mapped views, and it must be larger than
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonListFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots. The FloatingActionButton
        // arguments read slots 12 and 7, so fabCommonAdd gets the view with id fabCommonAdd and
        // fabScrollToTop gets the one with id fabScrollToTop.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings hold when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so both arguments are ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no view values depend on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
