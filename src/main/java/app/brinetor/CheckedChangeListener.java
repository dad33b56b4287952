/*
 * Handles checkbox changes for two different lists, chosen by the constructor called. Kind 0
 * serves a fuel redemption row and forwards the new state to BrineTorAdapter's listener. Kind 1
 * serves a statement period row: it records the position in PeriodAdapter and reports the
 * statement's type id and type. Because owner and target are typed as Object, onCheckedChanged
 * casts them back according to kind, and a mismatch would throw ClassCastException.
 */
package app.brinetor;

import android.widget.CompoundButton;


import com.pelnonor.viewers.statements.statementrequest.StatementResponse;

import selection.SelectionListener;
import app.statements.period.PeriodAdapter;
import app.statements.period.StatementSelectListener;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // 0: fuel redemption row checkbox, otherwise: statement period selection
    public final int kind;
    /**
     * Holds the view holder in kind 0 and the PeriodAdapter in kind 1. target holds the
     * BrineTorAdapter in kind 0 and the StatementResponse in kind 1.
     */
    public final Object owner;
    public final int position;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                BrineTorAdapter.BrineTorViewHolder holder = (BrineTorAdapter.BrineTorViewHolder)this.owner;
                BrineTorAdapter adapter = (BrineTorAdapter)this.target;
                int position = this.position;
                // This reapplies the state that raised the callback. CompoundButton ignores a
                // value it already has, so the listener is not re-entered, and the isChecked read
                // below equals isChecked.
                holder.binding.checkBox.setChecked(isChecked);
                SelectionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onSelectionChanged(position, holder.binding.checkBox.isChecked());
                }
                return;
            }
            // Covers every kind except 0, which in practice means kind 1 from the PeriodAdapter
            // constructor.
            default: {
                PeriodAdapter adapter = (PeriodAdapter) this.owner;
                int position = this.position;
                StatementResponse response = (StatementResponse) this.target;
                int viewType = PeriodAdapter.PeriodViewHolder.viewType;
                // The position is stored whether the box was checked or unchecked.
                adapter.selectedPosition = position;
                StatementSelectListener listener = adapter.listener;
                if (listener != null) {
                    // The numeric statement type id is reported as a String.
                    listener.onStatementSelected(position, String.valueOf(response.getStatmentTypeId()), response.getStatementType());
                }
                return;
            }
        }
    }

    /**
     * Sets kind 1. owner receives the adapter and target receives the response.
     */
    public CheckedChangeListener(PeriodAdapter adapter, int position, StatementResponse response) {
        super();
        this.kind = 1;
        this.owner = adapter;
        this.position = position;
        this.target = response;
    }

    /**
     * Sets kind 0. The arguments come in the order holder then adapter, the reverse of the owner
     * and target roles in the other constructor.
     */
    public CheckedChangeListener(BrineTorAdapter.BrineTorViewHolder viewHolder, BrineTorAdapter adapter, int position) {
        super();
        this.kind = 0;
        this.owner = viewHolder;
        this.target = adapter;
        this.position = position;
    }
}
