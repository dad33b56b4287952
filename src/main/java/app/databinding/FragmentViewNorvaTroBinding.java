/*
 * Concrete binding for a layout of ten text views with no variables. The constructor maps eleven
 * slots and passes the views to FragmentTextViewsBinding. After that, the dirty flag is the only
 * state: invalidateAll sets it to 1 and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;

public class FragmentViewNorvaTroBinding extends FragmentTextViewsBinding {
    /**
     * Slot 0 is the root ConstraintLayout, and the ten ids take slots 1 to 10 in listing order.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTopTextView, 1);
        sViewsWithIds.put(R.id.tvRetailOutView, 2);
        sViewsWithIds.put(R.id.tvRetailName, 3);
        sViewsWithIds.put(R.id.tvTerminalId, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvCreatedDate, 6);
        sViewsWithIds.put(R.id.tvCreatedBy, 7);
        sViewsWithIds.put(R.id.tvModifiedDate, 8);
        sViewsWithIds.put(R.id.tvModifiedBy, 9);
        sViewsWithIds.put(R.id.tvRemark, 10);
    }

    public FragmentViewNorvaTroBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private FragmentViewNorvaTroBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. bindings[7],
        // tvCreatedBy, goes first and bindings[1], tvTopTextView, goes last. Swapping two indexes
        // still compiles, since all are text views, but it fills the wrong fields.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
