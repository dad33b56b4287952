/*
 * Binds the profile heading row in the data binding style, with no variables to set. The private
 * constructor stores the two mapped views, clears their tags and calls invalidateAll. mDirtyFlags,
 * guarded by the object's lock, marks a pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of profile_view_layout_one, the heading row of the profile lists: the root
 * ConstraintLayout (slot 0) and its text (slot 1, tagged binding_1). It has no variables.
 */
public class ItemHeadingBinding extends TextViewBinding {

    /**
     * Null, so mapBindings fills only the tagged slots and maps no extra views by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHeadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: slot 0 holds the root and slot 1 the tagged text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemHeadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags so the views do not carry them after mapping.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 at first; invalidateAll then sets it to 1 before the first bind.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings resets the flags to zero.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable, so each id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no values are bound to views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
