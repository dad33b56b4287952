package com.pelnonor.viewers.cardbalance

import android.app.Dialog

/**
 * Closes the information dialog that the transaction receipt download shows when saving the image fails.
 */
object DismissDialogE : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
