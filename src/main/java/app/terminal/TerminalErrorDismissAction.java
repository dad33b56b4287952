/*
 * Dialog callback that, like the Message-state callback, dismisses the dialog first and then
 * invokes onBackPressed(1) on the held fragment; TerminalResultHandler attaches it to the
 * Failure-state dialog.
 */
package app.terminal;

import android.app.Dialog;

import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalErrorDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final MoTerminalFragment fragment;

    public TerminalErrorDismissAction(MoTerminalFragment moTerminalFragment) {
        super(1);
        this.fragment = moTerminalFragment;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}
