/*
 * Handles the result of a sale request made from the OTP verification fragment. It hides the
 * loader first, then shows an information dialog for a message or failure state, falling back to a
 * generic retry text when there is no message. On success it looks only at the first entry of the
 * returned list. A Status of 1 replaces the current screen in fragmentHome with the receipt
 * detail. Any other status shows that entry's Reason in a dialog.
 */
package com.pelnonor.viewers.prirolin

import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.prirolin.model.SaleByTerminalAPIResponse

class SaleResultHandler(
    private val fragment: PriroLinOTPVerificationFragment
): Function1<UiState<*>, Unit> {
    override fun invoke(result: UiState<*>) {
        fragment.hideBaseLoader()
        when (result) {
            is UiState.Message -> {
                fragment.activity?.apply {
                    showInformationDialog(
                        result.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                        DismissDialogThird.INSTANCE
                    )
                }
            }

            is UiState.Failure -> {
                fragment.activity?.apply {
                    showInformationDialog(
                        result.error.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                        DismissDialogFourth.INSTANCE
                    )
                }
            }

            is UiState.Success<*> -> {
                // The value is cast to a response wrapping a list, because the sale reply arrives
                // as an array of results.
                val response = result.value as Response<List<SaleByTerminalAPIResponse>>?
                if (response != null && response.isSuccess() && !response.data!!.isEmpty()) {
                    // Any further entries in the list are ignored.
                    val resData = response.data!![0]
                    // Status 1 is the only value treated as a completed sale; for example, Status
                    // 0 falls through to the Reason dialog below.
                    if (resData.Status == 1){

                        fragment.initiateFragmentReplace(
                            fragment = PriroLinReceiptDetailFragment().apply {
                                // The receipt mixes sources: date, batch, ROC, card, price,
                                // volume, balance and reference come from the response entry,
                                // while terminal, product, amount, name and transaction type come
                                // from the QR data's second component. The batch id is turned into
                                // a string, and Odometer is always sent empty.
                                arguments = bundleOf(
                                    "TransactionDate" to resData.InvDateTime,
                                    "Terminalid" to fragment.qrData.second.terminalId,
                                    "BatchNO" to resData.batchId.toString(),
                                    "ROC" to resData.ROCNo,
                                    "MerchantLocation" to resData.MerchantLocation,
                                    "MobileNo" to fragment.mobileNo,
                                    "CardNo" to resData.CardNoOutput,
                                    "Sourceid" to fragment.qrData.second.productName,
                                    "Amount" to fragment.qrData.second.am,
                                    "RSP" to resData.RSP,
                                    "VOLUME" to resData.Volume,
                                    "Balance" to resData.Balance,
                                    "Odometer" to "",
                                    "TransactioNumber" to resData.RefNo,
                                    "Name" to fragment.qrData.second.pn,
                                    "TRANS_TYPE" to fragment.qrData.second.transType
                                )
                            },
                            containerViewId = R.id.fragmentHome
                        )
                    } else {
                        // A non-success status still has the loader hidden. The dialog shows the
                        // server's Reason text as given, with no fallback string.
                        fragment.activity?.apply {
                            showInformationDialog(
                        resData.Reason,
                        DismissDialogFifth.INSTANCE
                    )
                        }
                    }
                }
            }

        }
    }
}
