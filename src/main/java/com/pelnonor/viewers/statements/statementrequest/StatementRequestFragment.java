/*
 * Screen for requesting account statements, backed by a StatementsViewModel taken from the host
 * activity's store. When its view is created, it binds the layout, shows the loader, and observes
 * the month data, the month event and the download event through separate handlers.
 * requestStatement is the entry point used by callbacks: it reads the selected period from
 * monthEvent, runs the request task in the view model's scope, and hands results to
 * StatementResponseHandler. Looked-up views are cached by id, and the cache is dropped along with
 * the view.
 */
package com.pelnonor.viewers.statements.statementrequest;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.databinding.StatementRequestBinding;
import app.state.UiState;
import app.tasks.StatementRequestTaskKt;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.StatementsViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import extensions.LifecycleExtensionsKt;

import statementrequest.callbacks.DateRangeHandler;
import statementrequest.callbacks.SelectionTextHandler;
import statementrequest.callbacks.InjectableFragment;
import statementrequest.callbacks.StatementDataHandler;
import statementrequest.callbacks.StatementResponseHandler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatementRequestFragment extends InjectableFragment {

    public static final int initialValue = 0;
    /**
     * Start as empty lists rather than null.
     */
    public List<StatementResponse> statementResponses = CollectionsKt.emptyList();
    /**
     * Assigned in onViewCreated and null before then.
     */
    public StatementRequestBinding binding;
    public List<MonthResponse> monthResponses = CollectionsKt.emptyList();
    public final Lazy viewModelLazy;
    /**
     * Id-to-view cache for _$_findCachedViewById, emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache;

    public StatementRequestFragment() {
        super(R.layout.fragment_statement_request);
        // Store, extras and factory all come from the activity, so this view model is shared with
        // the activity's other fragments and outlives this fragment's view.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StatementsViewModel.class),
                new ViewModelStoreGetter(this),
                new CreationExtrasGetter(null, this),
                new ViewModelFactoryGetter(this)

        );
        this.viewCache = new LinkedHashMap();
    }

    public final StatementsViewModel getViewModel() {
        return (StatementsViewModel) viewModelLazy.getValue();
    }

    /**
     * Shows the loader, then starts one request. A null monthEvent, or a null second element in
     * it, becomes period type "-1". Each call makes its own LiveData, so earlier observers never
     * see later results. The task runs in viewModelScope, which lasts as long as the
     * activity-scoped view model.
     */
    public static final void requestStatement(
            StatementRequestFragment fragment,
            String statementType,
            String accountId,
            String fromDate,
            String toDate
    ) {
        fragment.showBaseLoader();

        StatementsViewModel viewModel = fragment.getViewModel();
        kotlin.Triple value = fragment.getViewModel().monthEvent.getValue();
        String periodType = value != null ? (String) value.getSecond() : null;
        if (periodType == null) {
            periodType = "-1";
        }
        // Copied into a final local because the lambda can capture only effectively final
        // variables.
        final String finalPeriodType = periodType;

        MutableLiveData<UiState<Response<List<StatementRequestResponse>>>> liveData = new MutableLiveData<>();
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> StatementRequestTaskKt.statementRequestTask(liveData, viewModel, statementType, accountId, finalPeriodType, fromDate, toDate, continuation)
        );

        LifecycleExtensionsKt.observe(
                fragment,
                liveData,
                new StatementResponseHandler(fragment)
        );
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> viewById = viewCache;

        // Example: the first lookup of an id searches the root view and stores a hit, and the next
        // lookup returns the stored view. A miss is not stored, so that id is searched again each
        // time; with no view at all, the result is null.
        View view = viewById.get(i);
        if (view != null) {
        } else {
            View fragment = this.getView();
            if (fragment != null) {
                view = fragment.findViewById(i);
                if (view != null) {
                    viewById.put(i, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
     // Cleared after the view is destroyed so that views from the old hierarchy are not returned
     // once a new view exists.
     this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
       super.onViewCreated(view, savedInstanceState);
        // Assigned before the observers are registered, so binding is already set whenever a
        // handler runs.
        binding = androidx.databinding.DataBindingUtil.bind(view);
        binding.setFragment(new EmptyCallback());
        // The loader covers the month data request started below.
        showBaseLoader();

        LifecycleExtensionsKt.observe(
                this,
                getViewModel().doMerchantGetMerchantRequestMonth(),
                new StatementDataHandler(this)
        );

        LifecycleExtensionsKt.observe(
                this,
                getViewModel().monthEvent,
                new DateRangeHandler(this)
        );

        LifecycleExtensionsKt.observe(
                this,
                getViewModel().downloadEvent,
                new SelectionTextHandler(this)
        );
    }


    /**
     * Handed to the binding as its fragment variable; it only holds a reference back to the
     * enclosing fragment.
     */
    public final class EmptyCallback {
        public final StatementRequestFragment fragment = StatementRequestFragment.this;
    }
}
