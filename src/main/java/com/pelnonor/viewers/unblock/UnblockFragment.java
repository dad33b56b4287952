/*
 * Screen that looks up a blocked account by customer ID, user name or merchant ID, shows the first
 * match, and sends an unblock request carrying a remark. onViewCreated builds the binding by hand,
 * reads the customer number from the activity-scoped HomeViewModel and routes three buttons to
 * onClick. onClick validates the inputs, then calls searchUnblockUser or launches doUnblockUser.
 * Each request runs as a coroutine in the view model's scope and writes into a fresh LiveData that
 * this fragment observes. A successful lookup stores userName, which a later submit sends, so the
 * lookup must come before the submit.
 */
package com.pelnonor.viewers.unblock;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelLazy;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.unblock.response.getUnblockUserList;
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.home.requests.GetUnblockUsersKt;
import app.home.requests.UnblockUserRequestKt;

import app.databinding.FragmentUnblockBinding;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import observers.LiveDataObserver;

import norvatro.RadioCheckedListener;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import observers.UnblockResultObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

/**
 * One onClick serves the lookup, clear and submit views and tells them apart by identity. Clicks
 * from any other view do nothing.
 */
public final class UnblockFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Null until onViewCreated assigns it. onClick, the observers and the two static view helpers
     * all dereference it, so none of them may run before the view exists.
     */
    public FragmentUnblockBinding binding;
    /**
     * Maps a view id to the view found for it. _$_findCachedViewById fills it and onDestroyView
     * empties it, so no lookup returns a view from a destroyed hierarchy.
     */
    public Map<Integer, View> viewCache;
    /**
     * Resolves HomeViewModel on the first getValue, using the activity's store, factory and
     * extras. The instance therefore belongs to the activity and outlives this fragment's view.
     */
    public final Lazy viewModelDelegate;
    /**
     * Starts as "" and changes only when a lookup's first entry has status 1. Submit sends
     * whatever it holds, so a submit before any such lookup sends "".
     */
    public String userName;


    /**
     * Constant "0", passed as the code argument of every unblock request.
     */
    public final String defaultCode;

    /**
     * Read once from the view model in onViewCreated and sent with each unblock request. It is not
     * refreshed if the view model's value changes later.
     */
    public String customerNumber;

    public UnblockFragment() {
        super(R.layout.fragment_unblock);
        this.viewCache = new LinkedHashMap<>();
        // The three providers run only when getValue is first called, so building the fragment
        // before it is attached is fine. The first getViewModel call, however, needs an attached
        // activity.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this),
                new CreationExtrasProvider(
                        null,
                        this
                )
        );

        this.userName = "";

        this.defaultCode = "0";

        this.customerNumber = "";

    }


    /**
     * The first call creates or fetches the activity's HomeViewModel. Every later call returns
     * that same instance.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModelDelegate.getValue();
    }

    /**
     * Shows the loader, hides the keyboard, then launches getUnblockUsers and reacts to the
     * UiState it posts. Callers pass "" for an unused criterion. Merchant mode passes its ID as
     * userName with an empty customerId.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void searchUnblockUser(final String customerId, final String userName) {
        showBaseLoader();
        CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
        HomeViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);

        // A new LiveData on each call, so each lookup's observer sees only that lookup's result.
        // Repeated lookups therefore add one observer apiece.
        MutableLiveData<UiState<Response<List<getUnblockUserList>>>> result = new MutableLiveData<>();

        // Runs in viewModelScope, so the request keeps going across view recreation and is
        // cancelled only when the view model is cleared. getUnblockUsers receives the LiveData to
        // post into.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetUnblockUsersKt.getUnblockUsers(
                result,
                viewModel,
                customerId,
                userName,
                continuation
        ));
        // The observer is tied to this fragment's lifecycle and handles every UiState posted for
        // this lookup.
        LiveDataObserver.observe(
                this, result,
                new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        UiState it = (UiState) value;
                        // The loader is hidden for every posted state, including any that none of
                        // the branches below matches.
                        hideBaseLoader();
                        // A server message or a thrown error both show the empty view plus a
                        // dialog. A null text falls back to the something_went_wrong_try_again
                        // string.
                        if (it instanceof UiState.Message) {
                            showEmptyView(UnblockFragment.this);
                            // The fragment can be detached by the time the result arrives. In that
                            // case no dialog is shown, but the empty view is still set.
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                String message = ((UiState.Message) it).message;

                                CommonUtilsKt.showInformationDialog(
                                        activity,
                                        message == null ? getString(R.string.something_went_wrong_try_again) : message,
                                        UnblockDialogDismisserA.INSTANCE
                                );
                            }
                        } else if (it instanceof UiState.Failure) {
                            // The error's getMessage may be null, for example for an exception
                            // built without a message, and then the fallback string is shown.
                            showEmptyView(UnblockFragment.this);
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                String message = ((UiState.Failure) it).error.getMessage();

                                CommonUtilsKt.showInformationDialog(
                                        activity,
                                        message == null ? getString(R.string.something_went_wrong_try_again) : message,
                                        UnblockDialogDismisserB.INSTANCE
                                );
                            }
                        } else if (it instanceof UiState.Success) {
                            // Only a response whose data list is present and empty counts as empty
                            boolean emptyResponse = false;
                            // The value null, data null, data [] and data [x] give empty false,
                            // false, true and false. Only data [] shows the empty view; every
                            // other case goes through the result branch below.
                            if (((UiState.Success) it).value != null) {
                                Collection data = (List) ((Response) ((UiState.Success) it).value).getData();
                                if (data != null && data.isEmpty()) {
                                    emptyResponse = true;
                                }
                            }

                            if (emptyResponse) {
                                UnblockFragment.showEmptyView(UnblockFragment.this);
                            } else {
                                // The result view is shown before the status is checked. A null
                                // value or null data therefore leaves it visible with the fields
                                // from an earlier lookup.
                                UnblockFragment.showResultView(UnblockFragment.this);
                                if (((UiState.Success) it).value != null) {
                                    Collection data = (List) ((Response) ((UiState.Success) it).value).getData();
                                    if (data != null && !data.isEmpty()) {
                                        // Only the first entry is read. Status 1 fills the result
                                        // fields, while any other value, including null, hides
                                        // optionQ and shows that entry's reason.
                                        Integer status = ((getUnblockUserList) ((List) ((Response) ((UiState.Success) it).value).getData()).get(0)).getStatus();
                                        if (status != null && status == 1) {
                                            showResultView(UnblockFragment.this);
                                            // Stored for submit. If the name is null,
                                            // String.valueOf stores the text "null".
                                            UnblockFragment.this.userName = String.valueOf(((getUnblockUserList) ((List) ((Response) ((UiState.Success) it).value).getData()).get(0)).getUserName());
                                            binding.optionQ.setVisibility(View.VISIBLE);
                                            binding.footerView.setText(((getUnblockUserList) ((List) ((Response) ((UiState.Success) it).value).getData()).get(0)).getUserName());
                                            binding.hintView.setText(((getUnblockUserList) ((List) ((Response) ((UiState.Success) it).value).getData()).get(0)).getName());
                                            binding.labelView.setText(((getUnblockUserList) ((List) ((Response) ((UiState.Success) it).value).getData()).get(0)).getCreatedTime());
                                        } else {
                                            // optionQ is hidden, but contentLayout stays hidden
                                            // from the earlier showResultView, so neither panel
                                            // shows until the user acts again.
                                            binding.optionQ.setVisibility(View.GONE);
                                            FragmentActivity activity = getActivity();
                                            if (activity != null) {
                                                // The dialog shows the server's reason text as-is.
                                                CommonUtilsKt.showInformationDialog(
                                                        activity,
                                                        ((getUnblockUserList) ((List) ((Response) ((UiState.Success) it).value).getData()).get(0)).getReason(),
                                                        UnblockDialogDismisserC.INSTANCE
                                                );
                                            }


                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Customer mode runs when firstRadio is checked and merchant mode when secondRadio is checked.
     * If neither is checked, a lookup click does nothing.
     */
    @Override
    public void onClick(View v) {
        Editable text;
        String customerId;
        String userNameInput;
        if (Intrinsics.areEqual(v, binding.tertiaryLabel)) {
            // Customer mode shows optionsLayout and hides optionR. It reads both ID fields as text
            // and clears the remark field, so a remark must be typed again after each lookup.
            if (binding.firstRadio.isChecked()) {
                binding.optionsLayout.setVisibility(View.VISIBLE);
                binding.optionR.setVisibility(View.GONE);
                customerId = String.valueOf(binding.inputField.getText());
                userNameInput = String.valueOf(((AppCompatEditText) binding.extraField).getText());
                text = binding.amountField.getText();
                if (text != null) {
                    text.clear();
                }

                // Both empty gives a dialog, and an ID alone runs the lookup. Both filled gives a
                // dialog asking for one of them. A name alone must start with "hpc" or "HPC"
                // exactly: "hpc12" runs the lookup, but "HpC12" is rejected.
                if (Intrinsics.areEqual(customerId, "") && Intrinsics.areEqual(userNameInput, "")) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        CommonUtilsKt.showInformationDialog(
                                activity,
                                "Customer ID or UserName required ",
                                DismissCustomerIdDialog.instance
                        );
                    }
                } else {

                    if (customerId.length() > 0 && userNameInput.length() == 0) {

                        searchUnblockUser(customerId, userNameInput);

                    } else {
                        if (userNameInput.length() > 0 && customerId.length() > 0) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                String message = "Please enter customer ID or userName";

                                CommonUtilsKt.showInformationDialog(
                                        activity,
                                        message,
                                        DismissIdRequiredDialog.instance
                                );
                            }
                        } else {

                            if (userNameInput.length() > 0) {
                                // A user name passes when it starts with HPC (or hpc)
                                if (!StringsKt.startsWith(userNameInput, "hpc", false) && !StringsKt.startsWith(userNameInput, "HPC", false)) {

                                    String message = "User Name should start with HPC";

                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        CommonUtilsKt.showInformationDialog(
                                                activity,
                                                message,
                                                DismissHpcPrefixDialog.instance
                                        );
                                    }
                                } else {
                                    searchUnblockUser(customerId, userNameInput);
                                }
                            } else {
                                searchUnblockUser(customerId, userNameInput);
                            }
                        }
                    }
                }
                // Runs after every customer-mode click, whatever the validation outcome, and
                // unchecks the merchant radio.
                binding.secondRadio.setChecked(false);
            } else {
                // Merchant mode swaps the panels the other way, requires a non-empty ID and sends
                // it as the user-name argument. It then unchecks the customer radio.
                if (binding.secondRadio.isChecked()) {
                    binding.optionsLayout.setVisibility(View.GONE);
                    binding.optionR.setVisibility(View.VISIBLE);
                    customerId = String.valueOf(binding.secondInputField.getText());
                    if (Intrinsics.areEqual(customerId, "")) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            CommonUtilsKt.showInformationDialog(
                                    activity,
                                    "Merchant ID is required ",
                                    DismissMerchantIdDialog.instance
                            );
                        }
                    } else {
                        searchUnblockUser("", customerId);
                    }
                    binding.firstRadio.setChecked(false);
                }
            }
        } else if (Intrinsics.areEqual(v, binding.titleView)) {
            // Clear empties the three ID and name inputs but not the remark field, and hides both
            // the empty view and the result view. The stored userName is kept.
            text = binding.inputField.getText();
            if (text != null) {
                text.clear();
            }
            text = ((AppCompatEditText) binding.extraField).getText();
            if (text != null) {
                text.clear();
            }
            text = binding.secondInputField.getText();
            if (text != null) {
                text.clear();
            }
            binding.contentLayout.setVisibility(View.GONE);
            binding.optionQ.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(v, binding.submitButton)) {
            // Submit needs only a non-empty remark. The other request values come from earlier
            // steps: userName from the last status-1 lookup and customerNumber from view creation.
            String remark = String.valueOf(binding.amountField.getText());
            if (Intrinsics.areEqual(remark, "")) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(
                            activity,
                            "Remark is required ",
                            DismissRemarkDialog.instance
                    );
                }
            } else {
                getViewModel().getCustomerNumber();
                getViewModel().getCustomerNumber();
                // Copied into locals before launching, so the request uses the values as they were
                // at click time even if a later lookup changes userName.
                String unblockUserName = this.userName;
                String code = this.defaultCode;
                String customerNumber = this.customerNumber;
                showBaseLoader();
                CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
                HomeViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);

                // A fresh LiveData per submit, so each observer sees only its own request's
                // result.
                MutableLiveData<UiState<Response<List<UnblockUser>>>> result = new MutableLiveData<>();

                // Unlike getUnblockUsers, doUnblockUser takes the view model first and the
                // LiveData second. Keep this order when editing the call.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UnblockUserRequestKt.doUnblockUser(
                        viewModel,
                        result,
                        unblockUserName,
                        code,
                        remark,
                        customerNumber,
                        continuation
                ));
                // Results of the unblock request go to UnblockResultObserver, which is built with
                // this fragment.
                LiveDataObserver.observe(this, result, new UnblockResultObserver(this));
            }
        }

    }

    /**
     * Looks up each required child in turn and builds the binding only when all of them are found.
     * id always holds the id just looked up, so the exception names the first missing view. For
     * example, if emptyImage is absent, id is R.id.emptyImage when the chain stops.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before each lookup rather than after it, so the failing lookup's id is the one left
        // in id.
        int id = R.id.btClear;
        AppCompatTextView btClear = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btClear);
        if (btClear != null) {
            id = R.id.clTopView;
            LinearLayout clTopView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.clTopView);
            if (clTopView != null) {
                id = R.id.emptyImage;
                AppCompatImageView emptyImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.emptyImage);
                if (emptyImage != null) {
                    id = R.id.emptyText;
                    AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.emptyText);
                    if (emptyText != null) {
                        id = R.id.etRemark;
                        AppCompatEditText etRemark = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etRemark);
                        if (etRemark != null) {
                            id = R.id.llCustomerView;
                            LinearLayout llCustomerView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCustomerView);
                            if (llCustomerView != null) {
                                id = R.id.llNorvaTroView;
                                LinearLayout llNorvaTroView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNorvaTroView);
                                if (llNorvaTroView != null) {
                                    id = R.id.llGetUnblockUser;
                                    LinearLayout llGetUnblockUser = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llGetUnblockUser);
                                    if (llGetUnblockUser != null) {
                                        id = R.id.llTerminalView;
                                        LinearLayout llTerminalView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTerminalView);
                                        if (llTerminalView != null) {
                                            id = R.id.llTopSearchingView;
                                            LinearLayout llTopSearchingView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTopSearchingView);
                                            if (llTopSearchingView != null) {
                                                id = R.id.mainEmptyView;
                                                ConstraintLayout mainEmptyView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mainEmptyView);
                                                if (mainEmptyView != null) {
                                                    id = R.id.mearchantidHeading;
                                                    AppCompatTextView mearchantidHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.mearchantidHeading);
                                                    if (mearchantidHeading != null) {
                                                        id = R.id.radioGroup;
                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                                                        if (radioGroup != null) {
                                                            id = R.id.rbCustomer;
                                                            MaterialRadioButton rbCustomer = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.rbCustomer);
                                                            if (rbCustomer != null) {
                                                                id = R.id.rbMerchant;
                                                                MaterialRadioButton rbMerchant = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.rbMerchant);
                                                                if (rbMerchant != null) {
                                                                    id = R.id.space;
                                                                    Space space = (Space) ViewBindings.findChildViewById(view, R.id.space);
                                                                    if (space != null) {
                                                                        id = R.id.submit;
                                                                        AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit);
                                                                        if (submit != null) {
                                                                            id = R.id.tvCreatedAt;
                                                                            AppCompatTextView tvCreatedAt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCreatedAt);
                                                                            if (tvCreatedAt != null) {
                                                                                id = R.id.tvCustomerId;
                                                                                AppCompatEditText tvCustomerId = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.tvCustomerId);
                                                                                if (tvCustomerId != null) {
                                                                                    id = R.id.tvCustomerName;
                                                                                    AppCompatTextView tvCustomerName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCustomerName);
                                                                                    if (tvCustomerName != null) {
                                                                                        id = R.id.tvMerchantID;
                                                                                        AppCompatEditText tvMerchantID = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.tvMerchantID);
                                                                                        if (tvMerchantID != null) {
                                                                                            id = R.id.tvSearch;
                                                                                            AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSearch);
                                                                                            if (tvSearch != null) {
                                                                                                id = R.id.tvUserName;
                                                                                                AppCompatEditText tvUserName = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                                                                                if (tvUserName != null) {
                                                                                                    id = R.id.tvuserName;
                                                                                                    AppCompatTextView tvuserName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvuserName);
                                                                                                    if (tvuserName != null) {


                                                                                                        // Arguments must follow FragmentUnblockBinding's
                                                                                                        // constructor order, and the root view must be a
                                                                                                        // NestedScrollView or the cast throws.
                                                                                                        this.binding = new FragmentUnblockBinding((NestedScrollView) view, btClear, clTopView, emptyImage, emptyText, etRemark, llCustomerView, llNorvaTroView, llGetUnblockUser, llTerminalView, llTopSearchingView, mainEmptyView, mearchantidHeading, radioGroup, rbCustomer, rbMerchant, space, submit, tvCreatedAt, tvCustomerId, tvCustomerName, tvMerchantID, tvSearch, tvUserName, tvuserName);
                                                                                                        // Needs the fragment to be attached, because
                                                                                                        // getViewModel goes through requireActivity. Read
                                                                                                        // here, the value stays fixed for the lifetime of
                                                                                                        // this view.
                                                                                                        this.customerNumber = getViewModel().getCustomerNumber();

                                                                                                        // Lookup, clear and submit all share the single
                                                                                                        // onClick, which tells them apart by view identity.
                                                                                                        binding.tertiaryLabel.setOnClickListener(this);
                                                                                                        binding.titleView.setOnClickListener(this);
                                                                                                        binding.submitButton.setOnClickListener(this);
                                                                                                        binding.paymentGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 2));
                                                                                                        // Checks the merchant ID after every edit. Empty
                                                                                                        // text and single characters pass. Two or more
                                                                                                        // characters not starting with "3" show a dialog:
                                                                                                        // "4" passes, "45" warns and "35" passes. Each
                                                                                                        // further keystroke on a bad value shows another
                                                                                                        // dialog.
                                                                                                        binding.secondInputField.addTextChangedListener(new TextWatcher() {
                                                                                                            @Override
                                                                                                            public void afterTextChanged(@Nullable Editable editable) {
                                                                                                                String message;
                                                                                                                FragmentActivity activity;
                                                                                                                if (editable != null && editable.length() > 0 && editable.length() != 1 && !StringsKt.startsWith(editable.toString(), "3", false)) {
                                                                                                                    message = "Merchant ID should start with 3";

                                                                                                                    activity = getActivity();
                                                                                                                    if (activity != null) {
                                                                                                                        CommonUtilsKt.showInformationDialog(
                                                                                                                                activity,
                                                                                                                                message,
                                                                                                                                DismissMerchantPrefixDialog.instance
                                                                                                                        );
                                                                                                                    }
                                                                                                                }

                                                                                                            }

                                                                                                            // Only afterTextChanged acts; this and onTextChanged
                                                                                                            // are required by TextWatcher and do nothing.
                                                                                                            @Override
                                                                                                            public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
                                                                                                            }
                                                                                                        });
                                                                                                        // Returning here skips the exception below, which is
                                                                                                        // reached only when some lookup above returned null.
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failing id into its resource name for the error text.
        String missingId1 = view.getResources().getResourceName(id);



        // Fails fast rather than leaving binding null for later callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));

    }

    /**
     * Empties the view cache. Later lookups then search the current view again.
     */
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * On a cache miss, searches the current root view and caches the hit. It returns null when
     * there is no view yet or the id is not found. Misses are not cached, so a later call tries
     * again.
     */
    @Nullable
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(viewId);
        if (cached == null) {
            cached = this.getView();
            if (cached == null) {
                return null;
            }

            View found = cached.findViewById(viewId);
            if (found == null) {
                return null;
            }

            cache.put(viewId, found);
            cached = found;
        }

        return cached;
    }

    /**
     * Clears the view cache after the superclass has handled the destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Hides the result panel and shows the empty panel with "No Record Found". It needs binding to
     * be set.
     */
    public static final void showEmptyView(final UnblockFragment fragment) {
        fragment.binding.optionQ.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        fragment.binding.subtitleView.setText("No Record Found");
    }

    /**
     * Shows the result panel and hides the empty one, leaving the subtitle text unchanged.
     */
    public static final void showResultView(final UnblockFragment fragment) {
        fragment.binding.contentLayout.setVisibility(View.GONE);
        fragment.binding.optionQ.setVisibility(View.VISIBLE);

    }

    public static final int NO_FLAG = 0;
}
