/*
 * Callback run when a transfer's success dialog is dismissed: it asks the fragment to go back one
 * step, then closes the dialog. CcmsToCardResultHandler creates one for each success result.
 */
package app.balancetransfer.ccms;

import android.app.Dialog;

import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dismiss action of the success dialog that returns to the previous screen.
 */
public final class BackPressOnDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public final CCMSToCardFragment fragment;

  public BackPressOnDismissAction(CCMSToCardFragment fragment) {
    // The arity of 1 given to Lambda matches the single Dialog parameter of invoke.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(Dialog dialog) {
    this.fragment.onBackPressed(1);
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
