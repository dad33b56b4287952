/*
 * Validates a customer password reset form and, once every check passes, sends the request through
 * the activity-scoped HomeViewModel. A save click reads the customer ID and the alternate e-mail,
 * runs the checks in a fixed order and shows an information dialog for the first check that fails;
 * that dialog's dismiss action only closes it. On success the field values are copied, the
 * keyboard is hidden, a loader is shown and ResetCustomerPasswordCall is launched in the view
 * model's scope with a LiveData. ResetPasswordResultHandler then observes that LiveData for the
 * outcome. Views that are looked up are cached by view id until the view is destroyed.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;

import app.resetpassword.customer.CustomerIdTextWatcher;
import app.resetpassword.customer.HiltFragmentBase;
import app.resetpassword.customer.ResetPasswordResultHandler;

import app.databinding.CheckableFormBinding;

import app.home.requests.ResetCustomerPasswordCall;

import app.dialogs.CommonUtilsKt;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import app.listeners.ViewUtils;

import observers.LiveDataObserver;

/**
 * Collects a customer ID and an alternate e-mail address and submits a password reset request.
 */
public final class ResetPasswordCustomerFragment
        extends HiltFragmentBase
        implements View.OnClickListener {


    public String customerId = "" ;
    public String secondaryId="";
    public static final int INITIAL_VALUE = 0;
    public String alternateEmailId="";
    public String registeredEmail="";

    /**
     * Cache from view id to view, filled by _$_findCachedViewById and cleared in onDestroyView, so
     * views from a destroyed hierarchy are not handed back.
     */
    public Map<Integer, View> viewCache;

    /**
     * Built on the first getValue from the activity's store, extras and factory, so the
     * HomeViewModel is scoped to the activity rather than to this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt
            .createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                    new CustomerViewModelStoreProvider(this),
                    new CustomerViewModelExtrasProvider(null, this),
                    new CustomerViewModelFactoryProvider(this)
            );


    public CheckableFormBinding binding;

    public ResetPasswordCustomerFragment() {
        super(R.layout.fragment_reset_password_customer);
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = CheckableFormBinding.bind(view);
        // Save clicks are handled by this fragment's own onClick.
        binding.saveButton.setOnClickListener(this);

        binding.nameInput.addTextChangedListener(new CustomerIdTextWatcher(this));
    }



    @Override
    public void onClick(View v) {
        // Only the save button triggers validation; clicks on any other view are ignored.
        if (Intrinsics.areEqual(v,binding.saveButton)){
            alternateEmailId = String.valueOf(((AppCompatEditText) _$_findCachedViewById(R.id.etAlternativeEmailId)).getText()) ;
            // The ID is trimmed, so an input made only of spaces counts as empty and fails the
            // required check.
            customerId  = StringsKt.trim(String.valueOf(((AppCompatEditText) _$_findCachedViewById(R.id.etCustomerId)).getText())).toString();

            // Checks run in this order and stop at the first failure: empty ID, ID length other
            // than 10, empty e-mail, then e-mail not matching the pattern. If getActivity returns
            // null, the failing check shows nothing and no request is sent.
            if (Intrinsics.areEqual(customerId,"")){
                FragmentActivity ac = getActivity();
                if (ac != null) {
                    CommonUtilsKt.showInformationDialog(ac,
                            "Customer Id is required ",
                            CustomerIdRequiredDismiss.INSTANCE);
                }
            }
            else if (String.valueOf(((AppCompatEditText) _$_findCachedViewById(R.id.etCustomerId)).getText()).length() != 10){
                // The length test counts the untrimmed text. For example, " 123456789" is nonempty
                // after trimming and still has length 10, so it passes, while "1234567890 " has
                // length 11 and fails.
                FragmentActivity ac = getActivity();
                if (ac != null) {
                    CommonUtilsKt.showInformationDialog(ac,
                            "Invalid Customer ID  ",
                            InvalidCustomerIdDismiss.INSTANCE);
                }
            }
            else if (Intrinsics.areEqual(alternateEmailId,"")){
                FragmentActivity ac  = getActivity();
                if (ac != null) {
                    CommonUtilsKt.showInformationDialog(ac,
                            "Alternate email ID is required ",
                            AlternateEmailRequiredDismiss.INSTANCE);
                }
            }

           else if (!Pattern.compile("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+").matcher(alternateEmailId).matches()){

                FragmentActivity ac  = getActivity();
                if (ac != null) {
                    CommonUtilsKt.showInformationDialog(ac,
                            "Enter Valid email Address ",
                            InvalidEmailDismiss.INSTANCE);
                }

            }

           else {

                // The current field values are copied into locals for the request. The request
                // keeps these strings whatever later clicks assign to the fields.
                String registeredEmailId = registeredEmail ;
                String alternateEmailId = this.alternateEmailId;
                String mCustomerId = customerId;
                String mSecondaryId = secondaryId;

                CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);

                showBaseLoader();

                 // Reading the lazy here creates the activity-scoped HomeViewModel on first use.
                 final HomeViewModel viewModel = (HomeViewModel) this.viewModel.getValue();
                final MutableLiveData liveData =ViewUtils.createLiveData(viewModel);
                // The coroutine runs in the view model scope, so it survives this fragment's view.
                BuildersKt.launch
                (ViewModelKt.getViewModelScope(viewModel),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ResetCustomerPasswordCall(liveData, viewModel ,registeredEmailId , alternateEmailId ,mCustomerId ,mSecondaryId
                                ));

                // Each click that passes the checks launches another request and registers another
                // ResetPasswordResultHandler on that request's own LiveData.
                LiveDataObserver.observe(this, liveData, new ResetPasswordResultHandler(this));
           }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here stops views from the destroyed hierarchy from being
        // returned after the view is recreated.
        viewCache.clear();
    }

    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Looks the view up under the fragment's root view and caches every hit.
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = viewCache;
        View view = map.get(viewId);
        // A miss, whether there is no root view yet or no view with that id, returns null and
        // caches nothing, so a later call looks again.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
