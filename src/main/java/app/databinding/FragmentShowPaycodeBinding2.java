/*
 * Base for the show-paycode binding: a subclass passes its views to the constructor, which stores
 * them in public final fields, and implements setFragment to take the screen's handler. Several
 * fields are filled from parameters with other names, so the constructor's argument order, not the
 * field names, decides which view each field ends up holding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.paycode.showpaycode.ShowPaycodeFragment;

/**
 * Base binding of fragment_show_paycode: the generated paycode, its QR image, amount, product and
 * expiry date, with the back (binding_1) and share (binding_2) buttons.
 */
public abstract class FragmentShowPaycodeBinding2 extends ViewDataBinding {
    public final AppCompatTextView amountText;
    public final AppCompatTextView amountHeading;
    public final ConstraintLayout amountLayout;
    public final AppCompatTextView titleText;
    public final AppCompatButton paycodeButton;
    public final AppCompatTextView expiryDateHeading;
    public final ConstraintLayout expiryDateLayout;
    public final AppCompatTextView dateText;
    public final AppCompatImageView qrImage;
    public final AppCompatTextView paycodeHeading;
    public final ConstraintLayout paycodeLayout;
    public final AppCompatTextView paycodeText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView productTypeHeading;
    public final ConstraintLayout productTypeLayout;
    /**
     * Typed as a text view, unlike paycodeButton.
     */
    public final AppCompatTextView shareButton;
    /**
     * Public and not final, so it holds whatever handler was last assigned, and null until then.
     */
    public ShowPaycodeFragment.ShowPaycodeFragmentHandler mFragmentHandler;

    /**
     * Example of the renaming: the eighth view argument, expiryDateValue, becomes dateText, the
     * ninth, paycode, becomes qrImage, and the thirteenth, productType, becomes noteText.
     */
    public FragmentShowPaycodeBinding2(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView amount, AppCompatTextView amountHeading, ConstraintLayout amountLayout,
            AppCompatTextView appCompatTextView, AppCompatButton paycodeButton, AppCompatTextView expiryDateHeading,
            ConstraintLayout expiryDateLayout, AppCompatTextView expiryDateValue, AppCompatImageView paycode,
            AppCompatTextView paycodeHeading, ConstraintLayout paycodeLayout, AppCompatTextView paycodeValue,
            AppCompatTextView productType, AppCompatTextView productTypeHeading, ConstraintLayout productTypeLayout,
            AppCompatTextView shareButton) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.amountText = amount;
        this.amountHeading = amountHeading;
        this.amountLayout = amountLayout;
        // titleText takes the generically named fourth view argument.
        this.titleText = appCompatTextView;
        this.paycodeButton = paycodeButton;
        this.expiryDateHeading = expiryDateHeading;
        this.expiryDateLayout = expiryDateLayout;
        this.dateText = expiryDateValue;
        this.qrImage = paycode;
        this.paycodeHeading = paycodeHeading;
        this.paycodeLayout = paycodeLayout;
        this.paycodeText = paycodeValue;
        this.noteText = productType;
        this.productTypeHeading = productTypeHeading;
        this.productTypeLayout = productTypeLayout;
        this.shareButton = shareButton;
    }

    /**
     * Subclasses decide whether storing the handler also triggers a rebind.
     */
    public abstract void setFragment(ShowPaycodeFragment.ShowPaycodeFragmentHandler fragmentHandler);
}
