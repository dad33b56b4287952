package com.pelnonor.viewers.transactions.transactionsummary

import com.pelnonor.R
import dialogs.hideKeyboard
import dialogs.showInformationDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import livedata.observeLiveData
import transactionsummary.TransactionSummaryResponseHandler

/**
 * Same flow as ViewTransactionLoadHandler, but scoped to one vehicle and driver and reporting
 * through TransactionSummaryResponseHandler.
 */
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
    /**
     * Any status other than 1000, including null, shows a dialog and makes no request.
     */
    override fun invoke(it: Int?) {
        // 1000 is the success status; anything else shows an error dialog
        if (it == null || it != 1000) {
            fragment.activity?.run {
                showInformationDialog(
                    this,
                    fragment.getString(it ?: R.string.something_went_wrong_try_again),
                    TransactionDialogDismisser
                )
            }
        } else {
            val selectedViews = fragment.viewModel.getSelectedViews(
                saleFlag,
                detailFlag,
                summaryFlag
            )
            hideKeyboard(fragment.requireActivity(), null, 1)
            fragment.showBaseLoader()
            observeLiveData(
                fragment,
                fragment.viewModel.getCallAndView(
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
