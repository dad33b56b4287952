package com.pelnonor.viewers.cardbalance.recharge

import android.app.Dialog

/**
 * Closes the recharge sheet's "select the payment mode" message.
 */
object DialogDismissSix : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
