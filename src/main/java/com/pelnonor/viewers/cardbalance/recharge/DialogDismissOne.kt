package com.pelnonor.viewers.cardbalance.recharge

import android.app.Dialog

/**
 * Closes the information dialog that the HDFC receipt download shows when saving the image fails.
 */
object DialogDismissOne : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
