/*
 * Binds a search list layout. mapBindings places the root ConstraintLayout in slot 0, a spacer in
 * slot 1 and the search recycler in slot 2, and these are passed on to RecyclerSpaceBinding. The
 * binding registers itself on the root and keeps one dirty bit. executeBindings only clears that
 * bit, because no data is written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

public class RecyclerSearchBindingImpl extends RecyclerSpaceBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.space, 1);
        viewIndexes.put(R.id.recyclerSearch, 2);
    }

    public long dirtyFlags = -1L;

    public RecyclerSearchBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, viewIndexes));
    }

    private RecyclerSearchBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(
                bindingComponent,
                rootView,
                0,
                (RecyclerView) bindings[2],
                (Space) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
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
