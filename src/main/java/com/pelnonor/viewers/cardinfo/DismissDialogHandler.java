/*
 * Stateless dialog callback used by CardInfoRetryHandler: invoke casts its argument to Dialog,
 * dismisses it and returns Unit.
 */
package com.pelnonor.viewers.cardinfo;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda implements Function1 {
  public static final DismissDialogHandler INSTANCE =
      new DismissDialogHandler();

  @Override
  public Object invoke(Object obj) {
    ((Dialog) obj).dismiss();
    return Unit.INSTANCE;
  }

  public DismissDialogHandler() {
    super(1);
  }
}
