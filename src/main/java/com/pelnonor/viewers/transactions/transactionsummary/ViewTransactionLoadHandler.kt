package com.pelnonor.viewers.transactions.transactionsummary

import com.pelnonor.R
import dialogs.hideKeyboard
import dialogs.showInformationDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import livedata.observeLiveData
import transactionsummary.TransactionListResponseHandler

/**
 * Callback that runs with a status code and loads the transaction list for the fleet as a whole.
 */
class ViewTransactionLoadHandler(
    val fragment: ViewTransactionFragment,
    val startDate: Ref.ObjectRef<String>,
    val endDate: Ref.ObjectRef<String>,
    startTime: String?,
    endTime: String?,
    val saleFlag: Boolean,
    val detailFlag: Boolean,
    val summaryFlag: Boolean,
    val withDiscount: Boolean,
    val withTax: Boolean
) : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // 1000 is the success status; anything else shows an error dialog
        if (it == null || it != 1000) {
            fragment.activity?.run {
                showInformationDialog(
                    this,
                    fragment.getString(it ?: R.string.something_went_wrong_try_again),
                    TransactionSummaryDismissAction
                )
            }
        } else {
            // The three flags choose which report sections are requested.
            val selectedViews = fragment.viewModel.getSelectedViews(saleFlag, detailFlag, summaryFlag)
            // The keyboard is hidden before the loader is shown, so the loader is not covered.
            hideKeyboard(fragment.requireActivity(), null, 1)
            fragment.showBaseLoader()
            observeLiveData(
                fragment,
                fragment.viewModel.getCallAndView(
                    startDate.element,
                    endDate.element,
                    "",
                    "",
                    selectedViews,
                    withDiscount,
                    withTax
                ),
                TransactionListResponseHandler(fragment)
            )
        }
    }
}
