/*
 * Binds a list screen with a RecyclerView and an empty-state view made of an image and text. It
 * has no variables and no observed fields, so binding only clears the pending flag. The static
 * bind creates an instance for a view that is already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

public class TerminalDetailsBinding2 extends RecyclerLayoutBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by tag; ids fill slots 1 to 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.rvTerminalDetails, 2);
        sViewsWithIds.put(R.id.mainEmptyView, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }

    public long dirtyFlags = -1L;

    public TerminalDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TerminalDetailsBinding2(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (Space) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings clears the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static TerminalDetailsBinding2 bind(android.view.View view) {
        // Uses DataBindingUtil's default binding component. The given view is mapped as this
        // layout's root, and its slot 0 is cast to ConstraintLayout.
        return new TerminalDetailsBinding2(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
