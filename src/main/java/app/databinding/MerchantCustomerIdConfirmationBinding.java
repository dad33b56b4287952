/*
 * Concrete binding for the merchant ID confirmation layout. It maps seven slots and passes the two
 * inputs, their headings, a spacer, the root container and the submit button to the
 * MerchantCustomerIdBinding parent, and it keeps the handler variable. No bind pass sets anything
 * on the views, so executeBindings only clears the dirty flags. setHandler stores the handler
 * without scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnonor.R;
import com.pelnonor.viewers.confirmation.MerchantCustomerIDConfirmation;

/**
 * Binds fragment_customer_merchant_id_confirmation: the two merchant ID inputs and the submit
 * button (binding_1); the handler is kept, the layout binds none of its members.
 */
public class MerchantCustomerIdConfirmationBinding extends MerchantCustomerIdBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the container root and slot 1 the tagged submit button. The headings, inputs
        // and spacer come from their ids at slots 2 to 6, so mapBindings needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merchantIdHeading, 2);
        sViewsWithIds.put(R.id.merchantId, 3);
        sViewsWithIds.put(R.id.reEnterMerchantIdHeading, 4);
        sViewsWithIds.put(R.id.reEnterMerchantId, 5);
        sViewsWithIds.put(R.id.space, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MerchantCustomerIdConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MerchantCustomerIdConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's constructor, not slot order: spacer, first input, second
        // heading, second input, first heading, container, submit button.
        super(bindingComponent, root, 0
                , (Space) bindings[6]
                , (AppCompatEditText) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatButton) bindings[1]
                );
        // container is slot 0, the root, so both tags cleared here are the ones mapBindings used.
        this.container.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2; no code in this class tests individual bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the handler; any other id returns false.
        if (1 == variableId) {
            setHandler((MerchantCustomerIDConfirmation.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable MerchantCustomerIDConfirmation.ClickHandler Handler) {
        // Only the field is written, with no dirty bit, notification or rebind, since
        // executeBindings uses nothing from the handler.
        this.handler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
