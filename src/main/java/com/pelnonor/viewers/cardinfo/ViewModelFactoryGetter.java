/*
 * Gives CardInfoFragment's ViewModelLazy the activity's default factory, so HomeViewModel is built
 * by the activity's provider; requireActivity throws if the fragment is detached.
 */
package com.pelnonor.viewers.cardinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    return fragment.requireActivity().getDefaultViewModelProviderFactory();
  }

  public ViewModelFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
