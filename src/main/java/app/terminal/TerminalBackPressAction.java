/*
 * Dialog callback for MoTerminalFragment that dismisses the dialog and then calls the fragment's
 * onBackPressed with argument 1, so closing the information dialog also runs the fragment's back
 * handling.
 */
package app.terminal;

import android.app.Dialog;

import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalBackPressAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final MoTerminalFragment fragment;

    public TerminalBackPressAction(MoTerminalFragment moTerminalFragment) {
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
