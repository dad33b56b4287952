/*
 * Fragment screen built on the fragment_hotlist_reissue layout. It reuses the activity-scoped
 * HomeViewModel and StatementsViewModel through ViewModelLazy delegates made from the getter
 * classes. onCreate resolves the customer id from the arguments or from HomeViewModel.
 * onViewCreated binds the view, shows the loader and starts two HomeViewModel requests, observed
 * by ReissueCardsLoadHandler and CardsLoadErrorHandler. It then observes the StatementsViewModel
 * requestEvent and errorEvent and writes the third Triple value of each into the heading and
 * description texts. Because both view models live in the activity, other screens of that activity
 * share the same instances.
 */
package com.pelnonor.viewers.cards.hotlistreissue;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.hotlistcard.GetHotlistReasonResponse;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.statements.StatementsViewModel;

import app.databinding.HotlistReissueBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserver;

import app.hotlist.ui.CardsLoadErrorHandler;
import app.hotlist.ui.ReissueCardsLoadHandler;

public final class HotlistReissueFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated before any observer is registered, so the observer callbacks below
     * can read it.
     */
    public HotlistReissueBinding binding;

    /**
     * Views cached by id for _$_findCachedViewById. It is cleared in onDestroyView so lookups
     * after the view is recreated never return views from the old hierarchy.
     */
    public Map<Integer, View> _$_findViewCache;

    public ArrayList<GetHotlistReasonResponse> hotlistReasons;

    public List<ViewLimitCardsResponse> viewLimitCards;

    /**
     * Resolved in onCreate; null when neither the CustomerID argument nor HomeViewModel supplies a
     * value.
     */
    public String customerId;
    /**
     * Resolved on the first getValue from the activity's store, factory and extras, so it can only
     * be read while the fragment is attached.
     */
    public final Lazy viewModelDelegate;
    public final Lazy statementsViewModelDelegate;

    /**
     * Set on the binding as its handler; getFragment returns the enclosing fragment instance.
     */
    public final class HotlistReissueHolder {
        public final HotlistReissueFragment getFragment() {
            return HotlistReissueFragment.this;
        }
    }

    public HotlistReissueFragment() {
        super(R.layout.fragment_hotlist_reissue);
        this._$_findViewCache = new LinkedHashMap();
        this.hotlistReasons = new ArrayList<>();
        this.viewLimitCards = new ArrayList();
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityViewModelFactoryGetter(this), new ActivityCreationExtrasGetter((Function0) null, this));
        this.statementsViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatementsViewModel.class), new StatementsViewModelStoreGetter(this), new StatementsViewModelFactoryGetter(this), new StatementsCreationExtrasGetter((Function0) null, this));
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String loginType = arguments == null ? null : arguments.getString("LoginType");
        Bundle arguments2 = getArguments();
        String customerIdArgument = arguments2 == null ? null : arguments2.getString("CustomerID");
        // Example: arguments holding CustomerID "C1" keep "C1". Without that key, or with no
        // arguments at all, HomeViewModel's customer number is used instead.
        this.customerId = customerIdArgument == null ? getViewModel().getCustomerNumber() : customerIdArgument;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bind attaches to the view already inflated from the constructor's layout id instead of
        // inflating it again.
        HotlistReissueBinding bind = HotlistReissueBinding.bind(view);
        this.binding = bind;

        bind.setHandler(new HotlistReissueHolder());

        showBaseLoader();
        LiveDataObserver.observe(this, getViewModel().doGetHotlistReason(), new ReissueCardsLoadHandler(this));

        HotlistReissueBinding binding2 = this.binding;

        String headingText = binding2.headingText.getText().toString();
        // An empty heading disables the description until CustomerDataUpdater fills the heading
        // and enables it again.
        if (headingText.length() == 0) {
            this.binding.descriptionText.setEnabled(false);
        }

        showBaseLoader();
        HomeViewModel viewModel = getViewModel();
        // Null only when neither the argument nor HomeViewModel gave a customer number.
        // getViewMireLix then receives null.
        String storedCustomerId = this.customerId;
        String customerId;
        if (storedCustomerId == null) {
            customerId = null;
        } else {
            customerId = storedCustomerId;
        }

        LiveDataObserver.observe(this, viewModel.doViewMireLixCall(customerId), new CardsLoadErrorHandler(this));

        // Handles requestEvent: shows the Triple's third value as the heading, or null text when
        // the Triple is null, then clears the description and re-enables it, undoing the disable
        // above.
        final class CustomerDataUpdater extends Lambda<Unit> implements Function1<Triple<?, ? extends String, ? extends String>, Unit> {
            private CustomerDataUpdater() {
                super(1);
            }

            @Override
            public Unit invoke(Triple<?, ? extends String, ? extends String> pair) {
                binding.headingText.setText(pair != null ? pair.getThird() : null);
                binding.descriptionText.setText(null);
                binding.descriptionText.setEnabled(true);
                return Unit.INSTANCE;
            }
        }

        LiveDataObserver.observe(this, ((StatementsViewModel) this.statementsViewModelDelegate.getValue()).requestEvent, new CustomerDataUpdater());

        // Handles errorEvent by changing only the description text to the Triple's third value, or
        // to null when the Triple is null; the heading and enabled state stay as they are.
        final class StatementsTextUpdater extends Lambda<Unit> implements Function1<Triple<?, ? extends String, ? extends String>, Unit> {
            private StatementsTextUpdater() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Triple<?, ? extends String, ? extends String> pair) {
                binding.descriptionText.setText(pair != null ? pair.getThird() : null);
                return Unit.INSTANCE;
            }
        }

        LiveDataObserver.observe(this, ((StatementsViewModel) this.statementsViewModelDelegate.getValue()).errorEvent, new StatementsTextUpdater());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                return null;
            }
        }
        return view;
    }
}
