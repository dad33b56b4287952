/*
 * Binds a layout of a root, a RecyclerView and a bottom space, and has no binding expressions.
 * Variable id 1 is type-checked as PridaTroFragment.BindingListener and then dropped.
 * executeBindings only clears the dirty flags, so the binding does nothing beyond exposing the
 * views held by its base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.mo.pridatro.PridaTroFragment;

public class ResetPasswordBinding extends ListOnlyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is stored in slot 1 and the space in slot 2; slot 0 is the root, found
        // by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvResetPassword, 1);
        sViewsWithIds.put(R.id.bottomSpace, 2);
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound to it
            PridaTroFragment.BindingListener listener = (PridaTroFragment.BindingListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces that with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
