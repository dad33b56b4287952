/*
 * Binds the OTP check screen and runs OTP validation when submit is tapped. With no observed local
 * fields, the only flag that acts is 0x2: invalidateAll sets it, and executeBindings then attaches
 * the submit listener. handle reads the OtpBindingListener given to setHandler and checks that the
 * entered code has 6 characters. It then shows the loader, starts otpValidation in the view
 * model's coroutine scope with the code and the fragment's userName and email, and passes the same
 * LiveData to OtpResultHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.login.listeners.IndexedClickListener;
import app.listeners.ViewUtils;
import observers.LiveDataObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.home.requests.OtpValidationKt;
import app.landing.OtpResultHandler;
import app.dialogs.CommonUtilsKt;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.landing.LandingDismissDialog;
import com.pelnonor.viewers.landing.OtpValidationFragment;
import com.freedomotpview.OTPView;

public class FragmentOtpValidationBinding extends OtpValidationBinding implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pelnoNorLogo, 2);
        sViewsWithIds.put(R.id.optVerificationHeading, 3);
        sViewsWithIds.put(R.id.enterDigitText, 4);
        sViewsWithIds.put(R.id.otpView, 5);
        sViewsWithIds.put(R.id.maxThreeAttemptAllowed, 6);
        sViewsWithIds.put(R.id.resendOtpOption, 7);
        sViewsWithIds.put(R.id.resendOTP, 8);
    }
    public final View.OnClickListener mCallback3;

    public FragmentOtpValidationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the card root and submit button take slots 0 and 1, and sViewsWithIds
        // places the rest at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentOtpValidationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange returns false for every input.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (OTPView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                );
        this.cardView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the executeBindings pass that invalidateAll
        // schedules attaches this listener.
        mCallback3 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so the next pass attaches the submit listener again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((OtpValidationFragment.OtpBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable OtpValidationFragment.OtpBindingListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x1 marks a handler change. executeBindings does not read it, because onClick reads
            // handler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, setHandler makes 0x3, and 0x3 & 0x2 = 2 attaches
        // the listener. A later setHandler alone leaves 0x1, and the button keeps its listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void handle(int sourceId, View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OtpValidationFragment.OtpBindingListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Example: a 5-character entry shows enter_six_digit_OTP and sends nothing, and only
            // exactly 6 goes on. The dialog is skipped when the fragment has no activity.
            if (handler.this$0.binding.otpView.getOtp().length() != 6) {
                FragmentActivity activity = handler.this$0.getActivity();
                if (activity != null) {
                    String message = handler.this$0.getString(R.string.enter_six_digit_OTP);
                    CommonUtilsKt.showInformationDialog(activity,
                            message == null ? handler.this$0.getString(R.string.something_went_wrong_try_again) : message,
                            LandingDismissDialog.INSTANCE);
                }
            } else {
                OtpValidationFragment fragment = handler.this$0;
                // The code, userName and email are read into locals before the launch, so the
                // coroutine uses the values as they were at the tap even if the fields change
                // later.
                String otp = fragment.binding.otpView.getOtp();
                String customerId = fragment.userName;
                String mobileNumber = fragment.email;
                fragment.showBaseLoader();
                HomeViewModel viewModel = (HomeViewModel) fragment.homeViewModel.getValue();
                // The same LiveData goes to otpValidation and to OtpResultHandler. The launch runs
                // in viewModelScope, which is cancelled when the view model is cleared.
                MutableLiveData data = ViewUtils.createLiveData(viewModel);
                // Default context and start mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> OtpValidationKt.otpValidation(viewModel.getRepository(), data, viewModel, otp, customerId, mobileNumber, continuation));
                LiveDataObserver.observe(fragment, data, new OtpResultHandler(fragment));
            }
        }
    }
    /**
     * Builds the binding over an already inflated view, with no DataBindingComponent.
     */
    public static FragmentOtpValidationBinding bind(@NonNull View view) {
        return new FragmentOtpValidationBinding(null, view);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
