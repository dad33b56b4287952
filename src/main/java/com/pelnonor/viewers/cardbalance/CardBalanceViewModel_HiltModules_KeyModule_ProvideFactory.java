/*
 * Dagger factory whose get always returns the fully qualified CardBalanceViewModel class name as a
 * string key.
 */
package com.pelnonor.viewers.cardbalance;

import dagger.internal.Factory;

public final class CardBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return "com.pelnonor.viewers.cardbalance.CardBalanceViewModel";
    }
}
