/*
 * Shows the master PIN screen. Once the view exists, it binds the layout, attaches a
 * PinBindingListener as the binding's handler and fills the PIN field with the customer number
 * from HomeViewModel. The three provider lambdas point ViewModelLazy at the host activity, so this
 * fragment shares one HomeViewModel with that activity and its other fragments. A map caches views
 * found by id and is emptied when the view is destroyed.
 */
package com.pelnonor.viewers.generatepin;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.FragmentMasterPinBinding;

import app.generatepin.observer.HiltGeneratedFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class GenerateMasterPinFragment extends HiltGeneratedFragment {
    public FragmentMasterPinBinding binding;
    /**
     * Filled only by _$_findCachedViewById, and its entries belong to the current view hierarchy
     * only.
     */
    public Map<Integer, View> viewCache;
    /**
     * Resolved on the first getValue(), which happens in onViewCreated. Its providers call
     * requireActivity(), so it must not be read before the fragment is attached.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new GenerateMasterPinViewModelStoreProvider(this), new GenerateMasterPinViewModelFactoryProvider(this),
            new GenerateMasterPinViewModelExtrasProvider(null, this));

    public GenerateMasterPinFragment() {
        super(com.pelnonor.R.layout.fragment_master_pin);
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops the views of the destroyed hierarchy, so a recreated view never gets
        // stale entries from the cache.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        (binding = (FragmentMasterPinBinding) FragmentMasterPinBinding.bind(view)).setHandler(new PinBindingListener(this));
        binding.pinEditText.setText(((HomeViewModel) viewModelDelegate.getValue()).getCustomerNumber());
    }

    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Looks up a view by id once and keeps it in the cache for later calls.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // A miss is not stored, so an id that is absent now is looked up again on the next call.
        // Before the view exists, getView() is null and the method returns null.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /** The binding's handler; its submit click reads this fragment. */
    public static final class PinBindingListener {
        public final GenerateMasterPinFragment this$0;

        public PinBindingListener(GenerateMasterPinFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
