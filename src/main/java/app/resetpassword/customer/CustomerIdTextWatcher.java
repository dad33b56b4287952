/*
 * Watches the customer-id field. When the text is exactly ten characters, it trims it into the
 * fragment's customerId and then either warns that the id is required or shows the loader and
 * starts a validation request. The request's LiveData result goes to CustomerIdValidationHandler.
 * Clearing the field resets the option text and hides the label, and other lengths do nothing.
 */
package app.resetpassword.customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment;


import app.dialogs.CommonUtilsKt;

import app.home.requests.CheckCustomerIdIsValidCoroutine;

import observers.LiveDataObserver;

import app.listeners.ViewUtils;

public final class CustomerIdTextWatcher implements TextWatcher {
    public final ResetPasswordCustomerFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int intValueList;
        // intValue is 1 only for non-null text of exactly ten characters, counted before trimming.
        // For example, nine or eleven characters skip both branches below.
        int intValue = s != null && s.length() == 10 ? 1 : 0;
        if (intValue != 0) {
            ResetPasswordCustomerFragment resetPasswordCustomerFragment = this.fragment;
            // Reads the cached view rather than s and stores the trimmed text on the fragment, so
            // later steps see the trimmed value.
            resetPasswordCustomerFragment.customerId = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) resetPasswordCustomerFragment._$_findCachedViewById(R.id.etCustomerId)).getText())).toString();
            // Ten whitespace characters trim to an empty string and land here. The required-field
            // dialog appears only while the fragment has an activity.
            if (kotlin.jvm.internal.Intrinsics.areEqual(resetPasswordCustomerFragment.customerId, "")) {
                FragmentActivity fragCont = this.fragment.getActivity();
                if (fragCont != null) {
                    CommonUtilsKt.showInformationDialog(fragCont, "Customer Id is required ", DismissDialogAction6.INSTANCE);
                }
            } else {
                if (this.fragment.customerId.length() > 0) {
                    intValueList =    1;
                } else {
                    intValueList =   0;
                }
                if (intValueList != 0) {
                        final String customerId = this.fragment.customerId;
                    // The loader stays up until CustomerIdValidationHandler hides it when a result
                    // arrives.
                    this.fragment.showBaseLoader();
                        final HomeViewModel viewModel = (HomeViewModel) this.fragment.viewModel.getValue();
                        // A fresh LiveData is made per request: the coroutine posts into it and
                        // the observer below reads it. Each time the field reaches ten characters,
                        // a new request and observer are set up.
                        final MutableLiveData liveData = ViewUtils.createLiveData(viewModel);

                        // Runs in the view model's scope, so the request is tied to the view
                        // model's lifetime.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckCustomerIdIsValidCoroutine(liveData, viewModel, customerId));
                        LiveDataObserver.observe(this.fragment, liveData,


                                new CustomerIdValidationHandler(this.fragment));
                }
            }
        } else if (s != null && s.length() == 0) {
            // When the field is emptied, this clears the option text and hides the label that a
            // rejected id may have shown.
            this.fragment.binding.checkedOption.setText("");
            this.fragment.binding.labelText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    public CustomerIdTextWatcher(ResetPasswordCustomerFragment resetPasswordCustomerFragment) {
        this.fragment = resetPasswordCustomerFragment;
    }
}
