package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment;

/**
 * Base binding for the merchant details layout. It keeps nine of its views as fields, and
 * subclasses supply setFragment.
 */
public abstract class BaseMerchantDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public MerchantDetailsFragment.UnusedHolder fragment;

    public final AppCompatButton submitButton;
    public final AppCompatTextView amountText;
    public final AppCompatRadioButton statusRadio;
    public final ConstraintLayout cardDetails;
    public final AppCompatTextView cardText;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView labelLabel;
    public final AppCompatTextView labelText;
    public final AppCompatTextView merchantName;

    public abstract void setFragment(
            MerchantDetailsFragment.UnusedHolder fragment
    );

    /**
     * Takes 21 views but stores only nine. The date, type, status and footer views, among others,
     * are passed in but not kept.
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
        // index is the number of observed local fields, handed to ViewDataBinding with the
        // component and root.
        super(component, root, index);

        this.submitButton = submitButton;
        this.amountText = amountText;
        this.statusRadio = statusRadio;
        this.cardDetails = cardDetails;
        this.cardText = cardText;
        this.amountLabel = amountLabel;
        this.labelLabel = labelLabel;
        this.labelText = labelText;
        this.merchantName = merchantName;
    }

}
