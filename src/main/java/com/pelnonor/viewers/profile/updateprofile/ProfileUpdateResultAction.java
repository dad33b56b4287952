/*
 * Callback run with an Integer response code. Any value other than exactly 1000, null included,
 * shows an information dialog whose text is that code used as a string resource id, or
 * something_went_wrong_try_again when the code is null. Code 1000 hides the submit button and
 * shows the loader. It then launches UpdateMobileEmailCall in HomeViewModel's scope with the
 * captured mobile number, e-mail and the fragment's customerId. ProfileUpdateObserver observes the
 * LiveData passed to that call on the fragment.
 */
package com.pelnonor.viewers.profile.updateprofile;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.UpdateProfileBinding;
import app.dialogs.CommonUtilsKt;
import app.home.requests.UpdateMobileEmailCallKt;
import observers.LiveDataObserver;
import app.listeners.ViewUtils;
import app.profile.ProfileUpdateObserver;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateResultAction extends Lambda implements Function1 {
    public final UpdateProfileFragment fragment;
    public final String mobileNumber;
    public final String emailAddress;

    public ProfileUpdateResultAction(UpdateProfileFragment updateProfileFragment, String mobileNumber, String emailAddress) {
        super(1);
        this.fragment = updateProfileFragment;
        this.mobileNumber = mobileNumber;
        this.emailAddress = emailAddress;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer code = (Integer) obj;
        if (code == null || code.intValue() != 1000) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // Precondition: a non-null code other than 1000 must itself be a string resource
                // id, or getString throws Resources.NotFoundException.
                int messageRes = code != null ? code.intValue() : R.string.something_went_wrong_try_again;
                String message = this.fragment.getString(messageRes);
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
            }
        } else {
            UpdateProfileFragment updateProfileFragment = this.fragment;
            String mobileNumber = this.mobileNumber;
            String emailId = this.emailAddress;
            UpdateProfileBinding updateProfileBinding = updateProfileFragment.binding;
            if (updateProfileBinding == null) {
                updateProfileBinding = null;
            }
            // The button keeps its layout space while hidden to block repeat submits during the
            // request.
            updateProfileBinding.submitButton.setVisibility(View.INVISIBLE);
            updateProfileFragment.showBaseLoader();
            HomeViewModel viewModel = updateProfileFragment.getViewModel();
            String customerId = updateProfileFragment.customerId;
            if (customerId == null) {
                customerId = null;
            }
            // The same LiveData goes both to the coroutine and to the observer below, which ties
            // the request to its result handling.
            MutableLiveData createLiveData = ViewUtils.createLiveData(viewModel);
            final String userId = customerId;
            // Launched in viewModelScope, so the request is cancelled when the view model is
            // cleared, not when the fragment's view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> UpdateMobileEmailCallKt.UpdateMobileEmailCall(createLiveData, viewModel, mobileNumber, emailId, userId, continuation));
            // LiveData gives a new active observer the latest value, so a result set before
            // observation is still received.
            LiveDataObserver.observe(updateProfileFragment, createLiveData, new ProfileUpdateObserver(updateProfileFragment));
        }
        return Unit.INSTANCE;
    }
}
