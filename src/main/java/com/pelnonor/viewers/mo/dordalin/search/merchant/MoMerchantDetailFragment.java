/*
 * Screen that lists merchant detail rows in a RecyclerView, backed by a MoMerchantViewModel scoped
 * to the activity. onViewCreated binds the layout, wires the adapter to the shared merchants list,
 * shows a loader and launches a search in the view model scope using the LoginType and CustomerID
 * arguments. The outcome lands in a LiveData that MerchantResultHandler observes, and
 * showNoMerchantFound switches the layout to an empty state and pops an information dialog.
 */
package com.pelnonor.viewers.mo.dordalin.search.merchant;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.merchant2.MerchantDetailAdapter;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.mo.dordalin.search.models.SearchMerchantData;
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel;

import app.merchant.coroutines.SearchMerchantContinuation;

import app.databinding.CardListBinding;

import app.merchant.detail.InjectableMerchantDetailFragment;
import app.merchant.detail.MerchantBackAction;
import app.merchant.detail.MerchantResultHandler;

import app.dialogs.CommonUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;

import observers.LiveDataObserver;

import app.state.UiState;

public final class MoMerchantDetailFragment extends InjectableMerchantDetailFragment {
    public CardListBinding binding;
    public MerchantDetailAdapter adapter;
    /**
     * The adapter is built over this same list object, so changes to it are what the adapter
     * shows.
     */
    public List<SearchMerchantData> merchants = new ArrayList<>();
    public final Lazy viewModelDelegate;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * All three suppliers read from requireActivity(), so the view model lives in the activity's
     * store and is shared with any other fragment of that activity that asks for the same class.
     */
    public MoMerchantDetailFragment() {
        super(R.layout.fragment_mo_merchant_detail);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MoMerchantViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(this);
        CreationExtrasSupplier extrasProducer = new CreationExtrasSupplier(null, this);
        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static final void showNoMerchantFound(MoMerchantDetailFragment fragment) {
        CardListBinding binding = fragment.binding;
        if(binding == null) {
            binding = null;
        }

        // The subheading takes no space, while the list below is only made INVISIBLE.
        binding.subheadingView.setVisibility(View.GONE);
        binding = fragment.binding;
        if(binding == null) {
            binding = null;
        }

        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding = fragment.binding;
        if(binding == null) {
            binding = null;
        }

        binding.container.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if(binding == null) {
            binding = null;
        }

        // The heading carries the not-found text while the dialog, shown only when an activity is
        // still attached, carries its own message.
        binding.headingView.setText(fragment.getString(R.string.no_merchant_found));
        FragmentActivity activity = fragment.getActivity();
        if(activity != null) {
            CommonUtilsKt.showInformationDialog(activity, "Invalid Merchant Id.", new MerchantBackAction(fragment));
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views from the destroyed hierarchy, so a later lookup cannot
        // return a stale view.
        this._$_clearFindViewByIdCache();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = CardListBinding.bind(view);
        Bundle arguments = this.getArguments();
        // String.valueOf turns a missing argument or missing bundle into the text "null", which is
        // then passed to the search as is.
        String loginType = String.valueOf(arguments != null ? arguments.get("LoginType") : null);

        arguments = this.getArguments();
        String customerId = String.valueOf(arguments != null ? arguments.get("CustomerID") : null);

        List<SearchMerchantData> merchantList = this.merchants;
        CardListBinding fallbackBinding = null;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        CardListBinding currentBinding = this.binding;
        if(currentBinding == null) {
            currentBinding = null;
        }

        currentBinding.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new MerchantDetailAdapter(merchantList);
        currentBinding = this.binding;
        if(currentBinding == null) {
            currentBinding = null;
        }

        RecyclerView recyclerView = currentBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        currentBinding = this.binding;
        if(currentBinding != null) {
            fallbackBinding = currentBinding;
        }

        // The divider follows the layout manager's orientation, vertical by default, so it draws
        // lines between rows.
        fallbackBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this.requireContext(), layoutManager.getOrientation()));
        this.showBaseLoader();
        // Load the merchant in the view model scope and hand the result to the handler.
        MoMerchantViewModel viewModel = (MoMerchantViewModel) this.viewModelDelegate.getValue();
        // A new holder is made on each view creation and given both to the coroutine and to the
        // observer below, tying this observer to this launch.
        MutableLiveData<UiState<Response<List<SearchMerchantData>>>> result = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchMerchantContinuation(result, viewModel, loginType, customerId));
        LiveDataObserver.observe(this, result, new MerchantResultHandler(this));
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Looks in the cache first; on a miss, searches the current root view and caches only a
     * non-null hit, so it returns null when there is no view yet or the id is absent.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if(cached == null) {
            View root = this.getView();
            if(root != null) {
                View found = root.findViewById(id);
                if(found != null) {
                    cache.put(id, found);
                    return found;
                }
            }
            cached = null;
        }

        return cached;
    }
}
