/*
 * Abstract binding for the hotlist and reissue screen. The constructor receives twelve widgets but
 * keeps only six of them as final fields, and it stores the reason label under the name
 * descriptionText. The static bind method attaches an existing view tree using the default binding
 * component and the fragment_hotlist_reissue layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class HotlistReissueBinding extends ViewDataBinding {

    /**
     * Assigned 0 once, in the static block that follows.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Public and mutable; it is null until assigned, and setHandler is the abstract setter for it.
     */
    public HotlistReissueFragment.HotlistReissueHolder handler;

    public HotlistReissueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView infoText, AppCompatTextView headingText,
            AppCompatTextView acceptText, MaterialRadioButton radioButtonOne,
            MaterialRadioButton radioButtonTwo, AppCompatTextView spinnerLabel,
            AppCompatSpinner spinner, AppCompatButton submitButton, AppCompatTextView hotlistReissueLine1,
            Space space, AppCompatTextView reasonLabel,
            AppCompatTextView fnBselectFeesHotlistReissue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingText = headingText;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.spinner = spinner;
        this.submitButton = submitButton;
        // The reasonLabel argument becomes descriptionText; the other six widget arguments are not
        // kept.
        this.descriptionText = reasonLabel;
    }

    public abstract void setHandler(@Nullable HotlistReissueFragment.HotlistReissueHolder handler);

    @NonNull
    public final AppCompatTextView headingText;
    @NonNull
    public final MaterialRadioButton radioButtonOne;
    @NonNull
    public final MaterialRadioButton radioButtonTwo;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final AppCompatTextView descriptionText;

    public static HotlistReissueBinding bind(View view) {
        // The cast expects the layout to be bound to a HotlistReissueBinding subclass; any other
        // binding type fails with ClassCastException.
        return (HotlistReissueBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.pelnonor.R.layout.fragment_hotlist_reissue);
    }
}
