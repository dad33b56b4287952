/*
 * Declares the reset PIN screen's data binding: a presenter slot typed to
 * ResetPinFragment.ResetPinMarker, plus final fields for the two PIN inputs, the submit button and
 * two text views. The constructor forwards component, root and field count to ViewDataBinding and
 * stores five of its eleven views. A concrete subclass supplies setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelnonor.viewers.cards.resetpin.ResetPinFragment;

public abstract class ResetPinBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    /**
     * Null until a subclass's setPresenter stores a marker.
     */
    public ResetPinFragment.ResetPinMarker mPresenter;
    public final AppCompatTextView bottom;
    public final AppCompatEditText confirmPinInput;
    public final AppCompatEditText newPinInput;
    public final AppCompatButton submitButton;
    public final AppCompatTextView msgTitle;

    static {
        NONE = 0;
    }

    /**
     * Space here is android.widget.Space, unlike the androidx.legacy Space taken by other bindings
     * in this package.
     */
    public ResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView bottomTitle, AppCompatTextView bottom
        , AppCompatTextView cardActivationResetCardTitle, AppCompatTextView cardActivationResetCardTitleDes
        , AppCompatEditText confirmPinInput, AppCompatTextView cardActivationResetCardTitleDes1
        , AppCompatEditText newPinInput, AppCompatButton submitButton
        , Space space, AppCompatTextView msgTitle
        , AppCompatTextView msgp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.confirmPinInput = confirmPinInput;
        this.newPinInput = newPinInput;
        this.submitButton = submitButton;
        this.msgTitle = msgTitle;
    }
    public abstract void setPresenter(@Nullable ResetPinFragment.ResetPinMarker presenter);
}
