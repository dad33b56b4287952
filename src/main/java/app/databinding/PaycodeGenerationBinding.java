/*
 * Binds the paycode generation form so its two buttons either clear the fragment's fields or
 * validate the typed values. On validation, handle reads the vehicle number, card text, amount and
 * mobile number from the fragment's paycodeBinding and picks one result value. It puts that value
 * in a new MutableLiveData that PaycodeResultHandler observes, along with the card, amount and
 * mobile values. Listeners with indices 1 and 2 are attached to the two buttons once invalidateAll
 * has set bit 2.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import observers.LiveDataObserver;
import app.login.listeners.IndexedClickListener;
import com.pelnonor.R;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;
import com.pelnonor.viewers.paycode.PaycodeResultHandler;

import java.util.Objects;
import java.util.regex.Pattern;

public class PaycodeGenerationBinding extends PaycodeBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps view ids to slots 3 to 17 of the 18-slot array; slots 0 to 2 are the root and the two
     * buttons.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Index 1 clears the fields and is attached to the submitButton view; index 2 validates and is
     * attached to generateButton.
     */
    public final View.OnClickListener clearButtonClickListener;
    public final View.OnClickListener submitButtonClickListener;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.vehicleNumberHeading, 3);
        viewsWithIds.put(R.id.vehicleNumber, 4);
        viewsWithIds.put(R.id.mobileNumberHeading, 5);
        viewsWithIds.put(R.id.mobileNumber, 6);
        viewsWithIds.put(R.id.productTypeHeading, 7);
        viewsWithIds.put(R.id.productType, 8);
        viewsWithIds.put(R.id.cardHeading, 9);
        viewsWithIds.put(R.id.cardnumberValues, 10);
        viewsWithIds.put(R.id.amountHeading, 11);
        viewsWithIds.put(R.id.amount, 12);
        viewsWithIds.put(R.id.paycodeMobileNumberHeading, 13);
        viewsWithIds.put(R.id.paycodeMobileNumber, 14);
        viewsWithIds.put(R.id.clearSubmitLL, 15);
        viewsWithIds.put(R.id.guidelineOne, 16);
        viewsWithIds.put(R.id.searchProgressBar, 17);
    }

    public PaycodeGenerationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private PaycodeGenerationBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The third argument 0 means no observed local fields, so onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (AppCompatEditText) mapBindings[12], (AppCompatTextView) mapBindings[11], (AppCompatTextView) mapBindings[9], (AppCompatTextView) mapBindings[10], (AppCompatButton) mapBindings[1], (ConstraintLayout) mapBindings[15], (Guideline) mapBindings[16], (AppCompatTextView) mapBindings[6], (AppCompatTextView) mapBindings[5], (AppCompatEditText) mapBindings[14], (AppCompatTextView) mapBindings[13], (AppCompatSpinner) mapBindings[8], (AppCompatTextView) mapBindings[7], (AppCompatButton) mapBindings[2], (ContentLoadingProgressBar) mapBindings[17], (AppCompatAutoCompleteTextView) mapBindings[4], (AppCompatTextView) mapBindings[3]);
        this.dirtyFlags = -1;
        this.submitButton.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.generateButton.setTag((Object) null);
        setRootTag(view);
        this.clearButtonClickListener = new IndexedClickListener(this, 1);
        this.submitButtonClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handle(int index, View view) {
        // Set to 1 when the vehicle number is empty.
        int vehicleNumberMissing = 0;
        if (index != 1) {
            if (index == 2) {
                PaycodeGenerationFragment.BindingPlaceholder bindingPlaceholder = this.mFragment;
                if (bindingPlaceholder != null) {
                    String vehicleNumber = bindingPlaceholder.fragment.paycodeBinding.autoCompleteInput.getText().toString();
                    String cardNumber = bindingPlaceholder.fragment.paycodeBinding.label.getText().toString();
                    String amount = String.valueOf(bindingPlaceholder.fragment.paycodeBinding.inputField.getText());
                    String mobileNumber = String.valueOf(bindingPlaceholder.fragment.paycodeBinding.secondInput.getText());
                    PaycodeGenerationFragment paycodeGenerationFragment = bindingPlaceholder.fragment;
                    // Throws NullPointerException before any check if the fragment has no view
                    // model.
                    Objects.requireNonNull(paycodeGenerationFragment.getViewModel());
                    // A new LiveData per click already holds its value when observed, so the
                    // handler receives it once the fragment's lifecycle is active.
                    MutableLiveData liveData = new MutableLiveData();
                    if (vehicleNumber.length() == 0) {
                        vehicleNumberMissing = 1;
                    }
                    if (vehicleNumberMissing != 0) {
                        liveData.setValue(R.string.vehicle_number_card_identifier_is_required);
                    } else {
                        // The mobile number is optional: it is checked only when non-empty and
                        // must be exactly ten digits starting with 6, 7, 8 or 9. Example:
                        // 9123456789 passes, 5123456789 fails on the first digit, and 912345678
                        // fails with nine digits.
                        if (mobileNumber.length() > 0 && !Pattern.matches("^[6789]{1}\\d{9}$", mobileNumber)) {
                            liveData.setValue(R.string.invalid_mobile_number);
                        } else if (amount.length() == 0) {
                            liveData.setValue(R.string.amount_is_required_);
                        } else {
                            // When every check passes, 1000 is set instead of a string resource
                            // id.
                            liveData.setValue(1000);
                        }
                    }
                    LiveDataObserver.observe(paycodeGenerationFragment, liveData, new PaycodeResultHandler(bindingPlaceholder.fragment, cardNumber, amount, mobileNumber));
                }
            }
        } else {
            PaycodeGenerationFragment.BindingPlaceholder bindingPlaceholder = this.mFragment;
            if (bindingPlaceholder != null) {
                // Clearing is delegated to the fragment's static clearFields.
                PaycodeGenerationFragment.clearFields(bindingPlaceholder.fragment);
            }
        }
    }

    @Override
    public void setFragment(PaycodeGenerationFragment.BindingPlaceholder bindingPlaceholder) {
        // Click handling reads mFragment each time, so a new handler applies on the next click.
        this.mFragment = bindingPlaceholder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the lock keeps changes made during the pass for the next one;
            // listeners are attached only when bit 2 was set.
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.submitButton.setOnClickListener(this.clearButtonClickListener);
            this.generateButton.setOnClickListener(this.submitButtonClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, the bit executeBindings checks before attaching listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the fragment handler, is accepted; other ids return false.
        if (1 != variableId) {
            return false;
        }
        setFragment((PaycodeGenerationFragment.BindingPlaceholder) variable);
        return true;
    }
}
