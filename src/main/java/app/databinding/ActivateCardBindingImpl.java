/*
 * Concrete binding for a layout with a heading, a search field and a card list. The static map
 * gives each id'd view a slot, mapBindings fills a seven-slot array from the root, and the private
 * constructor casts those slots into the parent's view fields. No expressions are bound, so the
 * dirty-flag cycle only marks one pending pass, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonor.R;

public class ActivateCardBindingImpl extends ActivateCardBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        // Slot 0 is reserved for the root layout, so the ids take slots 1 to 6 and the array built
        // by mapBindings needs 7 entries.
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.space, 1);
        viewIdIndexMap.put(R.id.cardHeading, 2);
        viewIdIndexMap.put(R.id.searchLayout, 3);
        viewIdIndexMap.put(R.id.etSearch, 4);
        viewIdIndexMap.put(R.id.recyclerViewCard, 5);
        viewIdIndexMap.put(R.id.space2, 6);
    }

    public ActivateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must stay one more than the highest slot in viewIdIndexMap, or the casts in
        // the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }
    private ActivateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.Space) bindings[1]
            , (android.widget.Space) bindings[6]
            );
        this.activateCardLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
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
        // Returns true only for variable id 1, telling the caller the variable belongs to this
        // layout; any other id gives false.
        if (1 == variableId) {
            // the handler is only type-checked; this layout binds nothing to it
            com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment.ActivateCardCallback handler = (com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment.ActivateCardCallback) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment.ActivateCardCallback Handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flags here, so the pass only resets them to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, because
     * field initializers run before the rest of the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
