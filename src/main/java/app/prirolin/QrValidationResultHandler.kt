/*
 * Holds the scanned pair so a valid result can pass it on unchanged. The server message, the
 * exception text or the row's reason falls back to a generic string when null. Every error dialog
 * uses ScannerErrorDismissHandler, and other states only hide the loader.
 */
package app.prirolin

import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment
import com.pelnonor.viewers.prirolin.QRDetailsViewFragment
import com.pelnonor.viewers.prirolin.model.UpiData
import com.pelnonor.viewers.prirolin.model.ValidateQRCodeData

/**
 * Handles the server's check of a scanned outlet QR code: a valid code (status 1) opens its details
 * with the parsed QR data; a refusal shows the reason and the scanner starts again.
 */
class QrValidationResultHandler(
    private val fragment: PriroLinScannerViewFragment,
    private val upiStatusAndData: Pair<Boolean, UpiData>
) : (UiState<*>?) -> Unit {
    override fun invoke(result: UiState<*>?) {
        fragment.hideBaseLoader()
        when (result) {
            is UiState.Message -> fragment.activity?.showInformationDialog(
                result.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                ScannerErrorDismissHandler(fragment)
            )

            is UiState.Failure -> fragment.activity?.showInformationDialog(
                result.error.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                ScannerErrorDismissHandler(fragment)
            )

            is UiState.Success<*> -> {
                // The function accepts UiState<*>, so the value's type is asserted here.
                @Suppress("UNCHECKED_CAST")
                val data = (result.value as Response<List<ValidateQRCodeData>>?)?.data?.firstOrNull()
                // For example, status 0 with a reason shows that reason, while status 1 opens the
                // details screen.
                if (data != null && data.status == 1) {
                    fragment.initiateFragmentReplace(
                        QRDetailsViewFragment().apply {
                            // The same pair the scan produced is stored under the key "QrData" for
                            // the details fragment.
                            arguments = bundleOf("QrData" to upiStatusAndData)
                        },
                        R.id.fragmentHome
                    )
                } else {
                    fragment.activity?.showInformationDialog(
                        data?.reason ?: fragment.getString(R.string.something_went_wrong_try_again),
                        ScannerErrorDismissHandler(fragment)
                    )
                }
            }

            else -> {}
        }
    }
}
