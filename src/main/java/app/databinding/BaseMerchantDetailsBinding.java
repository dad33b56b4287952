/*
 * Holds merchant-details views as public final fields, plus a click-handler field, for subclasses
 * built from the fragment_merchant_details layout. A subclass's constructor passes every view to
 * the constructor here, and bind turns an already-inflated view into a binding through
 * DataBinding's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment;

/**
 * Base binding for the merchant details layout. It keeps nine of its views as fields, and
 * subclasses supply setHandler.
 */
public abstract class BaseMerchantDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Not assigned anywhere in this class.
     */
    public MerchantDetailsFragment.ClickHandler fragment;

    public final AppCompatButton submitButton;
    public final AppCompatTextView textData6;
    public final AppCompatRadioButton allowRadio;
    public final ConstraintLayout cardDetails;
    public final AppCompatTextView textData1;
    public final AppCompatTextView textData2;
    public final AppCompatTextView textData5;
    public final AppCompatTextView textData3;
    public final AppCompatTextView textData4;

    public abstract void setHandler(
            MerchantDetailsFragment.ClickHandler fragment
    );

    public static BaseMerchantDetailsBinding bind(View view) {
        // The cast throws ClassCastException if the binding DataBinding creates for this view is
        // not a BaseMerchantDetailsBinding subclass.
        return (BaseMerchantDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelnonor.R.layout.fragment_merchant_details);
    }

    /**
     * Takes twenty-one views but stores nine; dateLabel, statusRadioGroup, secondaryRadio,
     * statusLabel, typeLabel, dateText, dateTextLabel, typeText, footerLayout and trailingText are
     * accepted and not kept.
     */
    public BaseMerchantDetailsBinding(
            Object component,
            View root,
            int index,
            AppCompatButton submitButton,
            AppCompatTextView amountText,
            AppCompatTextView dateLabel,
            AppCompatRadioButton statusRadio,
            RadioGroup statusRadioGroup,
            AppCompatRadioButton secondaryRadio,
            AppCompatTextView statusLabel,
            ConstraintLayout cardDetails,
            AppCompatTextView cardText,
            AppCompatTextView typeLabel,
            AppCompatTextView amountLabel,
            AppCompatTextView dateText,
            AppCompatTextView labelLabel,
            AppCompatTextView dateTextLabel,
            AppCompatTextView labelText,
            AppCompatTextView typeText,
            ConstraintLayout footerLayout,
            AppCompatTextView merchantName,
            AppCompatTextView trailingText
    ) {
        // index is passed straight to ViewDataBinding as its count of observed local fields.
        super(component, root, index);

        this.submitButton = submitButton;
        // Field names do not follow parameter names: textData1 to textData6 get cardText,
        // amountLabel, labelText, merchantName, labelLabel and amountText, so check this mapping
        // before reading a textData field.
        this.textData6 = amountText;
        this.allowRadio = statusRadio;
        this.cardDetails = cardDetails;
        this.textData1 = cardText;
        this.textData2 = amountLabel;
        this.textData5 = labelLabel;
        this.textData3 = labelText;
        this.textData4 = merchantName;
    }

}
