/*
 * Runs a terminal installation request form. A search posts the typed merchant ID as JSON through
 * the repository's API service and hands the response LiveData to MerchantSearchResultHandler.
 * Submit starts InsertTerminalRequestCall in the shared HomeViewModel's scope with the merchant
 * ID, installation type, request type and justification, and hands its LiveData to
 * TerminalInstallResultHandler. onViewCreated must build the binding before any click or recycler
 * setup, since all of them read views through it. requestType arrives from the merchant adapter's
 * issuance callback between search and submit. The view model comes from the activity's store
 * through three small provider functions.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.home.requests.InsertTerminalRequestCall;
import app.home.requests.JsonObjectCallback;
import app.home.requests.PostJsonResultAction;

import app.installation.callbacks.HiltFragmentBase;
import app.installation.callbacks.MerchantDetailAdapter;
import app.installation.callbacks.MerchantSearchResultHandler;
import app.installation.callbacks.RadioCheckListener;
import app.installation.callbacks.TerminalInfoAdapter;
import app.installation.callbacks.TerminalInstallResultHandler;

import kotlin.Lazy;
import kotlin.Pair;

import app.databinding.FormScrollBinding;

import app.dialogs.CommonUtilsKt;

import observers.LiveDataObserver;

import app.listeners.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import api.ApiService;

import androidx.viewbinding.ViewBindings;

import repository.BaseRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

/**
 * Acts as the click listener for three views and as the issuance-type listener handed to the
 * merchant adapter, so both routes end up in this class's state.
 */
public final class InstallationRequestFragment extends HiltFragmentBase implements MerchantDetailAdapter.OnIssuanceTypeListener, View.OnClickListener {

    public static final int DEFAULT_STATE = 0;
    /**
     * Nothing is resolved until the first getValue. The store comes from the host activity, so the
     * HomeViewModel instance is shared with the activity and with other fragments that use the
     * same store.
     */
    public final Lazy viewModelDelegate;
    /**
     * Maps a view id to the view found for it. Only hits are stored, and onDestroyView empties the
     * map.
     */
    public Map<Integer, View> viewCache;
    /**
     * Created once in the constructor and given to the merchant adapter at view creation. A new
     * search clears it before sending the request.
     */
    public List<ObjMerchantDetail> merchantDetails;
    /**
     * Same lifetime as merchantDetails; it backs the terminal recycler and is cleared by each
     * search.
     */
    public List<TerminalInfo> terminalList;
    /**
     * Sent with every submit. onViewCreated sets it to "Wifi-Installation" each time the view is
     * created.
     */
    public String installationType;
    /**
     * Written only by onIssuanceTypeSelected and sent with submit. It stays at its constructor
     * value if no issuance type was picked.
     */
    public String requestType;
    /**
     * Null until onViewCreated has found every required view. Every setup and click method reads
     * views through it.
     */
    public FormScrollBinding binding;

    /**
     * The first call builds the view model through the providers, which call requireActivity, so
     * it must happen while the fragment is attached.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModelDelegate.getValue();
    }

    /**
     * Expects binding to be set already; onViewCreated calls this right after assigning it.
     */
    public final void setupMerchantRecycler(List<ObjMerchantDetail> merchantDetails) {
        LinearLayoutManager lm = new LinearLayoutManager(
                requireContext()
        );
        FormScrollBinding binding = this.binding;
        FormScrollBinding binding_ = null;
        if (binding == null) {
            binding = null;
        }
        binding.primaryList.setLayoutManager(lm);
        FormScrollBinding binding2 = this.binding;
        if (binding2 == null) {
            binding2 = null;
        }
        // With nested scrolling off, the list scrolls together with the enclosing NestedScrollView
        // root instead of on its own.
        binding2.primaryList.setNestedScrollingEnabled(false);
        FormScrollBinding binding3 = this.binding;
        // Passing this fragment as the listener routes the adapter's issuance-type picks to
        // onIssuanceTypeSelected.
        RecyclerView.Adapter adapter = new MerchantDetailAdapter(merchantDetails, this);
        if (binding3 != null) {
            binding_ = binding3;
        }
        binding_.primaryList.setAdapter(adapter);
    }

    /**
     * Same layout and scrolling setup as the merchant list, but this adapter gets only the list
     * and no listener.
     */
    public final void setupTerminalRecycler(List<TerminalInfo> terminalList) {
        LinearLayoutManager lm = new LinearLayoutManager(requireContext());
        FormScrollBinding binding = this.binding;
        FormScrollBinding binding_ = null;
        if (binding == null) {
            binding = null;
        }
        binding.secondaryList.setLayoutManager(lm);
        FormScrollBinding second = this.binding;
        if (second == null) {
            second = null;
        }
        second.secondaryList.setNestedScrollingEnabled(false);
        TerminalInfoAdapter terminalAdapter = new TerminalInfoAdapter(terminalList);
        FormScrollBinding bindingf = this.binding;
        if (bindingf != null) {
            binding_ = bindingf;
        }
        binding_.secondaryList.setAdapter(terminalAdapter);
    }

    /**
     * Tells the three registered views apart by identity; a click on any other view does nothing.
     * Every throwable is passed on unchanged through rethrow.
     */
    @Override
    public void onClick(View clickedView) {
        try {
            FormScrollBinding formScrollBinding = null;
            // Search branch: checks the merchant ID, resets the lists, then sends the search
            // request.
            if (Intrinsics.areEqual(clickedView, binding.titleText)) {
                String merchantId = String.valueOf(binding.amountInput.getText());
                // An empty merchant ID stops here with an information dialog, and no request is
                // sent. If the fragment is detached, getActivity is null and nothing is shown.
                if (Intrinsics.areEqual(merchantId, "")) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        CommonUtilsKt.showInformationDialog(activity, "Merchant ID is required ", MerchantIdErrorDismiss.INSTANCE);
                    }
                } else {
                    // Both lists are cleared before the request so results from an earlier search
                    // are not mixed with the new ones.
                    merchantDetails.clear();
                    terminalList.clear();
                    showBaseLoader();
                    // Hides the soft keyboard so it does not cover the loader and results.
                    CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
                    HomeViewModel viewModel = getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Receives the parsed reply as a pair of JSON object and string once
                    // PostJsonResultAction posts to it. Each search makes a new one.
                    MutableLiveData<Pair<JSONObject, String>> result = new MutableLiveData<>();
                    BaseRepository repository = viewModel.getRepository();
                    PostJsonResultAction resultAction = new PostJsonResultAction(result);
                    ApiService apiService = repository.apiService;
                    RequestBody.Companion companion = RequestBody.Companion;
                    // Starts from the repository's base JSON object and adds the two search fields
                    // to it.
                    JSONObject requestJson = repository.createJsonObject();
                    requestJson.put("CustomerID", "");
                    requestJson.put("Merchantid", merchantId);
                    // Sends the JSON as a UTF-8 application/json body. enqueue returns at once,
                    // and JsonObjectCallback passes the reply on to resultAction.
                    apiService.searchTerminalInstallationRequest(
                            companion.create(requestJson.toString(),
                                    MediaType.Companion.get("application/json; charset=utf-8")))
                            .enqueue(new JsonObjectCallback(resultAction));
                    // Registers a new handler for this search's LiveData, with this fragment as
                    // the owner.
                    LiveDataObserver.observe(this, result, new MerchantSearchResultHandler(this));
                }
            } else if (Intrinsics.areEqual(clickedView, binding.submitButton)) {
                // Submit branch: only an empty justification blocks the request; the merchant ID
                // is read as typed.
                String merchantId = String.valueOf(binding.amountInput.getText());
                String justification = String.valueOf(binding.noteInput.getText());
                // Mirrors the merchant ID check: an empty justification shows a dialog that
                // MerchantIdErrorDismiss's twin closes, and nothing is sent.
                if (Intrinsics.areEqual(justification, "")) {
                    FragmentActivity activity_ = getActivity();
                    if (activity_ != null) {
                        CommonUtilsKt.showInformationDialog(
                                activity_,
                                "Justification is required ",
                                JustificationErrorDismiss.INSTANCE
                        );
                    }
                } else {
                    showBaseLoader();
                    CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
                    HomeViewModel viewModel = getViewModel();
                    // Copies the current values at click time. A later change to the fields does
                    // not affect a request already started.
                    String selectedInstallationType = installationType;
                    String selectedRequestType = requestType;
                    // The LiveData comes from ViewUtils for this view model;
                    // InsertTerminalRequestCall receives it and the handler below observes it.
                    MutableLiveData result = ViewUtils.createLiveData(viewModel);
                    // Runs in the view model's scope, so the request keeps going if this
                    // fragment's view is destroyed, and stops only when the view model is cleared.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new InsertTerminalRequestCall(
                                    result,
                                    viewModel,
                                    merchantId,
                                    selectedInstallationType,
                                    selectedRequestType,
                                    justification
                            )

                    );
                    // TerminalInstallResultHandler gets the fragment so it can act on the view
                    // when the result arrives.
                    LiveDataObserver.observe(this, result, new TerminalInstallResultHandler(this));
                }
            } else if (Intrinsics.areEqual(clickedView, binding.statusText)) {
                FormScrollBinding formScrollBinding_ = this.binding;
                // Clears the Editable in place; the null check covers a field that has no text
                // buffer.
                Editable text = (formScrollBinding_ == null ? null : formScrollBinding_).amountInput.getText();
                if (text != null) {
                    text.clear();
                }
                // GONE also removes the container's space from the layout, not just its pixels.
                FormScrollBinding formScrollBinding2_ = this.binding;
                (formScrollBinding2_ == null ? formScrollBinding : formScrollBinding2_).container.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions out of onClick, which declares none, without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the two radio buttons in step with the adapter's pick. For example, "102" checks
     * cashRadio and unchecks cardRadio, and any other value, such as "101", does the reverse.
     */
    @Override
    public void onIssuanceTypeSelected(int position, String checked) {
        // String.valueOf returns a String unchanged and turns null into "null", so requestType is
        // never null.
        requestType = String.valueOf(checked);
        FormScrollBinding binding_ = null;
        if (Intrinsics.areEqual(checked, "102")) {
            FormScrollBinding bindingd = this.binding;
            if (bindingd == null) {
                bindingd = null;
            }
            bindingd.cashRadio.setChecked(true);
            FormScrollBinding binding = this.binding;
            if (binding != null) {
                binding_ = binding;
            }
            binding_.cardRadio.setChecked(false);
            // Returning here keeps the else path below from undoing the two settings just made.
            return;
        }
        FormScrollBinding binding = this.binding;
        if (binding == null) {
            binding = null;
        }
        binding.cashRadio.setChecked(false);
        FormScrollBinding binding2 = this.binding;
        if (binding2 != null) {
            binding_ = binding2;
        }
        binding_.cardRadio.setChecked(true);
    }

    /**
     * Uses the installation request layout. The lists and type strings are instance fields, so
     * they outlive a destroyed view and keep their contents when the view is recreated.
     */
    public InstallationRequestFragment() {
        super(R.layout.fragment_installation_request);
        viewCache = new LinkedHashMap<>();
        installationType = "";
        requestType = "";
        merchantDetails = new ArrayList<>();
        terminalList = new ArrayList<>();

        // Activity-scoped view model delegate
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,                       // fragment reference
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(this),   // activity view model store
                new CreationExtrasProvider(null, this),         // map default creation extras
                new ViewModelFactoryProvider(this)      // factory provider
        );
    }

    /**
     * Drops every cached view so none from an old view hierarchy is returned.
     */
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for an id, or looks it up in the current view and caches it if
     * found. Returns null when there is no view yet or the id is not in it, and such misses are
     * never cached.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> arrSss = viewCache;
        View view = arrSss.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    arrSss.put(Integer.valueOf(i), view);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int resourceId;
        super.onViewCreated(view, bundle);
        // resourceId is set before each lookup, so when a lookup fails it still holds the missing
        // id for the exception message.
        resourceId = R.id.add_justification;
        AppCompatTextView addJustification = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
        if (addJustification != null) {
            resourceId = R.id.add_on_radio;
            MaterialRadioButton addOnCheck = (MaterialRadioButton) ViewBindings.findChildViewById(view, resourceId);
            if (addOnCheck != null) {
                resourceId = R.id.btSearch;
                AppCompatTextView searchHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                if (searchHeading != null) {
                    resourceId = R.id.clTopView;
                    LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, resourceId);
                    if (headerLayout != null) {
                        resourceId = R.id.enteredNumber;
                        AppCompatEditText merchantInput = (AppCompatEditText) ViewBindings.findChildViewById(view, resourceId);
                        if (merchantInput != null) {
                            resourceId = R.id.justificationHeading;
                            AppCompatTextView justificationLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                            if (justificationLabel != null) {
                                resourceId = R.id.justificationValue;
                                AppCompatEditText justificationInput = (AppCompatEditText) ViewBindings.findChildViewById(view, resourceId);
                                if (justificationInput != null) {
                                    resourceId = R.id.llTextWatcher;
                                    LinearLayout justificationContainer = (LinearLayout) ViewBindings.findChildViewById(view, resourceId);
                                    if (justificationContainer != null) {
                                        resourceId = R.id.llViewDataList;
                                        LinearLayout dataListContainer = (LinearLayout) ViewBindings.findChildViewById(view, resourceId);
                                        if (dataListContainer != null) {
                                            resourceId = R.id.mearchantidHeading;
                                            AppCompatTextView merchantIdLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                            if (merchantIdLabel != null) {
                                                resourceId = R.id.merchantDetails;
                                                AppCompatTextView merchantDetailsLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                                if (merchantDetailsLabel != null) {
                                                    resourceId = R.id.radioGroup;
                                                    ConstraintLayout paymentModeGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                                                    if (paymentModeGroup != null) {
                                                        resourceId = R.id.radioGroupIssuencType;
                                                        RadioGroup radioGroupIssuencType= (RadioGroup) ViewBindings.findChildViewById(view, resourceId);
                                                        if (radioGroupIssuencType!= null) {
                                                            resourceId = R.id.radioGroupWifi;
                                                            ConstraintLayout installationTypeGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                                                            if (installationTypeGroup != null) {
                                                                resourceId = R.id.reInstallation_radio;
                                                                MaterialRadioButton radioRemove = (MaterialRadioButton) ViewBindings.findChildViewById(view, resourceId);
                                                                if (radioRemove != null) {
                                                                    resourceId = R.id.recyclerViewTerminalDetails;
                                                                    RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(view, resourceId);
                                                                    if (secondaryList != null) {
                                                                        resourceId = R.id.rvTerminalDetails;
                                                                        RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(view, resourceId);
                                                                        if (primaryList != null) {
                                                                            resourceId = R.id.space;
                                                                            Space space = (Space) ViewBindings.findChildViewById(view, resourceId);
                                                                            if (space != null) {
                                                                                resourceId = R.id.submit;
                                                                                AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, resourceId);
                                                                                if (submitButton != null) {
                                                                                    resourceId = R.id.terminalDetails;
                                                                                    AppCompatTextView detailsLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                    if (detailsLabel != null) {
                                                                                        resourceId = R.id.terminalIssuance;
                                                                                        AppCompatTextView issuanceLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                        if (issuanceLabel != null) {
                                                                                            resourceId = R.id.terminalRequest;
                                                                                            AppCompatTextView requestLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                            if (requestLabel != null) {
                                                                                                resourceId = R.id.terminalSearch;
                                                                                                AppCompatTextView searchLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                                if (searchLabel != null) {
                                                                                                    resourceId = R.id.tvClear;
                                                                                                    AppCompatTextView clearText = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                                    if (clearText != null) {
                                                                                                        resourceId = R.id.tv_CountCreatePost;
                                                                                                        TextView counterText = (TextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                                        if (counterText != null) {
                                                                                                            resourceId = R.id.tvTerminalInstallation;
                                                                                                            AppCompatTextView terminalInstallationLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                                            if (terminalInstallationLabel != null) {
                                                                                                                resourceId = R.id.typeRequest;
                                                                                                                RadioGroup installationRequestType = (RadioGroup) ViewBindings.findChildViewById(view, resourceId);
                                                                                                                if (installationRequestType != null) {
                                                                                                                    // The root view is cast to NestedScrollView, so the
                                                                                                                    // layout's root must be one or the cast throws
                                                                                                                    // ClassCastException.
                                                                                                                    FormScrollBinding binding = new FormScrollBinding(
                                                                                                                            (NestedScrollView) view,
                                                                                                                            addJustification,
                                                                                                                            addOnCheck,
                                                                                                                            searchHeading,
                                                                                                                            headerLayout,
                                                                                                                            merchantInput,
                                                                                                                            justificationLabel,
                                                                                                                            justificationInput,
                                                                                                                            justificationContainer,
                                                                                                                            dataListContainer,
                                                                                                                            merchantIdLabel,
                                                                                                                            merchantDetailsLabel,
                                                                                                                            paymentModeGroup,
                                                                                                                            radioGroupIssuencType,
                                                                                                                            installationTypeGroup,
                                                                                                                            radioRemove,
                                                                                                                            secondaryList,
                                                                                                                            primaryList,
                                                                                                                            space,
                                                                                                                            submitButton,
                                                                                                                            detailsLabel,
                                                                                                                            issuanceLabel,
                                                                                                                            requestLabel,
                                                                                                                            searchLabel,
                                                                                                                            clearText,
                                                                                                                            counterText,
                                                                                                                            terminalInstallationLabel,
                                                                                                                            installationRequestType
                                                                                                                    );
                                                                                                                    // Assigned before the setup calls because both
                                                                                                                    // recycler setups read this.binding, not the local
                                                                                                                    // variable.
                                                                                                                    this.binding = binding;

                                                                                                                    // Continue UI configuration
                                                                                                                    setupMerchantRecycler(merchantDetails);
                                                                                                                    // Both adapters get the instance lists, which are
                                                                                                                    // empty on a first view and may hold earlier results
                                                                                                                    // after the view is recreated.
                                                                                                                    setupTerminalRecycler(terminalList);

                                                                                                                    // RadioCheckListener is a shared singleton, so it
                                                                                                                    // cannot refer back to this fragment.
                                                                                                                    binding.paymentModeGroup.setOnCheckedChangeListener(RadioCheckListener.INSTANCE);

                                                                                                                    // All three views share this fragment as listener;
                                                                                                                    // onClick works out which one was clicked.
                                                                                                                    binding.titleText.setOnClickListener(this);
                                                                                                                    binding.submitButton.setOnClickListener(this);
                                                                                                                    binding.statusText.setOnClickListener(this);

                                                                                                                    // Resets the installation type each time the view is
                                                                                                                    // created, which replaces any earlier value.
                                                                                                                    installationType = "Wifi-Installation";
                                                                                                                    // Only afterTextChanged does work; the other two
                                                                                                                    // callbacks are required by the interface and left
                                                                                                                    // empty.
                                                                                                                    binding.noteInput.addTextChangedListener(new TextWatcher() {
                                                                                                                        @Override
                                                                                                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public void afterTextChanged(Editable s) {
                                                                                                                            // Shows how many of the 250 characters are left
                                                                                                                            InstallationRequestFragment.this.binding.messageText.setText(String.valueOf(250 - s.toString().length()));
                                                                                                                        }
                                                                                                                    });

                                                                                                                    // Returning here skips the missing-view exception
                                                                                                                    // below.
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
                }
            }
        }
        // getResourceName gives the full package:type/name form, so the message names the exact
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where rethrow is called, so callers need no throws
        // clause. The cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
