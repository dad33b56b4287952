/*
 * Sets up the track application screen once its view exists: it binds the layout, puts the
 * responses list behind a vertically laid out adapter, starts a list animation and sets the
 * activity's title text. A map caches views looked up by id, and onDestroyView empties it so that
 * views of a destroyed layout are not returned later.
 */
package com.pelnonor.viewers.landing.trackapplicationform;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnonor.R;

import app.databinding.TrackApplicationBinding;
import app.landing.LandingViewModel;
import app.trackapplication.InjectableFragment;
import app.trackapplication.TrackApplicationAdapter;
import app.dialogs.CommonUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TrackApplicationFragment extends InjectableFragment {

    public TrackApplicationBinding binding;
    /**
     * Starts empty and is handed to the adapter in onViewCreated.
     */
    public ArrayList<TrackApplicationResponse> responses = new ArrayList<>();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public LandingViewModel viewModel;
    public TrackApplicationAdapter adapter;
    public static final int DEFAULT_INDEX = 0;


    public TrackApplicationFragment() {
        super(R.layout.fragment_track_application);
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }


    @Override
    public void onViewCreated(View view, Bundle saved) {
        super.onViewCreated(view, saved);
        binding = TrackApplicationBinding.bind(view);
        binding.setHandler(new BindingCallback());

        adapter = new TrackApplicationAdapter(responses);
        binding.itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // With nested scrolling turned off, the list does not take nested scroll events for
        // itself.
        binding.itemList.setNestedScrollingEnabled(false);
        binding.itemList.setAdapter(adapter);
        CommonUtilsKt.scheduleListAnimation(binding.itemList);

        // The title lives in the activity's layout, not this fragment's; if it is missing, t is
        // null and setText throws.
        AppCompatTextView t = requireActivity().findViewById(R.id.landingTitle);
        t.setText(getString(R.string.track_application_form));

    }

    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Looks up a view in the fragment's root by id and caches it.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            // Reached when the root or the view is missing; null is returned and nothing is
            // cached, so a later call tries the lookup again.
            view = null;
        }
        return view;
    }

    // Handler object bound to the layout.
    public final class BindingCallback {
        /**
         * Gives layout expressions a reference back to this fragment.
         */
        public final TrackApplicationFragment fragment = TrackApplicationFragment.this;

    }


}
