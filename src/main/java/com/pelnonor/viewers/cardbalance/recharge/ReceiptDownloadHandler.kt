package com.pelnonor.viewers.cardbalance.recharge

import app.dialogs.showInformationDialog
import app.state2.ResultStatus
import com.pelnonor.R

/**
 * Reports the end of the HDFC receipt download once the saved image is scanned into the gallery.
 */
class ReceiptDownloadHandler(private val activity: HdfcResponseActivity) : (ResultStatus) -> Unit {
    override fun invoke(status: ResultStatus) {
        val message = if (status == ResultStatus.SUCCESS) "Receipt Downloaded Successfully"
        else activity.getString(R.string.something_went_wrong_try_again)
        activity.showInformationDialog(message, DialogDismissOne)
    }
}
