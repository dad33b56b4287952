/*
 * Shared, stateless callback that only closes the dialog it receives. CcmsToCardResultHandler
 * passes its single INSTANCE when the transfer request ends in a Failure state.
 */
package app.balancetransfer.ccms;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the transfer failure dialog.
 */
public final class RetryDialogDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public static final RetryDialogDismissAction INSTANCE = new RetryDialogDismissAction();

  public RetryDialogDismissAction() {
    super(1);
  }

  @Override
  public final Unit invoke(Dialog dialog) {
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
