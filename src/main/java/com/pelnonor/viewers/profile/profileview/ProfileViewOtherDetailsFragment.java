/*
 * Shows the profile's other details as a vertical list. The constructor passes the layout to the
 * base class. onViewCreated binds the inflated view, builds an adapter over an empty list, and
 * registers an observer on the profile view model's otherDetailsEvents for the life of the view;
 * the observer is given this fragment. Both view models come from the host activity's store
 * through the getter lambdas, so other fragments of the same activity asking for the same class
 * get the same instance. A small id-to-view cache serves repeated lookups and is emptied when the
 * view is destroyed.
 */
package com.pelnonor.viewers.profile.profileview;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelLazy;

import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Lazy;

import app.databinding.RecyclerViewBinding;

import observers.LiveDataObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;


import profile.view.ProfileViewAdapter;
import profile.view.ProfileViewOtherDetailsFragmentBase;
import profile.view.ProfileViewOtherDetailsObserver;

public final class ProfileViewOtherDetailsFragment extends ProfileViewOtherDetailsFragmentBase {
    public ProfileViewAdapter adapter;
    public RecyclerViewBinding binding;
    public final Lazy homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ProfileViewOtherDetailsFragment$ActivityViewModelStoreGetter(this), new ProfileViewOtherDetailsFragment$ActivityViewModelFactoryGetter(this), new ProfileViewOtherDetailsFragment$ActivityCreationExtrasGetter(null, this));
    /**
     * Resolved on the first getValue() call rather than at construction, because the getters need
     * an attached activity.
     */
    public final Lazy profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ProfileViewOtherDetailsFragment$ActivityViewModelStoreGetter2(this), new ProfileViewOtherDetailsFragment$ActivityViewModelFactoryGetter2(this), new ProfileViewOtherDetailsFragment$ActivityCreationExtrasGetter2(null, this));
    public Map<Integer, View> viewCache;

    public ProfileViewOtherDetailsFragment() {
        super(com.pelnonor.R.layout.fragment_profile_view_other_details);
        viewCache = new LinkedHashMap<>();
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id, or else looks it up under the root view and caches what it
     * finds. It returns null when no view exists yet or any longer, or when the id is absent;
     * misses are not cached, so a later call looks again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops the cache from handing back views from the
        // old hierarchy once a new view is created.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Static reads whose values are not used.
        int bindingFlag = RecyclerViewBinding.DEFAULT_FLAGS;
        // The binding has to be set here, before the recyclerView accesses below read it.
        this.binding = DataBindingUtil.bind(view);
        this.adapter = new ProfileViewAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerViewBinding recyclerBinding3 = this.binding;
        if (recyclerBinding3 == null) {
            recyclerBinding3 = null;
        }
        recyclerBinding3.recyclerView.setLayoutManager(linearLayoutManager);
        // Observation follows this fragment's view, so updates stop when the view is destroyed.
        LiveDataObserver.observe(getViewLifecycleOwner(), ((ProfileViewModel) this.profileViewModel.getValue()).otherDetailsEvents, new ProfileViewOtherDetailsObserver(this));
        RecyclerViewBinding recyclerBinding32 = this.binding;
        if (recyclerBinding32 == null) {
            recyclerBinding32 = null;
        }
        RecyclerView recyclerView = recyclerBinding32.recyclerView;
        ProfileViewAdapter profileViewAdapter = this.adapter;
        if (profileViewAdapter == null) {
            profileViewAdapter = null;
        }
        recyclerView.setAdapter(profileViewAdapter);
    }
}
