/*
 * Turns a view click into a position callback on the adapter that created it, with kind choosing
 * which adapter type and listener field are used. The owner is cast at click time, and the
 * position reported is the one captured at construction, not one re-read when the click happens.
 */
package app.melrito;

import android.view.View;

import com.pelnonor.base.BaseAdapter;

import app.terminal2.TerminalInstallationAdapter;
import app.transactions.adapter.DuplicateTransactionAdapter;

public final class DuplicateItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Stored as Object so one class can serve three adapter types; it must match kind, or the cast
     * in onClick throws.
     */
    public final Object owner;
    public final int position;

    public DuplicateItemClickListener(BaseAdapter baseAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = baseAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ViewLimitAdapter adapter = (ViewLimitAdapter) this.owner;
                // itemListener is read at click time, so it only needs to be assigned before the
                // first tap; the second argument is always null.
                adapter.itemListener.onCardsResult(position, null);
                return;
            }
            case 1: {
                DuplicateTransactionAdapter transactionAdapter = (DuplicateTransactionAdapter) this.owner;
                transactionAdapter.listener.onItemSelected(position);
                return;
            }
            // Any kind other than 0 or 1 is treated as a terminal installation adapter.
            default: {
                TerminalInstallationAdapter terminalAdapter = (TerminalInstallationAdapter) this.owner;
                terminalAdapter.listener.onTerminalClick(position);
                return;
            }
        }
    }
}
