/*
 * Shows the profile's basic information in a RecyclerView, built the same way as the address
 * screen but fed from basicInfoEvents. The constructor sets up HomeViewModel and ProfileViewModel
 * lazies backed by the BasicInfo provider classes, all reading from the hosting activity.
 * onViewCreated binds the layout, sets a linear layout manager, registers a
 * ProfileViewBasicInfoItemsConsumer on the events, and then attaches an adapter that starts empty.
 * viewCache keeps id lookups until onDestroyView clears it.
 */
package com.pelnonor.viewers.profile.profileview;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.RecyclerViewBinding;

import observers.LiveDataObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import profile.view.ProfileViewAdapter;
import profile.view.ProfileViewBasicInfoFragmentBase;
import profile.view.ProfileViewBasicInfoItemsConsumer;

public final class ProfileViewBasicInformationFragment extends ProfileViewBasicInfoFragmentBase {

    /**
     * Replaced in each onViewCreated, so every new view starts with an empty adapter.
     */
    public ProfileViewAdapter adapter;
    /**
     * Resolved lazily; the BasicInfo providers call requireActivity, so first access must come
     * after attachment.
     */
    public final Lazy homeViewModel;
    public final Lazy profileViewModel;
    public RecyclerViewBinding binding;
    public Map<Integer, View> viewCache;

    public ProfileViewBasicInformationFragment() {
        super(R.layout.fragment_profile_view_basic_information);
        this.viewCache = new LinkedHashMap();
        // Store, factory and extras all come from the activity, so the same HomeViewModel instance
        // is returned to any fragment of that activity asking for this class; the extras provider
        // receives null as its first argument.
        this.homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new BasicInfoViewModelStoreProviderA(this),
                new BasicInfoViewModelFactoryProviderC(this),
                new BasicInfoCreationExtrasProviderB(null, this));
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new BasicInfoViewModelStoreProviderD(this),
                new BasicInfoViewModelFactoryProviderF(this),
                new BasicInfoCreationExtrasProviderE(null, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Static reads that make sure the binding classes are initialised before binding.
        int layoutId = RecyclerViewBinding.DEFAULT_FLAGS;
        this.binding = DataBindingUtil.bind(view);
        // The adapter's backing list is a new, empty ArrayList.
        ProfileViewAdapter basicInfoAdapter = new ProfileViewAdapter(new ArrayList());
        this.adapter = basicInfoAdapter;
        LinearLayoutManager basicInfoLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerViewBinding recyclerBinding22 = this.binding;
        if (recyclerBinding22 == null) {
            recyclerBinding22 = null;
        }
        recyclerBinding22.recyclerView.setLayoutManager(basicInfoLayoutManager);
        // The first getValue on profileViewModel happens here. basicInfoEvents is observed under
        // the view lifecycle owner and delivered to a consumer that holds this fragment.
        LiveDataObserver.observe(getViewLifecycleOwner(), ((ProfileViewModel) this.profileViewModel.getValue()).basicInfoEvents, new ProfileViewBasicInfoItemsConsumer(this));
        RecyclerViewBinding recyclerBinding23 = this.binding;
        if (recyclerBinding23 == null) {
            recyclerBinding23 = null;
        }
        RecyclerView recyclerView = recyclerBinding23.recyclerView;
        ProfileViewAdapter profileViewAdapter = this.adapter;
        if (profileViewAdapter == null) {
            profileViewAdapter = null;
        }
        // Attached last, after the layout manager and the observer are in place.
        recyclerView.setAdapter(profileViewAdapter);
    }

    /**
     * Cleared when the view is destroyed so that ids resolve against the next view, not the old
     * one.
     */
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a cached view if present, otherwise looks the id up in getView and stores only
     * non-null results; it returns null with no view or no match, and misses are not cached.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view2 = map.get(Integer.valueOf(i));
        View view = view2;
        if (view2 == null) {
            View view3 = getView();
            if (view3 != null) {
                view2 = view3.findViewById(i);
                view = view2;
                if (view2 != null) {
                    map.put(Integer.valueOf(i), view2);
                }
            }
        }
        return view;
    }
}
