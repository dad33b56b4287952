package com.pelnonor.viewers.mo.dordalin.transaction.fragment

import app.dialogs.showInformationDialog
import app.state2.ResultStatus
import com.pelnonor.R

/**
 * Reports the end of the duplicate transaction receipt download once the saved image is scanned
 * into the gallery.
 */
class DownloadResultHandler(private val fragment: ViewDuplicateTransactionFragment) : (ResultStatus) -> Unit {
    override fun invoke(status: ResultStatus) {
        val activity = fragment.activity ?: return
        val message = if (status == ResultStatus.SUCCESS) "Receipt Downloaded Successfully"
        else fragment.getString(R.string.something_went_wrong_try_again)
        activity.showInformationDialog(message, DismissDialogActionA)
    }
}
