/*
 * Concrete binding for the balance info screen that puts the root constraint layout, a spacer, a
 * heading and a limit-cards recycler into the fields of BalanceInfoBinding. It tracks one dirty
 * flag. The public constructor collects views with mapBindings and passes them to the private
 * constructor, which registers the binding on the root and schedules the first bind.
 * executeBindings then only clears the flag, because no value is written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment;

public class BalanceInfoBindingImpl extends BalanceInfoBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so ids start
     * at 1, and the size passed below is one more than the highest slot (3 + 1 = 4).
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.space, 1);
        viewIndexes.put(R.id.balanceInfoHeading, 2);
        viewIndexes.put(R.id.recyclerViewLimitCards, 3);
    }

    public long dirtyFlags = -1L;

    public BalanceInfoBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, viewIndexes));
    }

    private BalanceInfoBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(
                bindingComponent,
                rootView,
                0,
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[3],
                (Space) bindings[1]
        );

        // Clears the binding tag on the root so it is not handled again as a tagged view.
        // setRootTag then stores this binding on the root so DataBindingUtil can find it later.
        this.rootLayout.setTag(null);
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
            // Bit 2 marks the whole binding dirty, so hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            BalanceInfoFragment.BalanceInfoClickListener handler = (BalanceInfoFragment.BalanceInfoClickListener) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(BalanceInfoFragment.BalanceInfoClickListener handler) {

    }
}
