/*
 * Binds a three-slot layout whose two text views go to the TwoTextBinding parent. It has no
 * variables and watches no fields, so a bind pass only clears the dirty flag. The constructor maps
 * the views, clears their binding tags, tags the root and calls invalidateAll, which marks the
 * binding dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of profile_view_layout_two, the title and value row of the profile lists: the root
 * ConstraintLayout (slot 0), the title (slot 1, binding_1) and the value (slot 2, binding_2). It has
 * no variables.
 */
public class ItemSubHeadingBinding extends TwoTextBinding {

    /**
     * Null means no view is found by id, so mapBindings fills all three slots from the layout's
     * binding tags alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSubHeadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root and slots 1 and 2 are the two text views, handed to the parent in that
     * order.
     */
    private ItemSubHeadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags were needed only by mapBindings, so they are set to null once the views are
        // mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links this binding to its root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit; hasPendingBindings stays true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
