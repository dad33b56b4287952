/*
 * Kotlin one-argument callback for a dialog: it closes the dialog it receives, then calls the
 * fragment's onBackPressed with 1. StatementResponseHandler passes it when it shows a statement
 * reason.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BackPressDismissHandler extends Lambda implements Function1 {

    public final StatementRequestFragment fragment;


    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }

    public BackPressDismissHandler(StatementRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
