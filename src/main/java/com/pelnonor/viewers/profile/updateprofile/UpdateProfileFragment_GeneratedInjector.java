package com.pelnonor.viewers.profile.updateprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point the fragment's Hilt component is cast to, to inject UpdateProfileFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateProfileFragment_GeneratedInjector {
    void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment);
}
