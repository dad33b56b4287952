/*
 * Fragment for editing the user's e-mail and mobile number, backed by the activity-scoped
 * HomeViewModel. onCreate picks the customer id from the CustomerID argument, or falls back to the
 * view model's customer number. onViewCreated binds the layout, installs EmptyHolder as presenter,
 * fills the e-mail field from user preferences and fills the mobile field from the view model's
 * refresh key. ProfileUpdateResultAction reads binding and customerId from this fragment when it
 * sends the update.
 */
package com.pelnonor.viewers.profile.updateprofile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;

import app.databinding.UpdateProfileBinding;
import app.prefs.UserPrefs;
import app.profile.LayoutFragment;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class UpdateProfileFragment extends LayoutFragment {
    public UpdateProfileBinding binding;
    public final Lazy viewModelDelegate;

    /**
     * Set in onCreate, before any view exists, so it is ready when a submit reads it.
     */
    public String customerId;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public UpdateProfileFragment() {
        super(R.layout.fragment_update_profile);
        // The producers take the store, factory and extras from the host activity, so getViewModel
        // returns the HomeViewModel held in that activity's store.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new UpdateProfileFragment$StoreProducer(this), new UpdateProfileFragment$FactoryProducer(this), new UpdateProfileFragment$ExtrasProducer(null, this));
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle loginArgs = getArguments();
        String loginId = loginArgs != null ? loginArgs.getString("LoginType") : null;
        Bundle customerArgs = getArguments();
        String custId = customerArgs != null ? customerArgs.getString("CustomerID") : null;
        // Example: arguments with CustomerID "C1" keep "C1"; with no arguments or no such key, the
        // id comes from getCustomerNumber().
        this.customerId = custId == null ? getViewModel().getCustomerNumber() : custId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views of the destroyed hierarchy so a later view is not served stale
        // entries.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UpdateProfileBinding bindView = UpdateProfileBinding.bind(view);
        // Kept in the field that ProfileUpdateResultAction reads to hide the submit button.
        this.binding = bindView;
        bindView.setPresenter(new EmptyHolder(this));

        String emailId = "";
        UpdateProfileBinding updateProfileBinding = this.binding;
        if (updateProfileBinding == null) {
            updateProfileBinding = null;
        }
        EditText emailField = updateProfileBinding.emailId;
        // The e-mail field is filled from the "EmailId" preference key; an absent key yields
        // "" so setText never receives null.
        String storedEmailId = ((UserPrefs) getViewModel().getRepository().userPrefs).prefs.getString("EmailId", "");
        if (storedEmailId != null) {
            emailId = storedEmailId;
        }
        emailField.setText(emailId);
        UpdateProfileBinding updateProfileBinding2 = this.binding;
        (updateProfileBinding2 != null ? updateProfileBinding2 : null).mobile.setText(getViewModel().getRefreshKey());
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or finds it under the current root and caches it;
     * returns null when there is no root or no match.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /** The layout's presenter; its submit click reads this fragment. */
    public static final class EmptyHolder {
        public final UpdateProfileFragment this$0;

        public EmptyHolder(UpdateProfileFragment fragment) {
            this.this$0 = fragment;
        }
    }

}
