/*
 * Kotlin one-argument function that closes the Dialog it is invoked with, then calls the
 * fragment's onBackPressed with 1, and returns Unit.
 */
package app.feedback;

import android.app.Dialog;

import com.pelnonor.viewers.feedback.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dismisses the dialog and navigates back from the feedback screen. */
public final class FeedbackDismissHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public final FeedbackFragment fragment;

  public FeedbackDismissHandler(FeedbackFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Dialog d) {
    d.dismiss();
    fragment.onBackPressed(1);
    return Unit.INSTANCE;
  }
}
