package com.pelnonor.viewers.profile.profileview;

import dagger.internal.Factory;

/**
 * Provides the fully qualified class name as the binding key.
 */
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    // Key under which the view model is bound.
    @Override
    public String get() {
        return "com.pelnonor.viewers.profile.profileview.ProfileViewModel";
    }
}
