/*
 * Binds the view-limit cards screen. Three slots (the root, a heading and a recycler) are mapped
 * by id and passed to ViewLimitCardsBinding2, with no included layouts and no observed fields. The
 * fragment listener is accepted and discarded, so executeBindings has nothing to bind and only
 * resets pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsFragment;

public class ViewLimitCardsBinding3 extends ViewLimitCardsBinding2 {
    @Nullable
    public static final SparseIntArray idToIndex;

    static  {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.mireLixHeading, 1);
        idToIndex.put(R.id.recyclerViewLimitCards, 2);
    }

    public long pendingFlags = -1L;

    public ViewLimitCardsBinding3(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                        ViewLimitCardsBinding3.idToIndex));
    }

    private ViewLimitCardsBinding3(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] bindings) {
        // Slot 0 is the root; it is not passed to the superclass, so its tag is cleared through a
        // direct cast.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; no branch tests it, so the next executeBindings just
            // clears it and hasPendingBindings turns false.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 reports true even though setFragment keeps nothing.
            setFragment((ViewLimitCardsFragment.BindingListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ViewLimitCardsFragment.BindingListener Fragment) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }
}
