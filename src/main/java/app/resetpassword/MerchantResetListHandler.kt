/*
 * Turns the UI state of the merchant reset-password list request into view changes on the given
 * fragment. Every state first hides the loader. Message and failure states show the empty state
 * and a toast, and fall back to a generic string when the text is null. A success with an empty
 * list shows the empty state and stops. Any other success may replace fragment.merchantDetails,
 * then rebuilds and refreshes the adapter.
 */
package app.resetpassword

import android.view.View
import app.dialogs.showInformationDialog
import app.state.UiState
import app.ui2.ResetPasswordAdapter
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.ResetPasswordMerchantDetails
import timber.log.Timber

class MerchantResetListHandler(
    val fragment: ResetPasswordMerchantFragment,
) : (UiState<*>) -> Unit {

    override fun invoke(uiState: UiState<*>) {
        fragment.hideBaseLoader()

        when (uiState) {
            is UiState.Message -> {
                ResetPasswordMerchantFragment.showEmptyState(fragment)
                fragment.showToast(
                    msg = uiState.message ?: fragment.getString(R.string.something_went_wrong_try_again)
                )
            }
            is UiState.Failure -> {
                ResetPasswordMerchantFragment.showEmptyState(fragment)
                fragment.showToast(
                    msg = uiState.error.message ?: fragment.getString(R.string.something_went_wrong_try_again)
                )
            }
            is UiState.Success<*> -> {
                // These are nullable casts, so a null value or null data gives null here and skips
                // the empty-list return below.
                val response = uiState.value as Response<*>?
                val data = response?.data as List<*>?

                if (data != null && data.isEmpty()) {
                    ResetPasswordMerchantFragment.showEmptyState(fragment)
                    return
                }

                // After these four lines the list is hidden, the empty image is shown and the
                // empty text is hidden. The 200 branch may show the list again.
                fragment.binding.apply {
                    rvResetMerchantDetails.visibility = View.VISIBLE
                    emptyImage.visibility = View.VISIBLE
                    emptyText.visibility = View.GONE
                    rvResetMerchantDetails.visibility = View.GONE
                }

                if (response != null && response.statusCode == 200) {
                    // Index 0 exists whenever data is non-null, because an empty list has already
                    // returned above.
                    val details = (response.data as List<ResetPasswordMerchantDetails>)[0]

                    // With status 0 the list stays hidden, merchantDetails keeps its previous
                    // contents, and only this item's reason is shown in a dialog.
                    if (details.status != 0) {
                        fragment.binding.rvResetMerchantDetails.visibility = View.VISIBLE
                        fragment.binding.emptyImage.visibility = View.GONE
                        fragment.merchantDetails = response.data as MutableList<ResetPasswordMerchantDetails>
                    } else {
                        fragment.binding.rvResetMerchantDetails.visibility = View.GONE
                        fragment.activity?.let {
                            it.showInformationDialog(details.reason,
                                DialogDismisserAlt.INSTANCE,
                            )
                        }
                    }
                }

                // This runs whether or not the 200 branch ran, so the adapter shows whatever
                // merchantDetails holds at this point.
                fragment.presenter = ResetPasswordAdapter(
                    fragment.merchantDetails,
                    fragment,
                )
                fragment.binding.rvResetMerchantDetails.adapter = fragment.presenter
                fragment.presenter.notifyDataSetChanged()
                Timber.tag("okhttp").d("resposnedata.data: %s", response?.data)
            }
            else -> Unit
        }
    }
}
