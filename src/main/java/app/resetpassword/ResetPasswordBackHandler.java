/*
 * Kotlin one-argument dialog callback for the merchant reset password fragment that first triggers
 * back navigation on the fragment's activity and then dismisses the dialog.
 */
package app.resetpassword;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordBackHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public final ResetPasswordMerchantFragment fragment;

  public ResetPasswordBackHandler(ResetPasswordMerchantFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Dialog d) {
    ComponentActivity activity = fragment.getActivity();
    // When the fragment is no longer attached its activity is null, so only the dismiss runs.
    if (activity != null) {
      activity.onBackPressed();
    }
    d.dismiss();
    return Unit.INSTANCE;
  }
}
