/*
 * Binds the change-password layout and runs its submit flow. The constructor maps the inflated
 * views into a 16-slot array, passes them to the superclass and marks everything dirty, so the
 * first executeBindings attaches one IndexedClickListener to the submit button. A click arrives in
 * handle. It reads the three password fields through the handler's fragment, checks them in a
 * fixed order, and then either shows one information dialog or starts the change request on the
 * fragment's LandingViewModel. dirtyFlags is the state shared by the setters and executeBindings,
 * and the code here touches it only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.changepassword.ChangePasswordFragment;
import com.pelnonor.viewers.changepassword.ChangePasswordOtpResponse;
import com.pelnonor.viewers.changepassword.ConfirmPasswordRequiredCallback;
import com.pelnonor.viewers.changepassword.InvalidConfirmPasswordCallback;
import com.pelnonor.viewers.changepassword.InvalidNewPasswordCallback;
import com.pelnonor.viewers.changepassword.NewPasswordRequiredCallback;
import com.pelnonor.viewers.changepassword.OldPasswordRequiredCallback;
import com.pelnonor.viewers.changepassword.PasswordMismatchCallback;
import app.dialogs.CommonUtilsKt;
import app.landing.ChangePasswordOtpLauncher;
import app.landing.LandingViewModel;
import app.changepassword.ui.ChangePasswordResultHandler;
import app.login.listeners.IndexedClickListener;
import app.state.UiState;
import observers.LiveDataObserver;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Objects;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the submit
     * button, are not in this table, and the constructor clears the tags of both once they are
     * mapped.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 records a new handler and bit 0x2 a full invalidation. invalidateAll replaces the
     * initial -1 before the constructor returns.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.llPasswordView, 2);
        viewIdIndex.put(R.id.changePasswordHeading, 3);
        viewIdIndex.put(R.id.oldPasswordHeading, 4);
        viewIdIndex.put(R.id.oldPassword, 5);
        viewIdIndex.put(R.id.imgShowOldPassword, 6);
        viewIdIndex.put(R.id.newPasswordHeading, 7);
        viewIdIndex.put(R.id.passwordInfoNewPassword, 8);
        viewIdIndex.put(R.id.newPassword, 9);
        viewIdIndex.put(R.id.imgShowNewPasswordPassword, 10);
        viewIdIndex.put(R.id.tvErrorMessageNewPassword, 11);
        viewIdIndex.put(R.id.confirmNewPasswordHeading, 12);
        viewIdIndex.put(R.id.passwordInfoConfirmPassword, 13);
        viewIdIndex.put(R.id.confirmNewPassword, 14);
        viewIdIndex.put(R.id.imgShowConfirmNewPassword, 15);
    }

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                null, viewIdIndex));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3],
                (AppCompatEditText) bindings[5],
                (AppCompatTextView) bindings[12],
                (ImageView) bindings[15],
                (ImageView) bindings[10],
                (ImageView) bindings[6],
                (LinearLayout) bindings[2],
                (AppCompatEditText) bindings[14],
                (AppCompatTextView) bindings[7],
                (AppCompatEditText) bindings[9],
                (AppCompatTextView) bindings[4],
                (ImageView) bindings[13],
                (ImageView) bindings[8],
                (AppCompatButton) bindings[1],
                (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The listener calls handle on this binding with id 1. It is created before invalidateAll,
        // so it exists by the time executeBindings attaches it.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only bit 0x2 remains, and that is the bit
            // executeBindings checks before setting the click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the handler; any other id returns false to report that nothing was set.
        if (1 == variableId) {
            setHandler((ChangePasswordFragment.ChangePasswordHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ChangePasswordFragment.ChangePasswordHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler change, but executeBindings acts only on bit 0x2. A later
            // handler therefore takes effect because handle reads this.handler at click time, not
            // through a new listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handle(int viewId,View self) {
        // Reads the field once so the whole click uses a single handler. With no handler, the
        // click does nothing.
        final ChangePasswordFragment.ChangePasswordHandler handler = this.handler;
        boolean hasHandler = (handler != null);
        if(hasHandler) {
            ChangePasswordFragment fragment = handler.getFragment();
            ChangePasswordBinding binding = fragment.binding;
            // requireNonNull throws NullPointerException if the fragment's binding is null. Each
            // field's text is read fresh on every click.
            final String oldPassword = String.valueOf(Objects.requireNonNull(binding).oldPassword.getText());
            binding = fragment.binding;
            final String newPassword = String.valueOf(Objects.requireNonNull(binding).newPassword.getText());
            binding = fragment.binding;
            final String confirmPassword = String.valueOf(Objects.requireNonNull(binding).confirmNewPassword.getText());

            // The checks run in this order and stop at the first failure, and each failure shows
            // one dialog with its own callback. For example, old "abc" with new "" gives the
            // new-password-required message and validates nothing further. No dialog appears when
            // the fragment has no activity.
            if (oldPassword.isEmpty()) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.old_password_is_required), OldPasswordRequiredCallback.INSTANCE);
                }
            } else if (newPassword.isEmpty()) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.new_password_is_required), NewPasswordRequiredCallback.INSTANCE);
                }
            } else if (!fragment.validatePassword(newPassword)) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.please_enter_valid_password), InvalidNewPasswordCallback.INSTANCE);
                }
            } else if (confirmPassword.isEmpty()) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.confirm_new_password_is_required), ConfirmPasswordRequiredCallback.INSTANCE);
                }
            } else if (!fragment.validatePassword(confirmPassword)) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.please_enter_valid_password), InvalidConfirmPasswordCallback.INSTANCE);
                }
            } else if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.new_password_and_confirm_password_should_be_same), PasswordMismatchCallback.INSTANCE);
                }
            } else {
                // all inputs valid: hide the button and send the change request
                ChangePasswordBinding changePasswordBinding = fragment.binding;
                binding = changePasswordBinding;
                // INVISIBLE hides the button but keeps its layout space, and an invisible view
                // receives no clicks while the loader shows.
                Objects.requireNonNull(binding).submitButton.setVisibility(View.INVISIBLE);
                fragment.showBaseLoader();
                LandingViewModel helper = fragment.helper;
                if (helper == null) {
                    helper = null;
                }
                // Throws NullPointerException when the fragment has no view model.
                Objects.requireNonNull(helper);
                // Each submit gets a fresh holder. The coroutine launched in the view model's
                // scope hands it, with the three passwords, to ChangePasswordOtpLauncher, and the
                // observer below watches the same holder.
                MutableLiveData<UiState<Response<List<ChangePasswordOtpResponse>>>> data = new MutableLiveData<>();
                final LandingViewModel viewModel = helper;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new ChangePasswordOtpLauncher(data, viewModel, oldPassword, newPassword, confirmPassword).invoke(continuation));
                // Observes data with the fragment as the first argument and a
                // ChangePasswordResultHandler built from the fragment and the new password.
                LiveDataObserver.observe(fragment, data, new ChangePasswordResultHandler(fragment, newPassword));

            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, then applies them outside it. A bit set
        // after the snapshot survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation (bit 0x2) sets the listener. A setHandler call alone (bit 0x1)
        // changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
