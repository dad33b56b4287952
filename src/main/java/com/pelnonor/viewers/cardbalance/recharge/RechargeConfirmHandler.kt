package com.pelnonor.viewers.cardbalance.recharge

import android.app.Dialog

/**
 * The recharge confirmed: closes the dialog and hands the chosen gateway's id (its code, which
 * RechargeClickHandler picks the gateway by), the amount as typed and the gateway's name to the card
 * balance screen (CardBalanceViewModel.updateEvent, which
 * RechargeClickHandler observes there).
 */
class RechargeConfirmHandler(
    private val fragment: RechargeAccountFragment,
    private val amount: String
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.viewModel.updateEvent.value = Triple(fragment.selectedGatewayId, amount, fragment.selectedGatewayName)
    }
}
