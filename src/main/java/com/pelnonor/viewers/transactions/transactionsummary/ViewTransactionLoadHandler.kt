/*
 * Handles an integer status by either showing an error dialog or starting the transaction list
 * request. On failure it shows an information dialog on the fragment's activity. On success it
 * turns the sale, detail and summary flags into menu codes, hides the keyboard and shows the
 * loader. It then observes the transaction details summary request, and
 * TransactionListResponseHandler receives the result.
 */
package com.pelnonor.viewers.transactions.transactionsummary

import com.pelnonor.R
import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import extensions.observe
import transactionsummary.TransactionListResponseHandler

class ViewTransactionLoadHandler(
    val fragment: ViewTransactionFragment,
    val startDate: Ref.ObjectRef<String>,
    val endDate: Ref.ObjectRef<String>,
    val startTime: String?,
    val endTime: String?,
    val saleFlag: Boolean,
    val detailFlag: Boolean,
    val summaryFlag: Boolean,
    val withDiscount: Boolean,
    val withTax: Boolean
) : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // 1000 is the success status; anything else shows an error dialog
        if (it == null || it != 1000) {
            // A non-null status that is not 1000 is passed to getString as a string resource id,
            // and null falls back to the generic retry message. No dialog appears if the fragment
            // has no activity.
            fragment.activity?.run {
                showInformationDialog(
                    fragment.getString(it ?: R.string.something_went_wrong_try_again),
                    TransactionSummaryDismissAction.INSTANCE
                )
            }
        } else {
            val selectedViews = fragment.viewModel.buildMenuCodes(saleFlag, detailFlag, summaryFlag)
            fragment.requireActivity().hideKeyboardFrom()
            // The loader is shown before the request is observed, and null times are sent as empty
            // strings.
            fragment.showBaseLoader()
            fragment.observe(
                fragment.viewModel.doGetTransactionDetailsSummary(
                    startDate.element,
                    endDate.element,
                    startTime ?: "",
                    endTime ?: "",
                    selectedViews,
                    withDiscount,
                    withTax
                ),
                TransactionListResponseHandler(fragment)
            )
        }
    }
}
