/*
 * Concrete binding for a navigation drawer item layout that only holds view references. Five
 * untagged views are mapped by id and the root's tag is cleared. With no variables or expressions,
 * executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

public class ItemNavigationViewBinding extends RecyclerLayoutBinding {
    /**
     * Sends each id to its slot in the mapBindings array, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pageName_ContainerLayout, 1);
        sparseIntArray.put(R.id.ivImage, 2);
        sparseIntArray.put(R.id.dropdownImage, 3);
        sparseIntArray.put(R.id.tvName, 4);
        sparseIntArray.put(R.id.rvSubcatNavigation, 5);
    }

    public ItemNavigationViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots cover the root at 0 and the five mapped views at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemNavigationViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Argument order must match the superclass constructor. Slot 0 is cast to
        // ConstraintLayout, so the item's root view must be one.
        super(dataBindingComponent, view, 0, (AppCompatImageView) mapBindings[3], (AppCompatImageView) mapBindings[2], (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[0], (RecyclerView) mapBindings[5], (AppCompatTextView) mapBindings[4]);
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
