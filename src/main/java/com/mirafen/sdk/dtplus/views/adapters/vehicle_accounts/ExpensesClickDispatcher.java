/*
 * Routes a notes-icon click to one of two handlers by a kind fixed at construction. Kind 0 casts
 * the listener and item to the general-expenses types and calls onNoteClick. Every other kind
 * calls the recurring-expenses holder's forwardNoteClick, which calls that listener's onNoteClick.
 */
package com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts;

import android.view.View;

import com.mirafen.sdk.dtplus.models.responses.VehicleGeneralExpensesResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleRecurringExpensesResponse;

public final class ExpensesClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object listener;

    public ExpensesClickDispatcher(Object listener, Object item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // kind picks the adapter whose handler receives the click
        switch (this.kind) {
            case 0:
                ((VehicleGeneralExpensesAdapter.HandleClickListener) this.listener).onNoteClick(
                        (VehicleGeneralExpensesResponse.Data) this.item);
                return;
            // The recurring-expenses adapter builds this dispatcher with kind 1, so its notes
            // clicks take this branch.
            default:
                VehicleRecurringExpensesAdapter.ViewHolder.forwardNoteClick(
                                            (VehicleRecurringExpensesAdapter.HandleClickListener) this.listener,
                                            (VehicleRecurringExpensesResponse.Data) this.item, view);
                return;
        }
    }

}
