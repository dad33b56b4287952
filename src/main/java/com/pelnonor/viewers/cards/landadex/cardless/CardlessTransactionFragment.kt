/*
 * Lists a customer's card mappings and lets the user change a mapping's mobile number or remove
 * the mapping. When the view is created, it loads rows for customerId through the activity-shared
 * CardBalanceViewModel. It shows them with an adapter that calls back into this fragment. Edits
 * and removals both send a one-item list through updateMapping, which shows the server's reason.
 * It reloads the list only when that result reports status 1. customerId is set in onCreate and
 * must be set before either request runs.
 */
package com.pelnonor.viewers.cards.landadex.cardless

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.landadex.ui.BaseInjectableFragment
import app.landadex.ui.CardlessActionListener
import app.landadex.ui.LandaDexAdapter
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse
import app.databinding.FragmentCardlessTransactionBinding
import app.dialogs.hideKeyboardFrom
import app.dialogs.scheduleListAnimation
import app.dialogs.showConfirmationDialog
import app.dialogs.showInformationDialog
import observers.LiveDataObserver
import app.state.UiState

class CardlessTransactionFragment : BaseInjectableFragment(R.layout.fragment_cardless_transaction),
    CardlessActionListener {


    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    private val viewModel by activityViewModels<CardBalanceViewModel>()

    lateinit var customerId: String

    companion object {
        /**
         * Used both as the status value sent in requests and as the index of the result row read
         * in updateMapping.
         */
        const val defaultFlag = 0
    }

    private lateinit var binding: FragmentCardlessTransactionBinding

    /**
     * Stateless callback that closes the dialog; passed as the second action of the confirmation
     * dialog.
     */
    private object DismissDialog : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    /**
     * Called by the adapter when a row's mobile number is entered. Nothing is sent when the row is
     * null or the number is unchanged; for example, entering the same number it already shows just
     * returns.
     */
    override fun onMobileNumberEntered(
        position: Int,
        response: LandaDexResponse?,
        mobileNumber: String
    ) {
        // Runs before the early returns, so the keyboard closes even when nothing is sent.
        activity?.hideKeyboardFrom(null)
        response ?: return
        if (response.mobileNumber == mobileNumber) {
            return
        }
        activity?.showConfirmationDialog(
            getString(R.string.are_you_sure_you_want_to_update_the_mobile_number),
            {
                // Keeps the row's card, vehicle and mapping date and swaps in the new mobile
                // number. FastagNo, Reason and RowNo are sent empty and status is sent as 0.
                updateMapping(
                    arrayListOf(
                        AddCardlessMappingResponse(
                            response.cardNumber,
                            response.vechileNo,
                            mobileNumber,
                            response.mappingDate,
                            "",
                            "",
                            defaultFlag,
                            ""
                        )
                    ), action = "edit"
                )
                // The confirmation dialog closes right after the request starts, and the loader
                // then covers the wait.
                it.dismiss()
            },
            DismissDialog
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("LoginType")
        // A CustomerID fragment argument takes precedence; otherwise the view model supplies the
        // id.
        customerId = arguments?.getString("CustomerID") ?: viewModel.getCustomerId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is only set here, so showEmptyState and the result handlers must not run before
        // the view exists.
        binding = FragmentCardlessTransactionBinding.bind(view).apply {
            callback = BindingCallback()
        }
        loadTransactions()
    }

    /**
     * Set on the binding as its callback; fragment() returns the enclosing fragment instance.
     */
    inner class BindingCallback {
        fun fragment(): CardlessTransactionFragment = this@CardlessTransactionFragment
    }

    /**
     * Observes a new LiveData on each call, and the loader stays up until the first state arrives.
     * Message shows the empty state and a dialog. Failure shows only a dialog and leaves any
     * earlier list in place.
     */
    fun loadTransactions() {
        showBaseLoader()
        LiveDataObserver.observe(this, viewModel.elleNoDetail(customerId)) {
            hideBaseLoader()
            when (it) {
                is UiState.Message -> {
                    showEmptyState()
                    activity?.showInformationDialog(
                        it.message ?: getString(R.string.something_went_wrong_try_again),
                        { dialog -> dialog.dismiss() }
                    )
                }
                is UiState.Failure -> {
                    activity?.showInformationDialog(
                        it.error.message ?: getString(R.string.something_went_wrong_try_again),
                        { dialog -> dialog.dismiss() }
                    )
                }
                is UiState.Success -> {
                    val data = it.value?.data
                    // Only the first row's status decides. For example, three rows whose first
                    // status is 0 show the empty state even if the others are 1.
                    if (!data.isNullOrEmpty() && data.getOrNull(0)?.status == 1) {
                        binding.recyclerView.isVisible = true
                        binding.emptyState.emptyLayout.isGone = true
                        val layoutManager = LinearLayoutManager(requireContext())
                        binding.recyclerView.layoutManager = layoutManager
                        binding.recyclerView.isNestedScrollingEnabled = false
                        // Keeps up to 300 off-screen item views without rebinding them.
                        binding.recyclerView.setItemViewCacheSize(300)
                        binding.recyclerView.adapter =
                            LandaDexAdapter(data).apply {
                                listener = this@CardlessTransactionFragment
                            }
                        binding.recyclerView.addItemDecoration(
                            DividerItemDecoration(
                                requireContext(),
                                layoutManager.orientation
                            )
                        )
                        binding.recyclerView.scheduleListAnimation()
                    } else {
                        showEmptyState()
                    }
                }
                else -> {

                }
            }
        }
    }


    private fun showEmptyState() {
        // Invisible rather than gone, so the list keeps its layout space while the empty layout
        // shows.
        binding.recyclerView.isInvisible = true
        binding.emptyState.emptyLayout.isVisible = true
        binding.emptyState.emptyText.text = getString(R.string.no_transaction_found)
    }

    /**
     * Sends the list with customerId and shows the result row's reason in a dialog. Null or empty
     * data only hides the loader and shows no dialog.
     */
    private fun updateMapping(list: ArrayList<AddCardlessMappingResponse>, action: String) {
        showBaseLoader()
        LiveDataObserver.observe(this, viewModel.updateMobileAndFastag(list, customerId)) {
            hideBaseLoader()
            when (it) {
                is UiState.Message -> {
                    activity?.showInformationDialog(
                        it.message ?: getString(R.string.something_went_wrong_try_again),
                        { dialog -> dialog.dismiss() }
                    )
                }
                is UiState.Failure -> {
                    activity?.showInformationDialog(
                        it.error.message ?: getString(R.string.something_went_wrong_try_again),
                        { dialog -> dialog.dismiss() }
                    )
                }
                is UiState.Success -> {
                    val data = it.value?.data
                    if (!data.isNullOrEmpty()) {
                        // Both actions read the row at index 0.
                        var response = data[defaultFlag]
                        if (action == "delete") {
                            response = data[defaultFlag]
                        }
                        activity?.showInformationDialog(
                            response.reason,
                            { dialog ->
                                dialog.dismiss()
                                // The reload waits until the user dismisses the dialog, and it
                                // runs only on status 1, so a rejected change leaves the current
                                // list as it is.
                                if (response.status == 1) {
                                    loadTransactions()
                                }
                            }
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Sends the row with an empty mobile number as a delete. Unlike the edit path, it asks for no
     * confirmation.
     */
    override fun removeCard(position: Int, response: LandaDexResponse?) {
        response ?: return
        updateMapping(
            arrayListOf(
                AddCardlessMappingResponse(
                    response.cardNumber,
                    response.vechileNo,
                    "",
                    response.mappingDate,
                    "",
                    "",
                    defaultFlag,
                    ""
                )
            ), action = "delete"
        )
    }
}
