/*
 * Handles a status callback for the summary fragment. Any status other than 1000 shows an
 * information dialog. On success it builds menu codes from the three flags, hides the keyboard,
 * shows the loader and observes the transaction details summary request for the given vehicle and
 * driver. TransactionSummaryResponseHandler receives that result.
 */
package com.pelnonor.viewers.transactions.transactionsummary

import com.pelnonor.R
import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import extensions.observe
import transactionsummary.TransactionSummaryResponseHandler

class ViewTransactionSummaryHandler(
    val fragment: ViewTransactionSummaryFragment,
    val startDate: Ref.ObjectRef<String>,
    val endDate: Ref.ObjectRef<String>,
    val vehicleId: String,
    val driverId: String,
    val saleFlag: Boolean,
    val detailFlag: Boolean,
    val summaryFlag: Boolean,
    val withDiscount: Boolean,
    val withTax: Boolean,
) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // 1000 is the success status; anything else shows an error dialog
        if (it == null || it != 1000) {
            // A non-null status is used as a string resource id, and the dialog is skipped when
            // the fragment has no activity.
            fragment.activity?.run {
                showInformationDialog(
                    fragment.getString(it ?: R.string.something_went_wrong_try_again),
                    TransactionDialogDismisser.INSTANCE
                )
            }
        } else {
            val selectedViews = fragment.viewModel.buildMenuCodes(
                saleFlag,
                detailFlag,
                summaryFlag
            )
            fragment.requireActivity().hideKeyboardFrom()
            fragment.showBaseLoader()
            // Vehicle and driver ids go where ViewTransactionLoadHandler passes the start and end
            // times.
            fragment.observe(
                fragment.viewModel.doGetTransactionDetailsSummary(
                    startDate.element,
                    endDate.element,
                    vehicleId,
                    driverId,
                    selectedViews,
                    withDiscount,
                    withTax
                ),
                TransactionSummaryResponseHandler(fragment)
            )
        }
    }
}
