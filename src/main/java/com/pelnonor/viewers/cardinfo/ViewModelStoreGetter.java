/*
 * Returns the activity's ViewModelStore for CardInfoFragment's ViewModelLazy, which is why
 * HomeViewModel is shared with the activity rather than owned by the fragment.
 */
package com.pelnonor.viewers.cardinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    return fragment.requireActivity().getViewModelStore();
  }

  public ViewModelStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
