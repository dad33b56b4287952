/*
 * Shows a single card's limits, using a layout given to the base constructor. onViewCreated binds
 * that view, stores the binding and gives the layout a BindingCallback handler. HomeViewModel is
 * created lazily from the activity's store, factory and extras, so it is scoped to the activity
 * and outlives this fragment's view. The hide methods use the binding, so they only work between
 * onViewCreated and the destruction of the view. viewCache holds views already looked up by id and
 * is emptied when the view is destroyed.
 */
package com.pelnonor.viewers.cards.solrotro.individualcard;

import androidx.lifecycle.ViewModelLazy;
import android.os.Bundle;
import android.view.View;


import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Lazy;

import app.databinding.ViewLimitIndividualCardBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import app.prirolin.ViewLimitIndividualCardFragmentBase;

import app.cards.ui.ViewLimitCardsCallback;

public final class ViewLimitIndividualCardFragment extends ViewLimitIndividualCardFragmentBase implements ViewLimitCardsCallback {
    /**
     * Inner class, so the layout's bindings can reach the outer fragment through getFragment.
     */
    public final class BindingCallback {
        public final ViewLimitIndividualCardFragment getFragment() {
            return ViewLimitIndividualCardFragment.this;
        }
    }

    public static final int initialIndex;
    public ViewLimitIndividualCardBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Nothing is created until first access, and that access must happen while the fragment is
     * attached, because every supplier calls requireActivity.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this), new CreationExtrasSupplier(null, this));

    static {
        initialIndex = 0;
    }

    public ViewLimitIndividualCardFragment() {
        super(R.layout.fragment_view_limits_individual_card);
    }

    /**
     * The binding is null before onViewCreated, so calling this earlier throws a
     * NullPointerException.
     */
    public static final void access$hideContentViews(ViewLimitIndividualCardFragment fragment) {
        // Hidden views take no layout space.
        fragment.binding.titleView.setVisibility(View.GONE);
        fragment.binding.cardsList.setVisibility(View.GONE);
    }

    public final void hideContentViews() {
        access$hideContentViews(this);
    }

    /**
     * The card number was cleared: the limits shown for the previous number are hidden.
     */
    public static final void onCardNumberCleared(ViewLimitIndividualCardFragment fragment) {
        access$hideContentViews(fragment);
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * A hit returns the cached view. A miss searches the fragment's root view and caches the
     * result only if a view was found. It returns null when there is no view yet or the id is
     * absent, and because misses are not stored, later calls retry the lookup.
     */
    public View _$_findCachedViewById(int id) {
        View found;
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if(cached == null) {
            View root = this.getView();
            if(root == null) {
                found = null;
            }
            else {
                found = root.findViewById(id);
                if(found != null) {
                    cache.put(id, found);
                }
            }
            return found;
        }

        return cached;
    }

    @Override
    public void onCardsResult(int pageNumber, ViewLimitCardsResponse response) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown stops views from the destroyed hierarchy being returned once a
        // new view is created.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is already inflated from the constructor's layout id, so bind only wraps the
        // existing view.
        ViewLimitIndividualCardBinding binding = ViewLimitIndividualCardBinding.bind(view);
        this.binding = binding;
        binding.setHandler(new BindingCallback());
    }
}
