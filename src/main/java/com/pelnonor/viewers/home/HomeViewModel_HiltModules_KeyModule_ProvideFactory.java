/*
 * Provides the fully qualified HomeViewModel class name as a constant String key.
 */
package com.pelnonor.viewers.home;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return "com.pelnonor.viewers.home.HomeViewModel";
    }
}
