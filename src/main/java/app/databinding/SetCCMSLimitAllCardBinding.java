/*
 * Declares the data binding for fragment_set_ccms_limit_all_card: a presenter slot typed to the
 * fragment's OnBindingCallback, the included header binding, a spinner, three text inputs and an
 * update button. inflate and bind both go through ViewDataBinding with that layout id and
 * DataBindingUtil's default component, then cast the result to this type. A concrete subclass
 * supplies setPresenter.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;

public abstract class SetCCMSLimitAllCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public SetCCMSLimitAllCardFragment.OnBindingCallback mPresenter;
    public final ImageLayoutBinding2 includeCmg;
    public final AppCompatEditText limitInput;
    public final AppCompatSpinner spinner;
    public final AppCompatEditText maxInput;
    public final AppCompatButton updateButton;
    public final AppCompatEditText noteInput;

    static {
        NONE = 0;
    }

    public SetCCMSLimitAllCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView congratulationText, ImageLayoutBinding2 includeCmg
        , androidx.appcompat.widget.AppCompatEditText limitEditText, androidx.appcompat.widget.AppCompatTextView limitTextView
        , androidx.appcompat.widget.AppCompatSpinner spinner, androidx.appcompat.widget.AppCompatTextView spinnerTextView
        , androidx.appcompat.widget.AppCompatEditText transLimitEditText, androidx.appcompat.widget.AppCompatTextView transLimitTextView
        , androidx.appcompat.widget.AppCompatButton updateButton, androidx.appcompat.widget.AppCompatEditText userNoteEditText
        , androidx.appcompat.widget.AppCompatTextView userNoteTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several fields take names that differ from their parameters: limitEditText becomes
        // limitInput, transLimitEditText becomes maxInput and userNoteEditText becomes noteInput,
        // so callers must use the field names.
        this.includeCmg = includeCmg;
        this.limitInput = limitEditText;
        this.spinner = spinner;
        this.maxInput = transLimitEditText;
        this.updateButton = updateButton;
        this.noteInput = userNoteEditText;
    }

    public abstract void setPresenter(@Nullable SetCCMSLimitAllCardFragment.OnBindingCallback presenter);

    /**
     * Returns mPresenter as it stands, which is null until something assigns it.
     */
    public SetCCMSLimitAllCardFragment.OnBindingCallback getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the inflated view is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static SetCCMSLimitAllCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SetCCMSLimitAllCardBinding>inflateInternal(inflater, R.layout.fragment_set_ccms_limit_all_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetCCMSLimitAllCardBinding bind(View view) {
        // Looks up the binding for fragment_set_ccms_limit_all_card, so the view is expected to
        // come from that layout.
        return (SetCCMSLimitAllCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_set_ccms_limit_all_card);
    }
}
