package com.pelnonor.viewers.cardbalance.recharge

import android.app.Dialog

/**
 * Closes the recharge sheet's "amount is required" message.
 */
object DialogDismissSeven : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
