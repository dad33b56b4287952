/*
 * Concrete binding for the card limit layout, whose only observed child is the included
 * custom_loader layout. The constructor maps six slots, registers the loader binding as contained,
 * and invalidates both. After that, executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to the loader so the two stay in step. A change reported by the
 * loader marks bit 1 dirty, and the marker variable is routed through setVariable to setMarker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.CardLimitFragment;

public class FragmentCardLimitBinding extends CardLimitBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Six slots are used. Slot 0 is the root CardView, 1 is the constraint layout holding the
        // include, 2 is the loader's binding, and 3 to 5 are the views with ids listed below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"custom_loader"}, new int[]{2}, new int[]{R.layout.custom_loader});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mireLixHeading, 3);
        sViewsWithIds.put(R.id.spacess, 4);
        sViewsWithIds.put(R.id.recyclerViewCardDetails, 5);
    }

    public FragmentCardLimitBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCardLimitBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Here 1 is the number of observed local fields. Field 0 is the loader binding, which
        // onFieldChange checks for.
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (ImageLayoutBinding2) bindings[2], (RecyclerView) bindings[5], (Space) bindings[4]);
        this.cardLimitLayout.setTag(null);
        // Registers the loader as a child binding so its rebinds and changes are tied to this one.
        setContainedBinding(this.customLoaderBinding);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, under the lock, and then the loader runs its own pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.customLoaderBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.customLoaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 4 and also invalidates the loader, so both are rebuilt on the next
            // pass.
            this.mDirtyFlags = 4;
        }
        this.customLoaderBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCustomLoaderBinding((ImageLayoutBinding2) object, fieldId);
    }

    private boolean onChangeCustomLoaderBinding(ImageLayoutBinding2 customLoaderBinding, int fieldId) {
        // Only fieldId 0 counts. Bit 1 is OR'd in, and returning true tells the caller that a
        // rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.customLoaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.CardLimitBinding
    public void setMarker(CardLimitFragment.Marker marker) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. It is cast to the marker type, so a value of another
        // type throws ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setMarker((CardLimitFragment.Marker) variable);
        return true;
    }
}
