/*
 * Stateless callback for CardInfoFragment's message dialog: invoke casts its argument to Dialog,
 * dismisses it and returns Unit; INSTANCE is shared.
 */
package com.pelnonor.viewers.cardinfo;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnCancel extends Lambda implements Function1 {
  public static final DismissDialogOnCancel INSTANCE =
      new DismissDialogOnCancel();

  @Override
  public Object invoke(Object obj) {
    ((Dialog) obj).dismiss();
    return Unit.INSTANCE;
  }

  public DismissDialogOnCancel() {
    super(1);
  }
}
