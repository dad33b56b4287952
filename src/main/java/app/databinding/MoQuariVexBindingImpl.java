/*
 * Concrete FragmentMoTermianlmanagementBinding for a layout holding a RecyclerView and a bottom
 * Space inside a ConstraintLayout root. Variable id 1 is routed to setListener, which keeps
 * nothing, so executeBindings only clears the dirty flags. The constructor maps three view slots
 * and hands them to the base class in root, space, list order. It then tags the root with this
 * binding and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonor.R;

public class MoQuariVexBindingImpl extends FragmentMoTermianlmanagementBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerViewMoTerminal, 1);
        sViewsWithIds.put(R.id.bottomSpace, 2);
    }

    public MoQuariVexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MoQuariVexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. For example, setVariable(1, handler) returns true
        // and setVariable(2, x) returns false. A value of another type under id 1 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setListener((com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment.ActionHandler Listener) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
