/*
 * Shows the add-cards screen and fills its amount field from a HomeViewModel shared with the host
 * activity. The base class inflates R.layout.fragment_add_cards, then onViewCreated binds that
 * view and runs initialSetup. The view model comes from a ViewModelLazy whose store, factory and
 * extras all come from the host activity, and it is created on the first getViewModel call. A map
 * caches views found by id and is emptied when the view is destroyed.
 */
package com.pelnonor.viewers.addcards;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import app.addcards.AddCardsFragmentBase;
import app.databinding.AddCardsBinding;

import androidx.lifecycle.ViewModelLazy;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Lazy;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

@Keep
public final class AddCardsFragment extends AddCardsFragmentBase {

    public AddCardsBinding mBinding;

    private final Lazy viewModel$delegate;
    private ClickHandler mClickHandler;

    public AddCardsFragment() {
        super(R.layout.fragment_add_cards);
        // The three providers call requireActivity only when invoked, so this lazy can be built in
        // the constructor before the fragment is attached.
        viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this),
                new CreationExtrasProvider(null, this)
        );

        _$_findViewCache = new LinkedHashMap();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel$delegate.getValue();
    }
    private void initialSetup() {
        ClickHandler clickHandler = new ClickHandler();
        mClickHandler = clickHandler;
        mBinding.setHandler(clickHandler);
        // Needs mBinding, so it runs only after bind in onViewCreated; it copies the view model's
        // customer number into amountInput.
        mBinding.amountInput.setText(getViewModel().getCustomerNumber());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        mBinding = AddCardsBinding.bind(view);
        initialSetup();
    }

    public final class ClickHandler {
        public final AddCardsFragment fragment() {
            return AddCardsFragment.this;
        }
    }

    public Map<Integer, View> _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        Map cache = _$_findViewCache;
        View result = (View) cache.get(i);
        // Only found views are cached, so a miss before the view exists is looked up again on the
        // next call.
        if (result == null) {
            View view = getView();
            result = (view == null ? null : view.findViewById(i));
            if (result != null)
                cache.put(i, result);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops views of the destroyed hierarchy, so a recreated view is
        // searched afresh.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }
}
