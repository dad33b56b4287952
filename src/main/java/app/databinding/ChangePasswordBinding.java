/*
 * Declares the typed view references for the change password screen. These are the old, new and
 * confirm inputs, their icons, two visibility toggles and a submit button, plus a mutable handler
 * that the concrete binding sets through setHandler. Subclasses supply the views to the
 * constructor, and the static bind methods attach a binding to an existing
 * fragment_change_password view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.changepassword.ChangePasswordFragment;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final AppCompatEditText oldPassword;
    public final ImageView oldPasswordIcon;
    public final ImageView confirmPasswordIcon;
    public final AppCompatEditText confirmNewPassword;
    public final AppCompatEditText newPassword;
    public final ImageView newPasswordToggle;
    public final ImageView confirmPasswordToggle;
    public final AppCompatButton submitButton;
    /**
     * Not final, unlike the view fields, because setHandler assigns it after construction.
     */
    public ChangePasswordFragment.ChangePasswordHandler handler;
    public final ImageView newPasswordIcon;

    /**
     * Arguments arrive in layout mapping order and are stored by position under different names.
     * passwordInput becomes oldPassword, confirmInput becomes confirmNewPassword and
     * newPasswordInput becomes newPassword, so a layout change must keep this positional wiring in
     * step.
     */
    public ChangePasswordBinding(
            Object component,
            View root,
            int rootIndex,
            AppCompatTextView oldPasswordLabel,
            AppCompatEditText passwordInput,
            AppCompatTextView newPasswordLabel,
            ImageView oldPasswordIcon,
            ImageView newPasswordIcon,
            ImageView confirmPasswordIcon,
            LinearLayout iconLayout,
            AppCompatEditText confirmInput,
            AppCompatTextView confirmPasswordLabel,
            AppCompatEditText newPasswordInput,
            AppCompatTextView newPasswordTitle,
            ImageView newPasswordToggle,
            ImageView confirmPasswordToggle,
            AppCompatButton submitButton,
            TextView iconText
    ) {
        super(component, root, rootIndex);
        this.oldPassword = passwordInput;
        this.oldPasswordIcon = oldPasswordIcon;
        this.newPasswordIcon = newPasswordIcon;
        this.confirmPasswordIcon = confirmPasswordIcon;
        this.confirmNewPassword = confirmInput;
        this.newPassword = newPasswordInput;
        this.newPasswordToggle = newPasswordToggle;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.submitButton = submitButton;
    }


    public abstract void setHandler(ChangePasswordFragment.ChangePasswordHandler changePasswordHandler);


    public static final int rootIndex = 0;

    public static ChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for the view as the fragment_change_password layout. The cast throws
     * ClassCastException if that layout produced another binding type.
     */
    public static ChangePasswordBinding bind(View view, Object component) {
        return (ChangePasswordBinding) bind(component, view, R.layout.fragment_change_password);
    }

}
