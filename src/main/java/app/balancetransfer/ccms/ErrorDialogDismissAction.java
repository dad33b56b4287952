/*
 * Shared, stateless callback that only closes the dialog it receives. CcmsToCardResultHandler
 * passes its single INSTANCE when the transfer result is a Message state.
 */
package app.balancetransfer.ccms;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the transfer error dialog.
 */
public final class ErrorDialogDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public static final ErrorDialogDismissAction INSTANCE = new ErrorDialogDismissAction();

  public ErrorDialogDismissAction() {
    super(1);
  }

  @Override
  public final Unit invoke(Dialog dialog) {
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
