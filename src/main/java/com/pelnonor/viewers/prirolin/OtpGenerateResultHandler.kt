/*
 * Handles the outcome of a QR OTP generation request for a QRDetailsViewFragment and is called as
 * a plain function with a UiState. It always hides the fragment's loader first. A message or
 * failure is shown in an information dialog, with a generic retry text when no message is present.
 * A successful response that carries data adds the OTP verification screen to the fragmentHome
 * container, passing it the QR data and the two input fields' text.
 */
package com.pelnonor.viewers.prirolin

import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.prirolin.model.GenerateQROtpResponse

class OtpGenerateResultHandler(
    private val fragment: QRDetailsViewFragment,
) : Function1<UiState<*>, Unit> {
    override fun invoke(result: UiState<*>) {
        fragment.hideBaseLoader()
        when (result) {
            is UiState.Message -> {
                // The dialog appears only while the fragment is attached to an activity; otherwise
                // the result is dropped with no feedback.
                fragment.activity?.apply {
                    showInformationDialog(
                        result.message
                            ?: fragment.getString(R.string.something_went_wrong_try_again),
                        DismissDialogFirst.INSTANCE
                    )
                }
            }

            is UiState.Failure -> {
                fragment.activity?.apply {
                    showInformationDialog(
                        result.error.message
                            ?: fragment.getString(R.string.something_went_wrong_try_again),
                        DismissDialogSecond.INSTANCE
                    )
                }
            }

            is UiState.Success<*> -> {
                // A null value, an unsuccessful response or absent data all fall through, so the
                // loader is hidden but nothing else happens.
                val response = result.value as Response<GenerateQROtpResponse>?
                if (response != null && response.isSuccess() && response.data != null) {
                    fragment.initiateFragmentAdd(
                        fragment = PriroLinOTPVerificationFragment().apply {
                            // Both texts are read when the result arrives: the mobile number comes
                            // from amountInput and the token from remarksInput.
                            arguments = bundleOf(
                                "QrData" to fragment.qrData,
                                "MobileNo" to fragment.binding.amountInput.text.toString(),
                                    "DCSTokenNo" to fragment.binding.remarksInput.text.toString()
                            )
                        },
                        containerViewId = R.id.fragmentHome
                    )
                }
            }

        }
    }
}
