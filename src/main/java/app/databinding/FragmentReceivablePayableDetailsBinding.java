/*
 * Binds the receivable and payable details screen, which has no variables and no click wiring. The
 * constructor maps twenty slots: the root, an included empty_list layout held as noDataLayout, and
 * eighteen views found by id. invalidateAll and hasPendingBindings cover both bindings, and
 * executeBindings clears its own bits and then runs the included layout's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class FragmentReceivablePayableDetailsBinding extends ReceivablePayableBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twenty equals the slot count given to mapBindings; the include lives inside slot 0, the
        // root LinearLayout, and its binding goes into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(
            0,
            new String[]{"empty_list"},
            new int[]{1},
            new int[]{R.layout.empty_list}
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llTopHeadingView, 2);
        VIEWS_WITH_IDS.put(R.id.transactionHeading, 3);
        VIEWS_WITH_IDS.put(R.id.llTopSearchingView, 4);
        VIEWS_WITH_IDS.put(R.id.radioGroup, 5);
        VIEWS_WITH_IDS.put(R.id.rbMerchant, 6);
        VIEWS_WITH_IDS.put(R.id.rbTerminal, 7);
        VIEWS_WITH_IDS.put(R.id.mearchantidHeading, 8);
        VIEWS_WITH_IDS.put(R.id.enteredNumber, 9);
        VIEWS_WITH_IDS.put(R.id.etTerminalId, 10);
        VIEWS_WITH_IDS.put(R.id.tvClear, 11);
        VIEWS_WITH_IDS.put(R.id.tvSearch, 12);
        VIEWS_WITH_IDS.put(R.id.llFormdateView, 13);
        VIEWS_WITH_IDS.put(R.id.tvFromDateDatePicker, 14);
        VIEWS_WITH_IDS.put(R.id.llToDateView, 15);
        VIEWS_WITH_IDS.put(R.id.tvToDateDatePicker, 16);
        VIEWS_WITH_IDS.put(R.id.textViewClear, 17);
        VIEWS_WITH_IDS.put(R.id.tvSearchAddOnList, 18);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 19);
    }

    public long dirtyFlags;

    public FragmentReceivablePayableDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentReceivablePayableDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is noDataLayout, routed
        // through onFieldChange.
        super(bindingComponent, root, 1
                , (EmptyListBinding) bindings[1]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (RadioGroup) bindings[5]
                , (MaterialRadioButton) bindings[6]
                , (MaterialRadioButton) bindings[7]
                , (RecyclerView) bindings[19]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[16]
        );
        // Replaced by 0x2 in invalidateAll at the end of this constructor.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Makes noDataLayout a child of this binding so rebind requests from it go through this
        // binding.
        setContainedBinding(this.noDataLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is full invalidation and bit 0x1 is set by onChangeHeaderBinding;
                // executeBindings reads neither and only clears them.
                dirtyFlags = 0x2L;
        }
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout shares the owner so any LiveData it binds follows this screen's
        // lifecycle.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((EmptyListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Receives changes from local field 0, the included noDataLayout binding; only fieldId 0 sets
     * bit 0x1 and reports a change.
     */
    private boolean onChangeHeaderBinding(EmptyListBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because no view here depends on them, but the
            // included layout is still rebound on every pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(noDataLayout);
    }
}
