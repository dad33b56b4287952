/*
 * Lets the user pick cardless mappings and give each a mobile number. onCreate sets customerId
 * from the CustomerID argument, or falls back to CardBalanceViewModel's session key. onViewCreated
 * binds the layout, shows the loader and starts blankMobileElleNoCoroutine on the view model's
 * scope. That coroutine feeds a new MutableLiveData, which CardlessResponseHandler observes. Row
 * changes arrive in onMappingResult, which keeps selectedMappings up to date. ConfirmMappingAction
 * later sends that list to updateMobileAndFastag. The view model is scoped to the activity through
 * this package's three provider classes.
 */
package com.pelnonor.viewers.cards.landadex.addcardless;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.databinding.CardlessMappingBinding;

import cardbalance.callbacks.BlankMobileElleNoCoroutineKt;
import cardbalance.callbacks.CardBalanceLiveDataKt;

import app.cardless.AbstractInjectedFragment;
import app.cardless.CardlessMappingAdapter;
import app.cardless.CardlessMappingCallback;
import app.cardless.CardlessResponseHandler;

import com.pelnonor.R;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;



import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import observers.LiveDataObserver;


import app.dialogs.CommonUtilsKt;


public final class AddCardlessMappingFragment extends AbstractInjectedFragment implements CardlessMappingCallback {
    public Map<Integer, View> _$_findViewCache;
    public CardlessMappingAdapter adapter;
    public CardlessMappingBinding binding;
    public String customerId;
    /**
     * Store, factory and creation extras all come from the hosting activity, so this
     * CardBalanceViewModel is shared with the activity and resolving it before attach throws.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CardBalanceViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * Selected rows in the order they were checked. add does not look for an existing entry, so a
     * row reported as checked twice appears twice. remove drops only the first entry equal to the
     * given response.
     */
    public final ArrayList<AddCardlessMappingResponse> selectedMappings = new ArrayList<>();

    public AddCardlessMappingFragment() {
        super(R.layout.fragment_add_cardless_mapping);
        this._$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * The first call resolves the view model from the activity; later calls return the same
     * instance.
     */
    public final CardBalanceViewModel getCardBalanceViewModel() {
        return (CardBalanceViewModel) this.viewModelLazy.getValue();
    }

    /**
     * INVISIBLE hides the list and submit button but keeps their space, while the empty layout
     * is shown.
     */
    public static final void showEmptyState(AddCardlessMappingFragment addCardlessMappingFragment) {
        addCardlessMappingFragment.binding.recyclerView.setVisibility(View.INVISIBLE);
        addCardlessMappingFragment.binding.summary.emptyLayout.setVisibility(View.VISIBLE);
        addCardlessMappingFragment.binding.summary.emptyText.setText(addCardlessMappingFragment.getString(R.string.no_mapping_found));
        addCardlessMappingFragment.binding.submitButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(i);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(i);
        if (found == null) {
            return null;
        }
        cache.put(i, found);
        return found;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("LoginType");
        }
        Bundle customerArguments = getArguments();
        String customerIdArgument = customerArguments != null ? customerArguments.getString("CustomerID") : null;
        if (customerIdArgument == null) {
            // With no CustomerID argument, the session key from the shared view model is used as
            // the customer id.
            customerIdArgument = getCardBalanceViewModel().getSessionKey();
        }
        this.customerId = customerIdArgument;
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views of the destroyed hierarchy from being returned once a new
        // view is created.
        _$_clearFindViewByIdCache();
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        int bindingId = CardlessMappingBinding.DEFAULT_FLAG;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds the view already inflated from the constructor's layout.
        CardlessMappingBinding bind = DataBindingUtil.bind(view, mapper);
        this.binding = bind;
        bind.setListener(new ViewBindingCallback());
        showBaseLoader();
        CardBalanceViewModel cardBalanceViewModel = getCardBalanceViewModel();
        String customerId = this.customerId;
        // One LiveData instance is shared by the coroutine and the observer below. Because
        // LiveData gives the latest value to a new active observer, a result posted before observe
        // is still delivered.
        MutableLiveData liveData = CardBalanceLiveDataKt.createLiveData(cardBalanceViewModel);
        // Runs on viewModelScope, so it is cancelled when the view model is cleared, not when this
        // fragment's view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(cardBalanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BlankMobileElleNoCoroutineKt.blankMobileElleNoCoroutine(cardBalanceViewModel, liveData, customerId, continuation));
        LiveDataObserver.observe(this, liveData, new CardlessResponseHandler(this));
    }

    public final class ViewBindingCallback {
        public final AddCardlessMappingFragment fragment = AddCardlessMappingFragment.this;

        public ViewBindingCallback() {
        }
    }

    @Override
    public void onMappingResult(int position, AddCardlessMappingResponse addCardlessMappingResponse, String mobileNumber, boolean checked) {
        // Only numbers exactly 10 characters long are acted on. For example, "98765" changes
        // neither the stored number nor the selection, and unchecking a row with a 9-character
        // number leaves it selected.
        if (!(mobileNumber.length() == 10)) {
            return;
        }
        // The number is stored on the response object itself, so the selected list carries it into
        // updateMobileAndFastag.
        addCardlessMappingResponse.setMobileNumber(mobileNumber);
        if (checked) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Checking a row closes the soft keyboard if the fragment is still attached to an
                // activity.
                CommonUtilsKt.hideKeyboardFrom(activity, null);
            }
            this.selectedMappings.add(addCardlessMappingResponse);
        } else {
            this.selectedMappings.remove(addCardlessMappingResponse);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
