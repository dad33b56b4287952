/*
 * Concrete binding for the card-options layout. The static id map assigns eleven view ids to slots
 * of a twelve-entry array, and mapBindings fills that array from the inflated root. The private
 * constructor then casts each slot into the parent's typed fields. Slot 0 is not in the map and
 * holds the root content layout. A dirty-flag word guarded by the instance lock records whether a
 * rebind is pending, and invalidateAll both sets it and schedules the rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;

public class CardOptionsBinding2 extends CardOptionsBinding {

    /**
     * Keys are view ids and values are slot indices in the array built by mapBindings, so every
     * value must stay below the size 12 passed there.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.view4, 1);
        viewIdMap.put(R.id.recyclerViewCard, 2);
        viewIdMap.put(R.id.carddNoHeading, 3);
        viewIdMap.put(R.id.cardNOValue, 4);
        viewIdMap.put(R.id.balanceHeading, 5);
        viewIdMap.put(R.id.vehicleNumHeading, 6);
        viewIdMap.put(R.id.vehicleNumValue, 7);
        viewIdMap.put(R.id.cardPreferenceHeading, 8);
        viewIdMap.put(R.id.cardTypeHeading, 9);
        viewIdMap.put(R.id.balanceAmount, 10);
        viewIdMap.put(R.id.space3, 11);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public CardOptionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private CardOptionsBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.legacy.widget.Space) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (android.view.View) bindings[1]);
        // Clears the tag the layout put on the root content view now that its slot has been
        // resolved; setRootTag then records this binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidation from another thread is
        // either seen here or left pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims only variable id 1 and returns true for it; any other id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            com.pelnonor.viewers.cards.CardOptionsFragment.OptionClickHandler handler =
                    (com.pelnonor.viewers.cards.CardOptionsFragment.OptionClickHandler) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(com.pelnonor.viewers.cards.CardOptionsFragment.OptionClickHandler Handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
