/*
 * Binds the cards screen layout, whose root includes the empty_list layout as a nested binding in
 * slot 1. The constructor maps seven view slots, hands them to CardsBinding and schedules a first
 * rebind. Dirty state lives in pendingFlags. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the included headerView binding. The fragment variable is
 * accepted but not kept, so executeBindings only clears flags and runs the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.CardsFragment;

public class CardsBinding2 extends CardsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idToIndex;

    static  {
        // Seven slots: 0 is the root, 1 the included empty_list binding, and 2 to 6 the views
        // found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                        7);
        includedLayouts.setIncludes(0, new String[] { "empty_list" }, new int[] { 1 },
                        new int[] { R.layout.empty_list});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.space, 2);
        idToIndex.put(R.id.cardHeading, 3);
        idToIndex.put(R.id.searchLayout, 4);
        idToIndex.put(R.id.etSearch, 5);
        idToIndex.put(R.id.recyclerViewCard, 6);
    }

    public long pendingFlags = -1L;

    public CardsBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree using includedLayouts and
        // idToIndex; the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, CardsBinding2.includedLayouts,
                        CardsBinding2.idToIndex));
    }

    private CardsBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] bindings) {
        // Local field count 1, because the included headerView is the one observed child and
        // reaches onFieldChange as local field 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[0], (EmptyListBinding) bindings[1],
                (AppCompatEditText) bindings[5], (RecyclerView) bindings[6],
                (LinearLayoutCompat) bindings[4], (Space) bindings[2]);
        rootLayout.setTag(null);
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind; no branch in executeBindings tests it, so any non-zero
            // value only keeps hasPendingBindings true until the next execution.
            pendingFlags = 4L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L)
                return true;
        }
        // Pending work in the included binding counts as pending here too.
        if (headerView.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((CardsFragment.ViewBindingCallback) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CardsFragment.ViewBindingCallback Fragment) {}

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((app.databinding.EmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(app.databinding.EmptyListBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change reported with field id 0 on the included binding sets bit 0 and
                    // returns true; other field ids are ignored and return false.
                    pendingFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.headerView);
    }
}
