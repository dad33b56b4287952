/*
 * Supplies the activity's default creation extras to CardInfoFragment's ViewModelLazy; the
 * constructor's first argument is ignored and only the fragment is kept.
 */
package com.pelnonor.viewers.cardinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    return fragment.requireActivity().getDefaultViewModelCreationExtras();
  }

  public CreationExtrasGetter(Function0 unused, Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
