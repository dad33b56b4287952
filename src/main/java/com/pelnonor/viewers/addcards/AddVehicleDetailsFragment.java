/*
 * Fragment screen that collects vehicle details for new cards and checks card, mobile and vehicle
 * numbers against the backend. onViewCreated binds the layout and reads the arguments, then
 * initialSetup and observables run in that order. Each backend call launches a coroutine in the
 * HomeViewModel scope, which posts a Pair of result and error text into a fresh MutableLiveData. A
 * local callback observes that data: a missing result or a non-empty error opens an information
 * dialog, otherwise the data is used. Both view models are resolved from the host activity's
 * store, so their state is shared with other fragments of that activity.
 */
package com.pelnonor.viewers.addcards;

import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.FragmentAddVehicleDetailsBinding;
import app.home.requests.CardIdentifierCheckRequest;
import app.home.requests.CheckMobileNumberCall;
import app.home.requests.FormNumberFetch;
import app.home.requests.GetVehicleNumberCoroutine;
import app.home.requests.VehicleTypeCoroutine;
import app.dialogs.CommonUtilsKt;
import app.dispatch.ActionRunnable;
import observers.LiveDataObserver;
import app.emi.ui.VaultChangeListener;
import app.addcards.AddVehicleDetailsCallback;
import app.addcards.AddVehicleDetailsOtherCallback;
import app.addcards.ValidationCallbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class AddVehicleDetailsFragment extends BaseFragment implements ValidationCallbacks {
    /**
     * Set in onViewCreated from the "CustomerID" argument, or from HomeViewModel's customer number
     * when that argument is absent; it is sent with every card identifier check.
     */
    String customerId;
    private FragmentAddVehicleDetailsBinding mBinding;
    /**
     * Created in initialSetup and handed to the data binding; the class has no members.
     */
    private ClickHandler mClickHandler;
    /**
     * Null until the vehicle types arrive and initialiseAdapter builds the adapter.
     */
    VehicleDetailsAdapter2 mVehicleAdapter;
    /**
     * Both counts come from the arguments; Bundle.getInt gives 0 when a key is missing, and both
     * stay 0 when there are no arguments at all.
     */
    int numberOfCardsInt;
    int numberOfVehicleForAllCardsInt;
    /**
     * Cache of views by id for _$_findCachedViewById, emptied in onDestroyView because the cached
     * views belong to the destroyed hierarchy.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * Resolved on the first getCardViewModel call, not at construction, because the fragment has
     * no activity yet when it is constructed.
     */
    private final Lazy cardViewModel$delegate;
    /**
     * Defaults to this fragment, which implements ValidationCallbacks itself; setListener2 can
     * replace it.
     */
    private ValidationCallbacks listener2;
    private final Lazy viewModel$delegate;

    /**
     * The layout id goes to BaseFragment. Both view model delegates are lazy, so their suppliers
     * call requireActivity only when the fragment is attached.
     */
    public AddVehicleDetailsFragment() {
        super(com.pelnonor.R.layout.vehicle_details_fragment);
        this._$_findViewCache = new LinkedHashMap<>();
        this.listener2 = this;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeViewModelStoreSupplier(this), new HomeViewModelFactorySupplier(this), new HomeViewModelExtrasSupplier(null, this));
        this.cardViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddCardViewModel.class), new CardViewModelStoreSupplier(this), new CardViewModelFactorySupplier(this), new CardViewModelExtrasSupplier(null, this));
    }

    /**
     * The first call creates the view model or reuses the existing one in the activity's store;
     * calling this before the fragment is attached makes requireActivity throw.
     */
    final AddCardViewModel getCardViewModel() {
        return (AddCardViewModel)this.cardViewModel$delegate.getValue();
    }

    /**
     * Requests the form number and, on success, stores the form number of the first data item in
     * AddCardViewModel.
     */
    private final void getFormNumber() {
        System.currentTimeMillis();
        HomeViewModel homeViewModel = getViewModel();
        // Each call builds a new LiveData, so each request gets its own result and its own
        // observer.
        MutableLiveData result = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FormNumberFetch(homeViewModel, result, null));
        final class FormNumberCallback extends Lambda implements Function1 {
            FormNumberCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Pair response = (Pair) o;
                hideBaseLoader();
                // A null Pair and a null result take this branch; for a null Pair the dialog gets
                // null text.
                if ((response != null ? (FormResponse) response.getFirst() : null) == null) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), response != null ? (String) response.getSecond() : null, DialogDismissAction1.INSTANCE);
                } else if (((String) response.getSecond()).length() > 0) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), (String) response.getSecond(), new FragmentBackPressedAction1(AddVehicleDetailsFragment.this));
                } else {
                    FormResponse formResponse = (FormResponse) response.getFirst();
                    List<DataItem> list = formResponse != null ? formResponse.getData() : null;
                    // When the data list is null or empty, the form number in the view model is
                    // left unchanged.
                    if (list != null && !list.isEmpty()) {
                        long formNumber = list.get(0).getFormNumber();
                        getCardViewModel().setFormNumber(formNumber);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataObserver.observe(this, result, new FormNumberCallback());
    }

    /**
     * Fetches the vehicle types and passes their names, after a placeholder entry, to the
     * callback. The callback runs only on success.
     */
    private final void getVehicleDetails(Function1<? super List<String>, Unit> callback) {
        HomeViewModel homeViewModel = getViewModel();
        MutableLiveData result = new MutableLiveData();
        // postValue lets the coroutine report from any thread; LiveData delivers the Pair to
        // observers on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VehicleTypeCoroutine(homeViewModel.getRepository(), (json, error) -> { result.postValue(new Pair(json, error)); return Unit.INSTANCE; }, null));
        final class VehicleTypesCallback extends Lambda implements Function1 {
            VehicleTypesCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                try {
                    Pair response = (Pair) o;
                    FragmentActivity activity = requireActivity();
                    CommonUtilsKt.hideKeyboardFrom(activity);
                    hideBaseLoader();
                    if ((response != null ? (JSONObject) response.getFirst() : null) == null) {
                        CommonUtilsKt.showInformationDialog(requireActivity(), response != null ? (String) response.getSecond() : null, DialogDismissAction2.INSTANCE);
                    } else if (((String) response.getSecond()).length() > 0) {
                        CommonUtilsKt.showInformationDialog(requireActivity(), (String) response.getSecond(), new FragmentBackPressedAction2(AddVehicleDetailsFragment.this));
                    } else {
                        JSONObject json = (JSONObject) response.getFirst();
                        JSONArray array = json != null ? json.optJSONArray("Data") : null;
                        ArrayList<String> vehicleTypes = new ArrayList<>();
                        // The placeholder holds index 0, so the names start at index 1; a "Data"
                        // array with 2 entries gives a list of size 3.
                        vehicleTypes.add("Select Vehicle Type");
                        // When "Data" is missing or is not an array, the callback still receives a
                        // list that holds only the placeholder.
                        if (array != null) {
                            int count = array.length();
                            for (int i = 0; i < count; i++) {
                                // getString throws JSONException when an entry has no
                                // "VehicleTypeName"; the catch below rethrows it.
                                vehicleTypes.add(array.optJSONObject(i).getString("VehicleTypeName"));
                            }
                        }
                        callback.invoke(vehicleTypes);
                    }
                    return Unit.INSTANCE;
                } catch (JSONException e) {
                    // Function1.invoke declares no checked exceptions, so sneakyThrow rethrows the
                    // JSONException unwrapped and callers see the original type.
                    throw sneakyThrow(e);
                }
            }

            // Rethrows the checked exception unchanged instead of wrapping it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        LiveDataObserver.observe(this, result, new VehicleTypesCallback());
    }

    final HomeViewModel getViewModel() {
        return (HomeViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Must run after mBinding is assigned in onViewCreated, because it sets the handler on the
     * binding.
     */
    private final void initialSetup() {
        ClickHandler clickHandler = mClickHandler = new ClickHandler();
        mBinding.setHandler(clickHandler);
        View view = getView();
        if (view != null) {
            // Posting delays the action until the view's message queue reaches it; nothing is
            // posted when the view is null.
            view.post(new ActionRunnable(this, 10));
        }
        getFormNumber();
    }

    /**
     * Fetches the vehicle types, then builds the adapter from them; the adapter is never built if
     * the fetch fails.
     */
    private static final void loadVehicleDetailsAndInitialise(AddVehicleDetailsFragment addVehicleDetailsFragment) {
        final class VehicleListCallback extends Lambda implements Function1 {
            VehicleListCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                addVehicleDetailsFragment.initialiseAdapter(list);
                return Unit.INSTANCE;
            }
        }
        addVehicleDetailsFragment.getVehicleDetails(new VehicleListCallback());
    }

    /**
     * Each call replaces the layout manager and the adapter. The rows come from
     * AddCardViewModel.getCardDetails given the type names, and this fragment becomes the
     * adapter's listener.
     */
    private final void initialiseAdapter(List<String> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.mVehicleList.setLayoutManager(linearLayoutManager);
        VehicleDetailsAdapter2 adapter = new VehicleDetailsAdapter2(getCardViewModel().getCardDetails(list));
        mVehicleAdapter = adapter;
        adapter.setListener2(this);
        RecyclerView mVehicleList = mBinding.mVehicleList;
        mVehicleList.setAdapter(mVehicleAdapter);
    }

    /**
     * All five results are observed with the view lifecycle owner, so the observers stop when the
     * view is destroyed and are added again on the next onViewCreated.
     */
    private final void observables() {
        getCardViewModel().getCardIdResult().observe(getViewLifecycleOwner(), new AddVehicleDetailsCallback(this, 0));
        getCardViewModel().getVehicleNumberResult().observe(getViewLifecycleOwner(), new AddVehicleDetailsOtherCallback(this, 0));
        getCardViewModel().getVehicleMakeResult().observe(getViewLifecycleOwner(), new VaultChangeListener(this, 3));
        getCardViewModel().getMobileNumberResult().observe(getViewLifecycleOwner(), new AddVehicleDetailsCallback(this, 1));
        getCardViewModel().getVehicleTypeResult().observe(getViewLifecycleOwner(), new AddVehicleDetailsOtherCallback(this, 1));
    }

    /**
     * The five popup helpers share one rule: a null or empty message is ignored, and any other
     * message opens a dialog.
     */
    private static final void showCardIdPopupIfPresent(AddVehicleDetailsFragment addVehicleDetailsFragment, String s) {
        if (s != null && s.length() > 0) {
            addVehicleDetailsFragment.popupDialog(s);
        }
    }

    private static final void showVehicleNumberPopupIfPresent(AddVehicleDetailsFragment addVehicleDetailsFragment, String s) {
        if (s != null && s.length() > 0) {
            addVehicleDetailsFragment.popupDialog(s);
        }
    }

    private static final void showVehicleMakePopupIfPresent(AddVehicleDetailsFragment addVehicleDetailsFragment, String s) {
        if (s != null && s.length() > 0) {
            addVehicleDetailsFragment.popupDialog(s);
        }
    }

    private static final void showMobilePopupIfPresent(AddVehicleDetailsFragment addVehicleDetailsFragment, String s) {
        if (s != null && s.length() > 0) {
            addVehicleDetailsFragment.popupDialog(s);
        }
    }

    private static final void showVehicleTypePopupIfPresent(AddVehicleDetailsFragment addVehicleDetailsFragment, String s) {
        if (s != null && s.length() > 0) {
            addVehicleDetailsFragment.popupDialog(s);
        }
    }

    /**
     * Checks a card number for the stored customerId and passes the status of the first returned
     * item to onCheckListener. The listener is not called on an error or when no item is returned.
     */
    @Override
    public void OnCardCheck(String cardNumber, Function1<? super Integer, Unit> onCheckListener) {
        HomeViewModel homeViewModel = getViewModel();
        // Read once, when the request is made, so a later change to the field does not affect a
        // request already sent.
        String customerId = this.customerId;
        MutableLiveData result = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardIdentifierCheckRequest(homeViewModel, cardNumber, customerId, result, null));
        final class CardCheckCallback extends Lambda implements Function1 {
            CardCheckCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Pair response = (Pair) o;
                hideBaseLoader();
                if ((response != null ? (CheckApiResponse) response.getFirst() : null) == null) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), response != null ? (String) response.getSecond() : null, DialogDismissAction3.INSTANCE);
                } else if (((String) response.getSecond()).length() > 0) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), (String) response.getSecond(), new FragmentBackPressedAction3(AddVehicleDetailsFragment.this));
                } else {
                    CheckApiResponse checkResponse = (CheckApiResponse) response.getFirst();
                    List<Item> list = checkResponse != null ? checkResponse.getData() : null;
                    if (list != null && !list.isEmpty()) {
                        int status = list.get(0).getStatus();
                        onCheckListener.invoke(status);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataObserver.observe(this, result, new CardCheckCallback());
    }

    public final ValidationCallbacks getListener2() {
        return this.listener2;
    }

    /**
     * The card view model lives in the activity and outlives this view, so resetCardIdResults is
     * called on it here, and the view cache is emptied after the superclass call.
     */
    @Override
    public void onDestroyView() {
        System.currentTimeMillis();
        super.onDestroyView();
        getCardViewModel().resetCardIdResults();
        _$_clearFindViewByIdCache();
    }

    /**
     * Same flow as OnCardCheck, for a mobile number, with no customer id sent.
     */
    @Override
    public void onMobileCheck(String mobileNumber, Function1<? super Integer, Unit> onCheckListener) {
        HomeViewModel homeViewModel = getViewModel();
        MutableLiveData result = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckMobileNumberCall(homeViewModel, mobileNumber, result, null));
        final class MobileCheckCallback extends Lambda implements Function1 {
            MobileCheckCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Pair response = (Pair) o;
                hideBaseLoader();
                if ((response != null ? (CheckApiResponse) response.getFirst() : null) == null) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), response != null ? (String) response.getSecond() : null, DialogDismissAction4.INSTANCE);
                } else if (((String) response.getSecond()).length() > 0) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), (String) response.getSecond(), new FragmentBackPressedAction4(AddVehicleDetailsFragment.this));
                } else {
                    CheckApiResponse checkResponse = (CheckApiResponse) response.getFirst();
                    List<Item> list = checkResponse != null ? checkResponse.getData() : null;
                    if (list != null && !list.isEmpty()) {
                        int status = list.get(0).getStatus();
                        onCheckListener.invoke(status);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataObserver.observe(this, result, new MobileCheckCallback());
    }

    /**
     * Same flow as OnCardCheck, but the coroutine gets the repository and a reporting lambda, as
     * in getVehicleDetails.
     */
    @Override
    public void onVehicleNoCheck(String vehicleNo, Function1<? super Integer, Unit> onCheckListener) {
        HomeViewModel homeViewModel = getViewModel();
        MutableLiveData result = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetVehicleNumberCoroutine(homeViewModel.getRepository(), vehicleNo, (response, error) -> { result.postValue(new Pair(response, error)); return Unit.INSTANCE; }, null));
        final class VehicleNoCheckCallback extends Lambda implements Function1 {
            VehicleNoCheckCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Pair response = (Pair) o;
                hideBaseLoader();
                if ((response != null ? (CheckApiResponse) response.getFirst() : null) == null) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), response != null ? (String) response.getSecond() : null, DialogDismissAction5.INSTANCE);
                } else if (((String) response.getSecond()).length() > 0) {
                    CommonUtilsKt.showInformationDialog(requireActivity(), (String) response.getSecond(), new FragmentBackPressedAction5(AddVehicleDetailsFragment.this));
                } else {
                    CheckApiResponse checkResponse = (CheckApiResponse) response.getFirst();
                    List<Item> list = checkResponse != null ? checkResponse.getData() : null;
                    if (list != null && !list.isEmpty()) {
                        int status = list.get(0).getStatus();
                        onCheckListener.invoke(status);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataObserver.observe(this, result, new VehicleNoCheckCallback());
    }

    /**
     * The order matters: the binding must exist before initialSetup, and the customer id must be
     * set before any card check runs.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        mBinding = FragmentAddVehicleDetailsBinding.bind(view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String customerIdArgument = arguments.getString("CustomerID");
            // When the "CustomerID" argument is absent, the customer number from HomeViewModel is
            // used instead.
            String resolvedCustomerId = customerIdArgument != null ? customerIdArgument : null;
            if (resolvedCustomerId == null) {
                resolvedCustomerId = getViewModel().getCustomerNumber();
            }
            customerId = resolvedCustomerId;
            numberOfCardsInt = arguments.getInt("numberOfCards");
            numberOfVehicleForAllCardsInt = arguments.getInt("numberOfVehiclesForAllCards");
        }
        System.currentTimeMillis();
        initialSetup();
        observables();
    }

    /**
     * Shows the message in an information dialog whose button action only dismisses it.
     */
    public final void popupDialog(String message) {
        CommonUtilsKt.showInformationDialog(requireActivity(), message, DismissDialogAction.INSTANCE);
    }

    public final class ClickHandler {
    }

    public final void setListener2(ValidationCallbacks callbacks) {
        this.listener2 = callbacks;
    }

    /**
     * The public static bridges below let code outside the class reach the private helpers with an
     * explicit fragment instance.
     */
    public static void showCardIdPopup(AddVehicleDetailsFragment fragment, String message) {
        showCardIdPopupIfPresent(fragment, message);
    }

    public static void showVehicleMakePopup(AddVehicleDetailsFragment fragment, String message) {
        showVehicleMakePopupIfPresent(fragment, message);
    }

    public static void showVehicleTypePopup(AddVehicleDetailsFragment fragment, String message) {
        showVehicleTypePopupIfPresent(fragment, message);
    }

    /**
     * Fetches the vehicle types and, when they arrive, builds the list adapter.
     */
    public static void setupAdapterOnPost(AddVehicleDetailsFragment fragment) {
        loadVehicleDetailsAndInitialise(fragment);
    }

    public static void showVehicleNumberPopup(AddVehicleDetailsFragment fragment, String message) {
        showVehicleNumberPopupIfPresent(fragment, message);
    }

    public static void showMobileNumberPopup(AddVehicleDetailsFragment fragment, String message) {
        showMobilePopupIfPresent(fragment, message);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Looks the id up in the cache first, then searches the root view. It returns null when the
     * view is not created or the id is absent, and only views that are found are cached.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }
}
