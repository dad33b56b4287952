/*
 * Binds a merchant detail list layout to the CardListBinding parent, with no variables, listeners
 * or observed fields. The constructor maps seven slots, passes six views to the parent and marks
 * the binding dirty. executeBindings then only clears the flags, so a binding pass does nothing
 * except make hasPendingBindings return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

public class MerchantDetailBinding2 extends CardListBinding {

    /**
     * Slot 0 is the root ConstraintLayout; every other slot, 1 to 6, is located by id through this
     * map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.space, 1);
        VIEW_ID_MAP.put(R.id.heading, 2);
        VIEW_ID_MAP.put(R.id.rvMerchantDetail, 3);
        VIEW_ID_MAP.put(R.id.mainEmptyView, 4);
        VIEW_ID_MAP.put(R.id.emptyImage, 5);
        VIEW_ID_MAP.put(R.id.emptyText, 6);
    }

    public MerchantDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6; the highest is emptyText at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private MerchantDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order: image (5), empty text (6), heading
        // (2), empty container (4), list (3), then the Space (1).
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (Space) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this layout has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, even though the value is discarded and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
