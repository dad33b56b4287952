/*
 * Routes a row click to one of two handlers by a numeric kind fixed when the listener is built.
 * Kind 0 casts the listener and item to the account-list types and calls onItemClick. Every other
 * kind goes through the recurring-expenses holder's forwardEditClick, which calls that listener's
 * onEditClick.
 */
package com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts;

import android.view.View;

import com.mirafen.sdk.dtplus.models.responses.VehicleAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleRecurringExpensesResponse;

public final class AccountsClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object item;
    /**
     * Held as Object so one class serves both adapters. Its real type must match kind, or the cast
     * in onClick throws ClassCastException.
     */
    public final Object listener;

    public AccountsClickDispatcher(Object listener, Object item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // kind picks the adapter whose handler receives the click
        switch (this.kind) {
            case 0:
                ((VehicleAccountsListAdapter.HandleClickListener) this.listener).onItemClick(
                        (VehicleAccountListResponse.Data) this.item);
                return;
            // The recurring-expenses adapter builds this dispatcher with kind 1 for its edit icon,
            // so those clicks land here.
            default:
                VehicleRecurringExpensesAdapter.ViewHolder.forwardEditClick(
                                                       (VehicleRecurringExpensesAdapter.HandleClickListener) this.listener,
                                                       (VehicleRecurringExpensesResponse.Data) this.item, view);
                return;
        }
    }

}
