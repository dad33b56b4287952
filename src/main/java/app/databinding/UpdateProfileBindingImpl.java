/*
 * Binds the update profile layout and validates the entered mobile number and e-mail when the
 * submit button is tapped. The constructor maps seven view slots and creates an
 * IndexedClickListener with this binding as handler and source id 1. The first executeBindings
 * sees bit 0x2 and attaches that listener to the button. setPresenter only sets bit 0x1, which
 * executeBindings ignores, so handle reads mPresenter at click time and passes a message id, or
 * 1000, to an observer.
 */
package app.databinding;

import kotlin.text.StringsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.updateprofile.ProfileUpdateResultAction;
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment;

import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;

import java.util.Objects;
import java.util.regex.Pattern;

public class UpdateProfileBindingImpl extends UpdateProfileBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Only the headings and the two inputs are found by id, in slots 2 to 6. Slot 1, the submit
     * button, and slot 0, the root, are located by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mobileEmailAndUpdateHeading, 2);
        sViewsWithIds.put(R.id.mobileHeading, 3);
        sViewsWithIds.put(R.id.mobile, 4);
        sViewsWithIds.put(R.id.emailIdHeading, 5);
        sViewsWithIds.put(R.id.emailId, 6);
    }
    public final android.view.View.OnClickListener mCallback1;

    public UpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the listener bit. The first pass after construction sees 0x2 and
                // calls setOnClickListener, while later passes caused only by setPresenter carry
                // 0x1 and leave the button alone.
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
        // Id 1, the same id that setPresenter passes to notifyPropertyChanged, is the only one
        // accepted, and any other id returns false.
        if (1 == variableId) {
            setPresenter((com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment.EmptyHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment.EmptyHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept; for example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made while the views update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handle(int sourceId, android.view.View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingSafeUnboxPresentervalueJavaLangObjectNull;
        com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment.EmptyHolder presenter = mPresenter;

        // With no presenter a click does nothing: no validation runs and no LiveData is created.
        androidxDatabindingViewDataBindingSafeUnboxPresentervalueJavaLangObjectNull = (presenter) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxPresentervalueJavaLangObjectNull) {
            // Reads both inputs through the fragment's binding and trims surrounding whitespace,
            // so " 9876543210 " is checked as 9876543210.
            String mobileNumber = StringsKt.trim((CharSequence) String.valueOf(presenter.this$0.binding.mobile.getText())).toString();
            String emailAddress = StringsKt.trim((CharSequence) String.valueOf(presenter.this$0.binding.emailId.getText())).toString();
            UpdateProfileFragment fragment = presenter.this$0;
            // Throws NullPointerException before any validation if the fragment has no view model.
            Objects.requireNonNull(fragment.getViewModel());
            // validate the entered mobile number and e-mail before updating the profile
            MutableLiveData data = new MutableLiveData<>();
            // Only the first failing check sets a value: an empty mobile number is checked first,
            // then a length other than 10, then the pattern.
            if (mobileNumber.length() == 0) {
                data.setValue(R.string.mobile_number_is_required);
            } else if (mobileNumber.length() != 10) {
                data.setValue(R.string.invalid_mobile_number);
            } else if (!Pattern.matches("^[6789]{1}\\d{9}$", mobileNumber)) {
                // The pattern needs a leading 6, 7, 8 or 9 followed by nine digits, so 5123456789
                // ends here.
                data.setValue(R.string.invalid_mobile_number);
            } else if (emailAddress.length() == 0) {
                // Reached only once the mobile number has passed all three checks.
                data.setValue(R.string.email_id_is_required);
            } else if (!Pattern.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+", emailAddress)) {
                data.setValue(R.string.invalid_email_id);
            } else {
                data.setValue(1000);
            }
            // The trimmed values, not the raw text, go to ProfileUpdateResultAction along with the
            // fragment, which the observation is tied to.
            LiveDataObserver.observe(fragment, data, new ProfileUpdateResultAction(presenter.this$0, mobileNumber, emailAddress));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
