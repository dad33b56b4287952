/*
 * Holds the profile screens' state: four event channels, each carrying one section's list of
 * string pairs, and a mapping from a section's tab index to its icon.
 */
package com.pelnonor.viewers.profile.profileview;

import com.pelnonor.R;
import com.pelnonor.base.BaseViewModel;
import com.pelnonor.utility.custom.SingleLiveEvent;

import app.home.requests.GsonRepository;

import kotlin.Pair;

import java.util.List;

public final class ProfileViewModel extends BaseViewModel {
    public SingleLiveEvent<List<Pair<String, String>>> addressEvents = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Pair<String, String>>> basicInfoEvents = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Pair<String, String>>> officialDetailsEvents = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Pair<String, String>>> otherDetailsEvents = new SingleLiveEvent<>();

    public ProfileViewModel(GsonRepository gsonRepository) {
    }

    /**
     * Index 0 gives basic info, 1 gives address, 2 gives official details, and any other value,
     * negative ones included, gives other details. Selected returns the white drawables and
     * unselected the blue ones; for example iconResource(false, 5) gives ic_other_details_blue.
     */
    public final int iconResource(boolean selected, int index) {
        if (selected) {
            if (index == 0) {
                return R.drawable.ic_basic_info_white;
            }
            if (index != 1) {
                return index != 2 ? R.drawable.ic_other_details_white : R.drawable.ic_official_details_white;
            }
            return R.drawable.ic_address_white;
        } else if (index == 0) {
            return R.drawable.ic_basic_info_blue;
        } else {
            if (index != 1) {
                return index != 2 ? R.drawable.ic_other_details_blue : R.drawable.ic_official_details_blue;
            }
            return R.drawable.ic_address;
        }
    }
}
