package com.pelnonor.viewers.mo.dordalin.transaction.fragment

import android.app.Dialog

/**
 * Closes the information dialog that the duplicate transaction receipt download shows when saving the image fails.
 */
object DismissDialogActionA : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
