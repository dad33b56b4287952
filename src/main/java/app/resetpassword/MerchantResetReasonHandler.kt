/*
 * Turns the UI state of the merchant reset request into feedback. It hides the loader first and
 * shows toasts with a generic fallback for message and failure states. On success it shows an
 * information dialog, and dismissing that dialog goes to ResetPasswordBackHandler.
 */
package app.resetpassword

import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.reset.ResetDealerPasswordList

class MerchantResetReasonHandler(
    val fragment: ResetPasswordMerchantFragment,
) : (UiState<*>) -> Unit {

    override fun invoke(uiState: UiState<*>) {
        fragment.hideBaseLoader()

        when (uiState) {
            is UiState.Message -> {
                fragment.showToast(
                    msg = uiState.message ?: fragment.getString(R.string.something_went_wrong_try_again)
                )
            }
            is UiState.Failure -> {
                fragment.showToast(
                    msg = uiState.error.message ?: fragment.getString(R.string.something_went_wrong_try_again)
                )
            }
            is UiState.Success<*> -> {
                // requireActivity throws if the fragment is not attached to an activity.
                val activity = fragment.requireActivity()
                // getOrNull(0) and the nullable casts mean a null value, null data or an empty
                // list all fall back to the generic string instead of throwing.
                val resetDealerList =
                    (uiState.value as Response<*>?)?.data as List<*>?
                val reason = (resetDealerList?.getOrNull(0) as ResetDealerPasswordList?)?.reason
                    ?: fragment.getString(R.string.something_went_wrong_try_again)

                activity.showInformationDialog(reason,
                    ResetPasswordBackHandler(fragment),
                )
            }
            else -> Unit
        }
    }
}
