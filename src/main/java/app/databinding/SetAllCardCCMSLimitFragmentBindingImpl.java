/*
 * Data binding implementation that maps nine slots, one of which holds the nested binding of an
 * included loader layout. It keeps that nested binding in step with its own state. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then
 * forward to the included binding, so the loader rebinds together with this screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.setcardccmslimit.SetAllCardCCMSLimitFragment;

/**
 * Binds fragment_set_all_card_c_c_m_s_limit: the amount, the spinner, the submit button and the
 * included loader (custom_loader, inside binding_1); the view callback is kept.
 */
public class SetAllCardCCMSLimitFragmentBindingImpl extends SetAllCardCCMSLimitFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root 0, the include container 1, the loader's binding 2, and the views found
        // by id at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 1 contains one include of custom_loader, whose binding
        // goes into slot 2.
        sIncludes.setIncludes(1, new String[] {"custom_loader"}, new int[] {2}, new int[] {R.layout.custom_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentCcmsLimit, 3);
        sViewsWithIds.put(R.id.amountField, 4);
        sViewsWithIds.put(R.id.currencyHint, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.error, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetAllCardCCMSLimitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SetAllCardCCMSLimitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields given to the library; onFieldChange still
        // reports no change for it.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (ImageLayoutBinding2) bindings[2]
                , (AppCompatEditText) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatButton) bindings[8]
                );
        // Registers the included binding as a child, so the library ties its lifecycle to this
        // one.
        setContainedBinding(this.includedLayout);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views rebind on the next pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; only when they are clear does the included
        // binding decide the result.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((SetAllCardCCMSLimitFragment.BindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable SetAllCardCCMSLimitFragment.BindingCallback View) {
        // Stores the callback without raising a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout after this binding's flags are cleared.
        executeBindingsOn(includedLayout);
    }
}
