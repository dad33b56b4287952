package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;

/**
 * Base binding for setting CCMS limits across all cards, with a nested title binding.
 */
public abstract class SetCCMSLimitAllCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public SetCCMSLimitAllCardFragment.OnBindingCallback mPresenter;
    public final ImageTitleBinding includeCmg;
    public final AppCompatEditText limitEditText;
    public final AppCompatSpinner spinner;
    public final AppCompatEditText transLimitEditText;
    public final AppCompatButton updateButton;
    public final AppCompatEditText userNoteEditText;

    static {
        NONE = 0;
    }

    /**
     * Views are passed by position, alternating an input with its label. Only the inputs, the
     * spinner, the button and the include are kept, so reordering the parameters silently swaps
     * fields.
     */
    public SetCCMSLimitAllCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView congratulationText, ImageTitleBinding includeCmg
        , androidx.appcompat.widget.AppCompatEditText limitEditText, androidx.appcompat.widget.AppCompatTextView limitTextView
        , androidx.appcompat.widget.AppCompatSpinner spinner, androidx.appcompat.widget.AppCompatTextView spinnerTextView
        , androidx.appcompat.widget.AppCompatEditText transLimitEditText, androidx.appcompat.widget.AppCompatTextView transLimitTextView
        , androidx.appcompat.widget.AppCompatButton updateButton, androidx.appcompat.widget.AppCompatEditText userNoteEditText
        , androidx.appcompat.widget.AppCompatTextView userNoteTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeCmg = includeCmg;
        this.limitEditText = limitEditText;
        this.spinner = spinner;
        this.transLimitEditText = transLimitEditText;
        this.updateButton = updateButton;
        this.userNoteEditText = userNoteEditText;
    }

    /**
     * Receives the fragment callback used by the update button; null is permitted.
     */
    public abstract void setPresenter(@Nullable SetCCMSLimitAllCardFragment.OnBindingCallback presenter);
}
