/*
 * Kotlin one-argument callback for a dialog button: it tells the fragment to go back (with
 * argument 1), then dismisses the dialog it receives.
 */
package transactionsummary;

import android.app.Dialog;

import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;

public final class BackPressDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ViewTransactionSummaryFragment fragment;

     public BackPressDismissAction(ViewTransactionSummaryFragment viewTransactionSummaryFragment) {
        super(1);
        this.fragment = viewTransactionSummaryFragment;
    }

     @Override
     public Object invoke(Object value) {
         Dialog dialog = (Dialog) value;
         // The back press runs before the dismiss, and the Unit result satisfies the Kotlin
         // function contract.
         this.fragment.onBackPressed(1);
         dialog.dismiss();
         return kotlin.Unit.INSTANCE;
     }
}
