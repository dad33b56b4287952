/*
 * Binds a layout of nine text views under a ConstraintLayout root, with no variables, observed
 * fields or listeners. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only
 * clears it, so the binding is pending just until that pass runs. bind builds a new binding over
 * an already-inflated view using DataBinding's default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;

public class FragmentViewInstallationListBinding extends EarningsSummaryBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 9 are found by id; slot 0 is the root, whose binding tag the constructor
        // clears.
        VIEWS_WITH_IDS.put(R.id.tvTopTextView, 1);
        VIEWS_WITH_IDS.put(R.id.tvRetailOutView, 2);
        VIEWS_WITH_IDS.put(R.id.tvRetailName, 3);
        VIEWS_WITH_IDS.put(R.id.tvTerminalId, 4);
        VIEWS_WITH_IDS.put(R.id.tvStatus, 5);
        VIEWS_WITH_IDS.put(R.id.tvCreatedDate, 6);
        VIEWS_WITH_IDS.put(R.id.tvCreatedBy, 7);
        VIEWS_WITH_IDS.put(R.id.tvTerminalType, 8);
        VIEWS_WITH_IDS.put(R.id.tvRemark, 9);
    }

    public long dirtyFlags;

    public FragmentViewInstallationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private FragmentViewInstallationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is slot 7 (tvCreatedBy) and the last is slot 1 (tvTopTextView).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public static FragmentViewInstallationListBinding bind(View view) {
        // Each call maps the view again and returns a fresh binding object.
        return new FragmentViewInstallationListBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
