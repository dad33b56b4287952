/*
 * Abstract binding that keeps two input fields, their container layout and a submit button as
 * final fields, and leaves setting the confirmation click handler to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.confirmation.MerchantCustomerIDConfirmation;

public abstract class MerchantCustomerIdBinding extends ViewDataBinding {

    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final ConstraintLayout container;
    public final AppCompatButton submitButton;
    public MerchantCustomerIDConfirmation.ClickHandler handler;
    /**
     * amountToRecharge becomes firstInput, confirmAmount becomes secondInput, parentLayout becomes
     * container and iButton becomes submitButton. The binding component, root and observed-field
     * count go to ViewDataBinding.
     */
    public MerchantCustomerIdBinding(Object bindingComponent, View mRoot, int outFresh, Space space, AppCompatEditText amountToRecharge, AppCompatTextView reEnterAmountHeading, AppCompatEditText confirmAmount, AppCompatTextView confirmAmountHeading, ConstraintLayout parentLayout, AppCompatButton iButton) {
        super(bindingComponent, mRoot, outFresh);
        firstInput = amountToRecharge;
        secondInput = confirmAmount;
        container = parentLayout;
        submitButton = iButton;
    }

    public abstract void setHandler(MerchantCustomerIDConfirmation.ClickHandler handler);
}
