/*
 * Concrete binding for a search form with an included empty-list layout. A static table places the
 * include in slot 1 and eighteen named views in slots 2 to 19, and the constructor passes all of
 * them to ApplicationFormBinding. headerBinding is registered as a contained binding and tracked
 * as local field 0. Because of this, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the child. dirtyFlags holds only this binding's own pending
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class TransactionSearchBindingImpl extends ApplicationFormBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;

    static {
        // Twenty slots. setIncludes records that the view at slot 0 contains one include tagged
        // empty_list, to be bound into slot 1 with the empty_list layout.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"empty_list"}, new int[]{1}, new int[]{R.layout.empty_list});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.llTopHeadingView, 2);
        viewIdIndex.put(R.id.transactionHeading, 3);
        viewIdIndex.put(R.id.llTopSearchingView, 4);
        viewIdIndex.put(R.id.radioGroup, 5);
        viewIdIndex.put(R.id.rbMerchant, 6);
        viewIdIndex.put(R.id.rbTerminal, 7);
        viewIdIndex.put(R.id.mearchantidHeading, 8);
        viewIdIndex.put(R.id.enteredNumber, 9);
        viewIdIndex.put(R.id.etTerminalId, 10);
        viewIdIndex.put(R.id.tvClear, 11);
        viewIdIndex.put(R.id.tvSearch, 12);
        viewIdIndex.put(R.id.llFormdateView, 13);
        viewIdIndex.put(R.id.tvFromDateDatePicker, 14);
        viewIdIndex.put(R.id.llToDateView, 15);
        viewIdIndex.put(R.id.tvToDateDatePicker, 16);
        viewIdIndex.put(R.id.textViewClear, 17);
        viewIdIndex.put(R.id.tvSearchAddOnList, 18);
        viewIdIndex.put(R.id.recyclerView, 19);
    }

    public long dirtyFlags = -1;

    public TransactionSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes,
                viewIdIndex));
    }

    private TransactionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is watched as local field 0. Slot 1 is
        // cast to EmptyListBinding, the binding that mapBindings built from the include table.
        super(bindingComponent, root, 1
                , (EmptyListBinding) bindings[1],
                (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[8],
                (RadioGroup) bindings[5],
                (MaterialRadioButton) bindings[6],
                (MaterialRadioButton) bindings[7],
                (RecyclerView) bindings[19],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[16]);
        // Makes this binding the container of headerBinding, so the child's rebind requests go
        // through this one.
        this.setContainedBinding(headerBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending 0x1 from a header change. The child is invalidated
            // as well, so both refresh together.
            dirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared; every id is reported as set.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner for any LiveData it observes.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((EmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(EmptyListBinding HeaderBinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the framework schedule a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flags, runs the included binding's pending bindings in the same
        // pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
