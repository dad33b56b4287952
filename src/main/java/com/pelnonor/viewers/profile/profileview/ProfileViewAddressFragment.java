/*
 * Shows the profile's address entries in a RecyclerView. The constructor sets up two ViewModelLazy
 * instances. onViewCreated binds the layout, gives the RecyclerView a linear layout manager,
 * starts observing ProfileViewModel's addressEvents through a ProfileViewAddressItemsConsumer, and
 * attaches a ProfileViewAdapter that starts with an empty list. Both view models come from the
 * activity's ViewModelStore via the provider classes in this package, so they are shared with
 * other fragments of the same activity. viewCache holds views found by id and is cleared when the
 * view is destroyed.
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
import profile.view.ProfileViewAddressFragmentBase;
import profile.view.ProfileViewAddressItemsConsumer;

public final class ProfileViewAddressFragment extends ProfileViewAddressFragmentBase {

    /**
     * Created anew in every onViewCreated, so a recreated view gets a fresh, empty adapter.
     */
    public ProfileViewAdapter adapter;
    /**
     * Not created until getValue is first called; the providers run at that point, which requires
     * the fragment to be attached.
     */
    public final Lazy homeViewModel;
    public final Lazy profileViewModel;
    public RecyclerViewBinding binding;
    public Map<Integer, View> viewCache;

    public ProfileViewAddressFragment() {
        super(R.layout.fragment_profile_view_address);
        this.viewCache = new LinkedHashMap();
        // The store, factory and extras providers all read from requireActivity, so HomeViewModel
        // lives as long as the activity; the null passed to the extras provider is its first
        // constructor argument.
        this.homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProviderA(this),
                new ViewModelFactoryProviderC(this),
                new CreationExtrasProviderB(null, this));
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new ViewModelStoreProviderD(this),
                new ViewModelFactoryProviderF(this),
                new CreationExtrasProviderE(null, this));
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
        // The adapter begins on an empty ArrayList.
        ProfileViewAdapter carAdapter = new ProfileViewAdapter(new ArrayList());
        this.adapter = carAdapter;
        LinearLayoutManager carLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerViewBinding recyclerViewBinding2 = this.binding;
        if (recyclerViewBinding2 == null) {
            recyclerViewBinding2 = null;
        }
        recyclerViewBinding2.recyclerView.setLayoutManager(carLayoutManager);
        // This getValue is the first access to profileViewModel, creating or fetching it from the
        // activity store. addressEvents is observed with the view's lifecycle owner, not the
        // fragment's, and handed to a consumer holding this fragment.
        LiveDataObserver.observe(getViewLifecycleOwner(), ((ProfileViewModel) this.profileViewModel.getValue()).addressEvents, new ProfileViewAddressItemsConsumer(this));
        RecyclerViewBinding recyclerViewBinding3 = this.binding;
        if (recyclerViewBinding3 == null) {
            recyclerViewBinding3 = null;
        }
        RecyclerView recyclerView = recyclerViewBinding3.recyclerView;
        ProfileViewAdapter profileViewAdapter = this.adapter;
        if (profileViewAdapter == null) {
            profileViewAdapter = null;
        }
        // The adapter is attached after the observer is registered; both happen within this one
        // call.
        recyclerView.setAdapter(profileViewAdapter);
    }

    /**
     * Called from onDestroyView so that views of a destroyed hierarchy are not returned after the
     * view is recreated.
     */
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * A cache hit returns directly. On a miss, the current root view is searched and only a found
     * view is stored, so a missing id is searched again next time; null is returned when there is
     * no view.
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
