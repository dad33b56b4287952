/*
 * Concrete binding for the password-change OTP step. The constructor maps five view slots and
 * creates a single IndexedClickListener with source id 1 that routes clicks back to handle. It
 * then sets dirty bit 0x2, so the first executeBindings attaches that listener to the submit
 * button. setHandler stores the handler and requests a rebind. handle reads the handler current at
 * click time and calls validateOtp on its fragment, so a click with no handler does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.login.listeners.IndexedClickListener;

import com.freedomotpview.OTPView;
import com.pelnonor.R;
import com.pelnonor.viewers.changepassword.ChangePasswordOtpValidationFragment;

/**
 * Binds fragment_change_password_otp_validation: the verify button (click 1) goes to the handler's
 * fragment.
 */
public class ChangePasswordOtpBindingImpl extends ChangePasswordOtpBinding implements IndexedClickListener.IndexedClickHandler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ids for slots 2 to 4 are listed; slot 0 is the root and slot 1, the submit button,
        // is absent from this table.
        sViewsWithIds.put(R.id.optVerificationHeading, 2);
        sViewsWithIds.put(R.id.enterDigitText, 3);
        sViewsWithIds.put(R.id.otpView, 4);
    }

    @Nullable
    private final View.OnClickListener mCallbackSubmit;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangePasswordOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, covering the root, the button and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangePasswordOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The OTP view comes from slot 4 and the submit button from slot 1.
        super(bindingComponent, root, 0
                , (OTPView) bindings[4]
                , (AppCompatButton) bindings[1]
                );
        ((View) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Built once per binding; the 1 is the sourceId that handle later receives.
        mCallbackSubmit = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings checks, and it is what attaches the click
            // listener.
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
        if (1 == variableId) {
            setHandler((ChangePasswordOtpValidationFragment.ChangePasswordOtpHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChangePasswordOtpValidationFragment.ChangePasswordOtpHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed, but executeBindings does not test it: the
            // click path reads mHandler at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while bindings run is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listener is attached; a
        // later setHandler alone leaves only 0x1 and reattaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallbackSubmit);
        }
    }

    @Override
    public final void handle(int sourceId, View callbackArg_0) {
        // A local copy, so the null check and the call use the same handler even if setHandler
        // runs in between.
        ChangePasswordOtpValidationFragment.ChangePasswordOtpHandler handler = mHandler;
        if (handler != null) {
            // sourceId is ignored, since this binding creates only one callback.
            handler.getFragment().validateOtp();
        }
    }
}
