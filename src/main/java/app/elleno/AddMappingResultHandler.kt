/*
 * Reacts to each state of the add-mapping request for its fragment. The loader is hidden first for
 * every state; message and failure states show an information dialog with their text, or a generic
 * retry string when that text is null, each with a different callback, while a success carrying at
 * least one merchant opens the merchant details screen. Any other state changes nothing further.
 */
package app.elleno

import android.app.Dialog
import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.MerchantDetailsResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment

internal class AddMappingResultHandler(
    private val fragment: AddMappingFragment
) : (UiState<*>) -> Unit {
    override fun invoke(result: UiState<*>) {
        // Hidden before the when, so it also happens for states that fall to the empty else
        // branch.
        fragment.hideBaseLoader()
        when (result) {
            is UiState.Message -> fragment.activity?.let { act ->
                act.showInformationDialog(
                    result.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    FragmentBackOnDismiss(fragment) as (Dialog) -> Unit
                )
            }
            is UiState.Failure -> fragment.activity?.let { act ->
                act.showInformationDialog(
                    result.error.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    DismissDialogOnly.INSTANCE as (Dialog) -> Unit
                )
            }
            is UiState.Success -> {
                // An empty or null list, or a null response, leaves the user on this screen with
                // no message.
                val data = (result.value as Response<*>?)?.data as List<MerchantDetailsResponse>?
                if (!data.isNullOrEmpty()) {
                    val addedMerchant = data[0]
                    // Replaces the view model's card list with the fragment's selected cards
                    // before leaving, so the list holds only the current selection.
                    fragment.viewModel.cardsList.clear()
                    fragment.viewModel.cardsList.addAll(fragment.selectedCards)
                    fragment.initiateFragmentReplace(
                        MerchantDetailsFragment().apply {
                            arguments = bundleOf(
                                "INTENT_DATA_1" to addedMerchant.merchantId,
                                "INTENT_DATA_2" to addedMerchant.merchantName,
                                "INTENT_DATA_3" to addedMerchant.ro,
                                "INTENT_DATA_4" to addedMerchant.zo,
                                "INTENT_DATA_5" to addedMerchant.retailOutletName,
                                "INTENT_DATA_6" to addedMerchant.address,
                                "CustomerID" to fragment.customerId
                            )
                        },
                        R.id.fragmentHome
                    )
                }
            }
            else -> {}
        }

    }
}
