/*
 * Minimal binding for a layout whose only mapped view is a root ConstraintLayout. It registers
 * itself on the root, keeps one dirty bit and binds nothing, so executeBindings only clears the
 * bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintBindingImpl extends EmptyBinding {

    public long dirtyFlags = -1L;

    public ConstraintBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // Uses one slot and no id table, because slot 0, the root, is the only view this binding
        // maps.
        Object[] views = mapBindings(bindingComponent, rootView, 1, null, null);

        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidate flag here; hasPendingBindings stays true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
