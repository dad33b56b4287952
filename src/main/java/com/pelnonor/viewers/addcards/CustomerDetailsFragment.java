/*
 * Shows a customer's details while adding cards and lets the user choose card or cardless issue
 * and one of two payment methods. onViewCreated binds the layout, starts two coroutine requests in
 * the activity-scoped HomeViewModel's scope, then wires the radio listeners and the card-count
 * observer. Each request gets its own LiveData holding a Pair of JSON response and message, and a
 * local handler observes it. The details response fills the name and address inputs, while the
 * type response stores type ids in the activity-scoped AddCardViewModel and may reveal the phone
 * field. customerId is set in onCreate, before either request reads it.
 */
package com.pelnonor.viewers.addcards;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Keep;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.addcards.CustomerDetailsCheckedListener;
import app.databinding.FragmentCustomerDetailsBinding;
import app.dialogs.CommonUtilsKt;
import drawables.NumberOfCardsObserver;
import app.home.requests.CustomerTypeDetailsCoroutine;
import app.home.requests.DoGetCustomerAndRoDetailsCoroutineKt;
import observers.LiveDataObserver;
import app.location.RangeInputFilter;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public final class CustomerDetailsFragment extends BaseFragment {

    /**
     * Set in onCreate from the CustomerID argument, falling back to the HomeViewModel's customer
     * number; both requests read it.
     */
    @NotNull
    public String customerId;

    @Nullable
    private ClickHandler mClickHandler;

    /**
     * Set in onCreate from the LoginType argument, or an empty string when the argument is absent.
     */
    @Nullable
    private String loginType;

    /**
     * Assigned in onViewCreated; handlers, listeners, onResume and the static helpers all reach
     * views through it, so none of them may run before the view is created.
     */
    @NotNull
    public FragmentCustomerDetailsBinding mBinding;
    private final Lazy viewModelLazy;

    private final Lazy cardViewModelLazy;

    public CustomerDetailsFragment() {
        super(R.layout.customer_details_fragment);
        // Both lazies resolve on first getValue using the activity's store, factory and extras, so
        // any other fragment asking the same activity store for HomeViewModel or AddCardViewModel
        // gets the same instance.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeViewModelStoreProvider(this), new HomeViewModelFactoryProvider(this), new HomeCreationExtrasProvider(null, this));
        this.cardViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddCardViewModel.class), new CardViewModelStoreProvider(this), new CardViewModelFactoryProvider(this), new CardCreationExtrasProvider(null, this));
    }

    /**
     * Shows the loader and launches the customer-and-RO details coroutine with the current id and
     * a new LiveData; the handler below runs when that LiveData receives a value.
     */
    private final void doGetCustomerDetails() {
        showBaseLoader();

        final HomeViewModel viewModel = getViewModel();

        // Copied into a local so the coroutine captures the id as it is at launch time.
        String customerIdValue = customerId;

        Objects.requireNonNull(viewModel);

        // A new LiveData per call, so this handler only sees results of this call.
        MutableLiveData<Pair<JSONObject, String>> data = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> DoGetCustomerAndRoDetailsCoroutineKt.doGetCustomerAndRoDetailsCoroutine(viewModel, customerIdValue, data, continuation));

        // Picks one of three outcomes: a dialog when no JSON came back, a dialog when the message
        // is non-empty, otherwise the first Data entry's Status decides between filling the fields
        // and showing its Reason.
        final class CustomerDetailsResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Pair<JSONObject, String> pair = (Pair<JSONObject, String>) value;
                // The loader is hidden before any branch, so every outcome, dialogs included,
                // leaves it off.
                hideBaseLoader();

                JSONObject jsonObject = pair != null ? pair.getFirst() : null;

                // A null pair and a pair with null JSON both end here; the dialog text is the
                // message, or null when the pair itself is null.
                if (jsonObject == null) {
                    CommonUtilsKt.showInformationDialog(requireActivity(),
                            pair != null ? pair.getSecond() : null,
                            DialogDismissAction6.INSTANCE);
                } else {
                    String responseString = pair.getSecond();
                    // A non-empty message counts as an error even when JSON is present.
                    boolean hasError = responseString.length() > 0;

                    if (hasError) {
                        CommonUtilsKt.showInformationDialog(requireActivity(),
                                pair.getSecond(), new CustomerDetailsBackDismiss(CustomerDetailsFragment.this));
                    } else {
                        JSONObject responseJson = pair.getFirst();
                        JSONArray dataArray = responseJson != null ?
                                responseJson.optJSONArray("Data") : null;

                        // A missing or empty Data array falls through with no dialog and no field
                        // changes; only the loader is hidden.
                        if ((dataArray != null ? (Integer) dataArray.length() : 0) > 0) {
                            JSONObject statusObj;

                            if (dataArray != null) {
                                statusObj = dataArray.optJSONObject(0);
                            } else {
                                statusObj = null;
                            }

                            // org.json's optInt gives 0 for a missing or non-numeric Status, so
                            // such an entry takes the Reason dialog branch; optString gives an
                            // empty Reason when the key is missing.
                            int status = statusObj != null ? statusObj.optInt("Status") : 0;
                            String reason = statusObj != null ? statusObj.optString("Reason") : null;

                            if (status != 0) {
                                // Reads the same first entry again; the empty-object fallback lets
                                // the optString calls below run without null checks.
                                JSONObject detail = dataArray != null ?
                                        dataArray.optJSONObject(0) : null;

                                if (detail == null) {
                                    detail = new JSONObject();
                                }

                                EditText editText = mBinding.mFirstNameInput;
                                String name = detail.optString("Name");
                                // optString returns an empty string for a missing key, and a JSON
                                // null can come back as the text null, so both leave the field
                                // empty.
                                String nameValue = name == null || Intrinsics.areEqual(name, "null") ? "" : name;
                                editText.setText(nameValue);

                                // RegionalOffice goes into the address input and NameOnCard into
                                // the last-name input, with the same empty handling.
                                editText = mBinding.mAddressInput;
                                name = detail.optString("RegionalOffice");
                                nameValue = name == null || Intrinsics.areEqual(name, "null") ? "" : name;
                                editText.setText(nameValue);

                                editText = mBinding.mLastNameInput;
                                name = detail.optString("NameOnCard");
                                nameValue = name == null || Intrinsics.areEqual(name, "null") ? "" : name;
                                editText.setText(nameValue);
                            } else {
                                // Status 0 shows the entry's Reason, with a dismiss action that
                                // receives this fragment.
                                CommonUtilsKt.showInformationDialog(requireActivity(),
                                        reason, new CustomerDetailsBackDismissAlt(CustomerDetailsFragment.this));
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            public CustomerDetailsResultHandler() {
                super(1);
            }
        }

        CustomerDetailsResultHandler handler = new CustomerDetailsResultHandler();
        LiveDataObserver.observe(this, data, handler);
    }

    /**
     * Same launch-and-observe pattern as doGetCustomerDetails, but the
     * CustomerTypeDetailsCoroutine result sets the customer type ids and the phone field's
     * visibility instead of the text inputs.
     */
    private final void doGetCustomerTypeDetails() {
        showBaseLoader();

        final HomeViewModel viewModel = getViewModel();

        String customerIdValue = customerId;

        Objects.requireNonNull(viewModel);

        MutableLiveData<Pair<JSONObject, String>> data = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new CustomerTypeDetailsCoroutine(viewModel, customerIdValue, data).execute(continuation));

        final class CustomerTypeResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Pair<JSONObject, String> pair = (Pair<JSONObject, String>) value;
                // Hidden first, as in the details handler, so every branch below ends with the
                // loader off.
                hideBaseLoader();

                JSONObject jsonObject = pair != null ? pair.getFirst() : null;

                if (jsonObject == null) {
                    CommonUtilsKt.showInformationDialog(requireActivity(),
                            pair != null ? pair.getSecond() : null,
                            CustomerDetailsDismissDialog.INSTANCE);
                } else {
                    String responseString = pair.getSecond();
                    boolean hasError = responseString.length() > 0;

                    if (hasError) {
                        CommonUtilsKt.showInformationDialog(requireActivity(),
                                pair.getSecond(), new CustomerDetailsBackDismissThird(CustomerDetailsFragment.this));
                    } else {
                        JSONObject responseJson = pair.getFirst();
                        JSONArray dataArray = responseJson != null ?
                                responseJson.optJSONArray("Data") : null;

                        if ((dataArray != null ? (Integer) dataArray.length() : 0) > 0) {
                            JSONObject statusObj;

                            if (dataArray != null) {
                                statusObj = dataArray.optJSONObject(0);
                            } else {
                                statusObj = null;
                            }

                            int status = statusObj != null ? statusObj.optInt("Status") : 0;
                            String reason = statusObj != null ? statusObj.optString("Reason") : null;

                            if (status != 0) {
                                JSONObject detail = dataArray != null ?
                                        dataArray.optJSONObject(0) : null;

                                if (detail == null) {
                                    detail = new JSONObject();
                                }

                                // optInt returns 0 for a missing or non-numeric key and that value
                                // replaces the -1 start, so an absent id reaches the view model as
                                // 0.
                                int customerTypeId = -1;
                                Integer result = detail.optInt("CustomerTypeId");

                                if (result != null) {
                                    customerTypeId = result.intValue();
                                }

                                int customerSubTypeId = -1;
                                result = detail.optInt("CustomerSubTypeId");

                                if (result != null) {
                                    customerSubTypeId = result.intValue();
                                }

                                // Both ids are stored on the shared AddCardViewModel before the
                                // visibility check, so they are kept whatever that check decides.
                                getCardViewModel().setCustomerTypeId(customerTypeId);
                                getCardViewModel().setCustomerSubtypeId(customerSubTypeId);

                                // Either listed type id or either listed subtype id is enough:
                                // type 905 with subtype 0 shows the fields, while type 0 with
                                // subtype 1013 does not.
                                boolean show = customerTypeId == 905 || customerTypeId == 909
                                        || customerSubTypeId == 1011 || customerSubTypeId == 1012;

                                // This only makes the fields visible; nothing here hides them
                                // again.
                                if (show) {
                                    mBinding.mErrorText.setVisibility(View.VISIBLE);
                                    mBinding.mPhoneInput.setVisibility(View.VISIBLE);
                                }
                            } else {
                                CommonUtilsKt.showInformationDialog(requireActivity(),
                                        reason, new CustomerDetailsBackDismissFourth(CustomerDetailsFragment.this));
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            public CustomerTypeResultHandler() {
                super(1);
            }
        }

        CustomerTypeResultHandler handler = new CustomerTypeResultHandler();
        LiveDataObserver.observe(this, data, handler);
    }

    private final HomeViewModel getViewModel() {
        // The first call creates or fetches the activity-scoped view model, so the fragment must
        // be attached by then.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    public final AddCardViewModel getCardViewModel() {
        return (AddCardViewModel) this.cardViewModelLazy.getValue();
    }

    /**
     * Installs the click handler, starts the details request and sets the defaults of card mode
     * and payment method 1. Options two and four get lambdas here, while options one and three go
     * through CustomerDetailsCheckedListener with 0 and 1. Each lambda checks its own button,
     * unchecks its partner and updates the AddCardViewModel.
     */
    private final void initialSetup() {
        mClickHandler = new ClickHandler();
        this.mBinding.setHandler(this.mClickHandler);
        // Called from onViewCreated after doGetCustomerTypeDetails, so both requests are started,
        // each with its own LiveData and handler.
        this.doGetCustomerDetails();
        AddCardViewModel cardViewModel = this.getCardViewModel();
        cardViewModel.setCard(true);
        this.getCardViewModel().setPaymentMethod(1);

        FragmentCustomerDetailsBinding optionBinding = this.mBinding;

        optionBinding.mRadioOptionOne.setOnCheckedChangeListener(
                new CustomerDetailsCheckedListener(CustomerDetailsFragment.this, 0));

        FragmentCustomerDetailsBinding optionTwoBinding = this.mBinding;


        optionTwoBinding.mRadioOptionTwo.setOnCheckedChangeListener(
                (button, isChecked) -> {
                    // Only the checked transition acts, so when selectCardPayment unchecks option
                    // two, this listener runs with false and does nothing.
                    if (isChecked) {
                        mBinding.mRadioOptionOne.setChecked(false);
                        // The card form is hidden in cardless mode and shown again by
                        // selectCardPayment.
                        mBinding.mFormContainer.setVisibility(View.GONE);
                        // Checking an already checked button does not call the listener again,
                        // because CompoundButton only notifies on a change.
                        mBinding.mRadioOptionTwo.setChecked(true);
                        // The cardless and card flags are always set as an opposite pair here;
                        // selectCardPayment sets them the other way round.
                        getCardViewModel().setCardLess(true);
                        getCardViewModel().setCard(false);
                    }
                });
        FragmentCustomerDetailsBinding optionFourBinding = this.mBinding;


        optionFourBinding.mRadioOptionFour.setOnCheckedChangeListener(
                (button, isChecked) -> {
                    if (isChecked) {
                        mBinding.mRadioOptionFour.setChecked(true);
                        mBinding.mRadioOptionThree.setChecked(false);
                        // Option four means payment method 1, the same value initialSetup sets
                        // first, while selectPaymentMethodTwo checks option three and sets 2.
                        getCardViewModel().setPaymentMethod(1);
                    }
                });
        optionBinding = this.mBinding;


        optionBinding.mRadioOptionThree.setOnCheckedChangeListener(
                new CustomerDetailsCheckedListener(CustomerDetailsFragment.this, 1));
    }

    /**
     * Registered against the view lifecycle, so the observer is removed with the view while the
     * AddCardViewModel and its result outlive it; a recreated view adds a new observer.
     */
    private final void observables() {
        AddCardViewModel cardViewModel = this.getCardViewModel();
        LifecycleOwner owner = this.getViewLifecycleOwner();

        cardViewModel.getNumberOfCardsResult().observe(owner,
                new NumberOfCardsObserver(this, 5));
    }

    /**
     * Reads both arguments before any view exists. A missing CustomerID falls back to the
     * HomeViewModel's customer number, which resolves that activity-scoped lazy here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        String value;

        if (arguments != null) {
            value = arguments.getString("LoginType");

        } else {
            value = null;
        }

        this.loginType = value == null ? "" : value;
        arguments = this.getArguments();
        if (arguments != null) {
            value = arguments.getString("CustomerID");
        } else {
            value = null;
        }

        String id = value;

        if (value == null) {
            id = this.getViewModel().getCustomerNumber();
        }

        this.customerId = id;
    }

    /**
     * Resets the card-count result on the activity-scoped view model, which lives on after this
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AddCardViewModel cardViewModel = this.getCardViewModel();

        cardViewModel.resetNumberOfCardsResult();
    }

    /**
     * On every resume, applies a new RangeInputFilter with bounds 1 and 10 to the email and phone
     * inputs. setFilters replaces the existing filter array, so repeated resumes do not stack
     * filters.
     */
    @Override
    public void onResume() {
        super.onResume();

        Editable email = this.mBinding.mEmailInput.getText();

        if (email != null) {
            RangeInputFilter[] emailFilters = new RangeInputFilter[]{new RangeInputFilter(1, 10)};
            email.setFilters(emailFilters);
        }

        Editable cardNumber = this.mBinding.mPhoneInput.getText();

        if (cardNumber != null) {
            RangeInputFilter[] cardNumberFilters = new RangeInputFilter[]{new RangeInputFilter(1, 10)};
            cardNumber.setFilters(cardNumberFilters);
        }
    }

    /**
     * Binding must come first, because both requests, initialSetup and observables all reach views
     * through mBinding; the type request starts before initialSetup starts the details request.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int bindingField = FragmentCustomerDetailsBinding.NO_VALUE;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        this.mBinding = DataBindingUtil.bind(view,
                mapper);

        this.doGetCustomerTypeDetails();
        this.initialSetup();
        this.observables();
    }

    /**
     * Does nothing for a null or empty message; otherwise shows the message in an information
     * dialog.
     */
    public static void showCardsCountError(CustomerDetailsFragment fragment, String message) {
        if (message != null && message.length() > 0) {
            CommonUtilsKt.showInformationDialog(fragment.requireActivity(), message,
                    DismissDialogAction.INSTANCE);
        }
    }

    /**
     * Acts only on the checked transition: it checks option three, unchecks option four and sets
     * payment method 2, the counterpart of option four's listener, which sets 1.
     */
    public static void selectPaymentMethodTwo(CustomerDetailsFragment fragment, CompoundButton button,
                                              boolean isChecked) {
        if (isChecked) {
            fragment.mBinding.mRadioOptionThree.setChecked(true);
            fragment.mBinding.mRadioOptionFour.setChecked(false);
            fragment.getCardViewModel().setPaymentMethod(2);
        }

    }

    /**
     * Counterpart of option two's listener: it shows the form container that cardless mode hid and
     * sets the card and cardless flags back.
     */
    public static void selectCardPayment(CustomerDetailsFragment fragment, CompoundButton button,
                                         boolean isChecked) {
        if (isChecked) {
            fragment.mBinding.mRadioOptionOne.setChecked(true);
            fragment.mBinding.mRadioOptionTwo.setChecked(false);
            fragment.mBinding.mFormContainer.setVisibility(View.VISIBLE);
            fragment.getCardViewModel().setCard(true);
            fragment.getCardViewModel().setCardLess(false);
        }

    }

    /**
     * Set as the binding's handler in initialSetup; it holds only a reference to the owning
     * fragment.
     */
    public final class ClickHandler {
        public final CustomerDetailsFragment mFragment = CustomerDetailsFragment.this;
    }
}
