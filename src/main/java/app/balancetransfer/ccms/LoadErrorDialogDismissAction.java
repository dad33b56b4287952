/*
 * Shared, stateless callback that only closes the dialog it receives. LoadCardsResultHandler
 * passes its single INSTANCE when loading cards ends in a Message state.
 */
package app.balancetransfer.ccms;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the load error dialog.
 */
public final class LoadErrorDialogDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public static final LoadErrorDialogDismissAction INSTANCE = new LoadErrorDialogDismissAction();

  public LoadErrorDialogDismissAction() {
    super(1);
  }

  @Override
  public final Unit invoke(Dialog dialog) {
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
