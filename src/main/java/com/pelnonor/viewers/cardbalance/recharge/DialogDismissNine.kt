package com.pelnonor.viewers.cardbalance.recharge

import android.app.Dialog

/**
 * Closes the recharge confirmation when it is declined.
 */
object DialogDismissNine : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
