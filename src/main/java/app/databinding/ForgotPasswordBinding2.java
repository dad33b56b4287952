/*
 * Concrete binding for the forgot-password layout that also validates the form when its submit
 * button is clicked. The constructor resolves the views through the id map and creates one
 * IndexedClickListener with index 1 that calls back into handle. It then calls invalidateAll,
 * which sets the 0x2 flag so that the next executeBindings attaches that listener to the submit
 * button. setHandler stores the fragment callback that handle later uses to read the inputs and to
 * start observing the validation result.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordFragment;
import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordResponseAction;

import java.util.Objects;

import app.landing.LandingViewModel;
import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;
import app.dialogs.CommonUtilsKt;

public class ForgotPasswordBinding2 extends ForgotPasswordBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps six view ids to slots 2 to 7; slot 0 (the root) and slot 1 (the submit button) are not
     * in the map.
     */
    public static final android.util.SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor with index 1 and reused, so every executeBindings pass
     * attaches the same instance. handle ignores that index because this binding has only one
     * click target.
     */
    public final View.OnClickListener onClickListener;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.constraintLayout, 2);
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.userName, 4);
        viewIdMap.put(R.id.emailid, 5);
        viewIdMap.put(R.id.space, 6);
        viewIdMap.put(R.id.guidelineOne, 7);
    }

    public ForgotPasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ForgotPasswordBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[3], (ConstraintLayout) bindings[2],
                (androidx.appcompat.widget.AppCompatEditText) bindings[5],
                (androidx.constraintlayout.widget.Guideline) bindings[7],
                (android.widget.Space) bindings[6],
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.forgotSubmitButton.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int viewId, View view) {
        // With no handler set yet, a click does nothing.
        ForgotPasswordFragment.ViewBindingCallback callback = handler;
        boolean isHandlerExists = callback != null;
        if (isHandlerExists) {
            // getActivity returns null while the fragment is detached, so the keyboard is hidden
            // only when an activity is available.
            FragmentActivity activity = callback.getFragment().getActivity();
            if (activity != null) {
                CommonUtilsKt.hideKeyboardFrom(activity, null);
            }
            String masterId = String.valueOf(callback.getFragment().binding.userNameInput.getText());
            String emailId = String.valueOf(callback.getFragment().binding.emailInput.getText());
            ForgotPasswordFragment fragment = callback.getFragment();
            LandingViewModel viewModel = fragment.repository;
            Objects.requireNonNull(viewModel);
            MutableLiveData<Integer> validateCredentials = new MutableLiveData<>();
            // The user id is rejected only when its length is 0, while the email is rejected when
            // it is blank, so a whitespace-only user id passes. For user id " " and email "x" the
            // value becomes 1000; for email "  " it becomes the email-required string id.
            boolean isUserIdEmpty = masterId.length() == 0;
            if (isUserIdEmpty) {
                validateCredentials.setValue(R.string.user_name_is_required);
            } else if (kotlin.text.StringsKt.isBlank(emailId)) {
                validateCredentials.setValue(R.string.email_id_is_required);
            } else {
                validateCredentials.setValue(1000);
            }
            // Each click creates a fresh LiveData that already holds its value, and the response
            // action receives the fragment plus both entered strings.
            LiveDataObserver.observe(fragment, validateCredentials, new ForgotPasswordResponseAction(callback.getFragment(), masterId, emailId));
        }
    }

    @Override
    public void setHandler(ForgotPasswordFragment.ViewBindingCallback Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed, but executeBindings acts only on 0x2, so a
            // handler change alone does not reattach the listener. After the constructor and one
            // setHandler the flags are 0x3, and the next pass sets the listener once and resets
            // the flags to 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.forgotSubmitButton.setOnClickListener(onClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ForgotPasswordFragment.ViewBindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
