/*
 * Concrete binding for the OTP validation layout that routes two clicks to the handler's fragment.
 * The constructor maps seven slots and creates two IndexedClickListener callbacks with ids 1 and
 * 2. The first bind pass after invalidateAll attaches them to the verify button and the resend
 * text. On a click, handle reads the current mHandler and calls validateOtp or resendOtp on its
 * this$0, so a handler set later needs no rebind. Dirty bit 0x1 marks a handler change and bit 0x2
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.login.listeners.IndexedClickListener;

import com.freedomotpview.OTPView;
import com.pelnonor.R;
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;

/**
 * Binds fragment_login_otp_validation: the verify button (click 1) and the resend link (click 2)
 * go to the handler's fragment.
 */
public class LoginOtpValidationBindingImpl extends LoginOtpValidationBinding implements IndexedClickListener.IndexedClickHandler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 2 are the root and the two bound views; the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optVerificationHeading, 3);
        sViewsWithIds.put(R.id.enterDigitText, 4);
        sViewsWithIds.put(R.id.otpView, 5);
        sViewsWithIds.put(R.id.countDownText, 6);
    }

    /**
     * Created once per binding; it carries source id 1 back to handle, and mCallbackResend carries
     * 2.
     */
    @Nullable
    private final View.OnClickListener mCallbackSubmit;
    @Nullable
    private final View.OnClickListener mCallbackResend;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginOtpValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginOtpValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are tagged views, the submit button and the resend text; slots 5 and 6
        // come from the id map. Slots 3 and 4 are mapped but no field keeps them.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (OTPView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatButton) bindings[1]
                );
        ((View) bindings[0]).setTag(null);
        this.resendOtp.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll schedules the bind pass that reads them.
        mCallbackSubmit = new IndexedClickListener(this, 1);
        mCallbackResend = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 1 is the handler; any other id is refused with false.
        if (1 == variableId) {
            setHandler((LoginOtpValidationFragment.LoginOtpHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable LoginOtpValidationFragment.LoginOtpHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2; the listeners read mHandler at
            // click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means flags set during the pass mark the binding
        // dirty again rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the listeners are attached. After
        // only setHandler they are 0x1, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallbackSubmit);
            this.resendOtp.setOnClickListener(mCallbackResend);
        }
    }

    @Override
    public final void handle(int sourceId, View callbackArg_0) {
        LoginOtpValidationFragment.LoginOtpHandler handler = mHandler;
        // Clicks that arrive before a handler is set are ignored.
        if (handler == null) {
            return;
        }
        // Ids other than 1 and 2 fall through and do nothing.
        switch (sourceId) {
            case 1:
                handler.this$0.validateOtp();
                break;
            case 2:
                handler.this$0.resendOtp();
                break;
        }
    }
}
