/*
 * Declares the update profile screen's data binding: final fields for the mobile and e-mail inputs
 * and the submit button, and a presenter slot typed to UpdateProfileFragment.EmptyHolder. The
 * constructor forwards component, root and field count to ViewDataBinding and stores three of its
 * six views. The one-argument bind delegates to the two-argument form with the default component,
 * which resolves the binding for fragment_update_profile and casts it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment;

public abstract class UpdateProfileBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public UpdateProfileFragment.EmptyHolder mPresenter;
    public final AppCompatEditText emailId;
    public final AppCompatEditText mobile;
    public final AppCompatButton submitButton;

    static {
        NONE = 0;
    }

    public UpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText emailId, androidx.appcompat.widget.AppCompatTextView emailIdHeading, androidx.appcompat.widget.AppCompatEditText mobile
        , androidx.appcompat.widget.AppCompatTextView mobileEmailAndUpdateHeading, androidx.appcompat.widget.AppCompatTextView mobileHeading
        , androidx.appcompat.widget.AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailId = emailId;
        this.mobile = mobile;
        this.submitButton = submitButton;
    }
    public abstract void setPresenter(@Nullable UpdateProfileFragment.EmptyHolder presenter);

    public static UpdateProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateProfileBinding bind(View view, Object component) {
        // The inner call resolves to ViewDataBinding's static bind(component, view, layoutId), not
        // to this overload, so it does not recurse.
        return (UpdateProfileBinding) bind(component, view, R.layout.fragment_update_profile);
    }
}
