/*
 * Binds the merchants screen's root, content layout and menu grid through the data binding
 * runtime. mapBindings fills a three-slot array, and the private constructor hands slots 1 and 2
 * to the superclass and only clears the tag on slot 0. Then invalidateAll queues the first rebind,
 * and because no view reads a variable, executeBindings does nothing but clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.mo.dordalin.DordaLinFragment;

/**
 * Binding of fragment_mo_merchants: the content layout and its menu grid. The fragment variable
 * is only stored; nothing in the layout reads it.
 */
public class DordaLinBinding extends DordaLinFragmentBinding {

    /**
     * Maps the two child view ids to slots 1 and 2; slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x2, and any nonzero
     * value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public DordaLinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DordaLinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variableId is not checked, so any id is accepted when the value is null or a
        // ViewBindingCallback, and anything else returns false.
        if (variable == null || variable instanceof DordaLinFragment.ViewBindingCallback) {
            setFragment((DordaLinFragment.ViewBindingCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(DordaLinFragment.ViewBindingCallback fragment) {
        this.mFragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all it does, so after a rebind hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
