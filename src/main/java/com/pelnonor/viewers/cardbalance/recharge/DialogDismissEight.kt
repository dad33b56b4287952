package com.pelnonor.viewers.cardbalance.recharge

import android.app.Dialog

/**
 * Closes the recharge sheet's minimum amount message.
 */
object DialogDismissEight : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
