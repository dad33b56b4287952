/*
 * Data binding for the OTP verification screen: it maps four slots, attaches one click listener to
 * the submit button on the first rebind and routes each click to the current VerificationHandler.
 * Bit 0x1 of the dirty flags marks a handler change and bit 0x2 a full invalidation. Only 0x2
 * makes executeBindings touch the view, since the listener looks up the handler when it is
 * clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.listeners.IndexedClickListener;

import com.pelnonor.R;
import com.pelnonor.viewers.prirolin.PriroLinOTPVerificationFragment;

/**
 * Binding of fragment_q_r_sale_o_t_p_verification: the mobile number that got the OTP, the OTP
 * input and the submit button (binding_1).
 */
public class QrOtpVerificationBinding extends ViewDataBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Slots 2 and 3 come from ids; slot 1, the submit button, is located by its binding tag
     * instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.qrOtpMobileNumber, 2);
        sViewsWithIds.put(R.id.qrOtpInput, 3);
    }

    public final AppCompatButton submitButton;
    public final AppCompatTextView mobileText;
    public final AppCompatEditText otpInput;
    public PriroLinOTPVerificationFragment.VerificationHandler mHandler;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public QrOtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, submit button, mobile text and OTP input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QrOtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.submitButton = (AppCompatButton) bindings[1];
        this.mobileText = (AppCompatTextView) bindings[2];
        this.otpInput = (AppCompatEditText) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created once per binding; its index 1 is handed to handle, which does not branch on it.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int index, View view) {
        // With no handler set, clicks are ignored rather than failing.
        PriroLinOTPVerificationFragment.VerificationHandler handler = this.mHandler;
        if (handler != null) {
            handler.onSubmit();
        }
    }

    public void setHandler(PriroLinOTPVerificationFragment.VerificationHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The flags were copied and zeroed under the lock, so changes made during this pass raise
        // fresh bits for the next one.
        if ((flags & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
            setHandler((PriroLinOTPVerificationFragment.VerificationHandler) variable);
            return true;
        }
        return false;
    }
}
