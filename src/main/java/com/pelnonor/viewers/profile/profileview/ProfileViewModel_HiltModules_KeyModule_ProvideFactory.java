package com.pelnonor.viewers.profile.profileview;

import do_.Provider;

/**
 * Provides the fully qualified class name as the binding key.
 */
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    // Key under which the view model is bound.
    @Override
    public Object get() {
        return "com.pelnonor.viewers.profile.profileview.ProfileViewModel";
    }
}
