/*
 * Shared, stateless callback that only closes the dialog it receives. LoadCardsResultHandler
 * passes its single INSTANCE when loading the cards ends in a Failure state.
 */
package app.balancetransfer.ccms;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the load exception dialog.
 */
public final class LoadExceptionDialogDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public static final LoadExceptionDialogDismissAction INSTANCE = new LoadExceptionDialogDismissAction();

  public LoadExceptionDialogDismissAction() {
    super(1);
  }

  @Override
  public final Unit invoke(Dialog dialog) {
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
