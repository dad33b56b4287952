/*
 * Declares the data-binding base for the login layout. It keeps references to the included image
 * layout binding, the username and password fields, the remember check box, the login button and
 * the title, label, link and error texts. setFragment, which takes a LoginHandler, is left to a
 * subclass, and a static bind helper attaches the binding to an existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.pelnonor.viewers.landing.login.LoginFragment;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the LoginHandler for subclasses; nothing in this class assigns it.
     */
    public LoginFragment.LoginHandler mFragment;
    public final ImageLayoutBinding2 includedLayout;
    public final AppCompatTextView titleText;
    public final AppCompatEditText usernameField;
    public final AppCompatCheckBox rememberCheckBox;
    public final AppCompatButton loginButton;
    public final AppCompatTextView labelText;
    public final AppCompatTextView linkText;
    public final AppCompatEditText passwordField;
    public final TextView errorText;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFragment(LoginFragment.LoginHandler fragment);

    public static LoginFragmentBinding bind(android.view.View view) {
        // Unlike the other bind helpers in this package, this one passes a null component straight
        // to ViewDataBinding.bind, with the fragment_login layout id.
        return (LoginFragmentBinding) ViewDataBinding.bind(null, view, com.pelnonor.R.layout.fragment_login);
    }

    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView loginBg, ConstraintLayout loginLayout
            , ImageLayoutBinding2 includedLayout, AppCompatTextView titleText
            , Guideline leftGuideline, Guideline rightGuideline
            , AppCompatEditText passwordField, AppCompatCheckBox rememberCheckBox, Space space
            , AppCompatButton loginButton, AppCompatTextView labelText
            , AppCompatTextView linkText, AppCompatEditText usernameField, TextView errorText) {
        // The card, the inner layout, both guidelines and the Space are accepted in the layout's
        // view order but not stored. The other views go into the fields above.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.usernameField = usernameField;
        this.rememberCheckBox = rememberCheckBox;
        this.loginButton = loginButton;
        this.labelText = labelText;
        this.linkText = linkText;
        this.passwordField = passwordField;
        this.errorText = errorText;
    }
}
