/*
 * Creating the view loads the mappings through the shared HomeViewModel's repository and shows
 * them in a MappingAdapter. The adapter reports each tick to onItemSelected, which keeps the
 * selected list. The delete button sends a copy of that list and passes the reply, with the live
 * list, to DeleteResultHandler. Both lists belong to this fragment and are cleared on each reload.
 * Loading and deleting both use the customer from the "CustomerID" argument, or the logged-in
 * customer's number when that argument is missing.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentViewMappingBinding
import app.dialogs.showInformationDialog
import app.dorvator.DeleteResultHandler
import app.dorvator.DismissDialogOnOk
import app.dorvator.InjectableFragment
import app.dorvator.MappingAdapter
import app.dorvator.OnItemSelectedListener
import app.home.requests.AddCustomerElleNoRequest
import app.home.requests.doCustomerGetMappingUserCardsToMerchantsAdmin
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The merchant mappings of the customer's cards: a list with a check box a row, and a delete of
 * the ticked rows. Opened from the merchant card mapping menu (id 81).
 */
class ViewMappingFragment : InjectableFragment(R.layout.fragment_view_card_mapping), OnItemSelectedListener {

    /** The activity's HomeViewModel, shared with the other screens of the home activity. */
    @JvmField
    val homeViewModel: Lazy<HomeViewModel> = activityViewModels()

    /**
     * Read from the arguments in onCreate; null makes both load and delete fall back to
     * HomeViewModel.getCustomerNumber().
     */
    @JvmField
    var customerId: String? = null

    /**
     * Null until onViewCreated; showMappings does nothing while it is null.
     */
    var binding: FragmentViewMappingBinding? = null

    /**
     * The rows the adapter shows, rebuilt from each reply.
     */
    private val mappings = ArrayList<ViewMappingResponse>()

    /** The ticked rows; the delete result handler clears it once they are gone. */
    private val selected = ArrayList<ViewMappingResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customerId = arguments?.getString("CustomerID")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentViewMappingBinding.bind(view)
        this.binding = binding
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mDeleteButton.setOnClickListener { deleteSelected() }
        loadMappings()
    }

    /** Every mapping of the argument customer, or of the logged-in customer when none is given. */
    fun loadMappings() {
        loadMappingsFor(customerId ?: homeViewModel.value.getCustomerNumber())
    }

    fun loadMappingsFor(customerId: String?) {
        showBaseLoader()
        viewLifecycleOwner.lifecycleScope.launch {
            // A null customer id is sent as an empty string; the coroutine is tied to the view's
            // lifecycle.
            val state = homeViewModel.value.repository.doCustomerGetMappingUserCardsToMerchantsAdmin(customerId ?: "")
            hideBaseLoader()
            showMappings(state)
        }
    }

    private fun showMappings(state: UiState<*>) {
        val binding = binding ?: return
        // Both lists are emptied before the reply is read, so a Message or Failure leaves an empty
        // list and no tick from an earlier load can reach a delete.
        mappings.clear()
        selected.clear()
        when (state) {
            is UiState.Success<*> -> {
                val response = state.value as com.pelnonor.cloud.response.Response<*>
                // Data that is not a list leaves mappings empty, which then shows the empty text.
                @Suppress("UNCHECKED_CAST")
                (response.data as? List<ViewMappingResponse>)?.let { mappings.addAll(it) }
            }
            is UiState.Message -> requireActivity().showInformationDialog(state.message, DismissDialogOnOk.INSTANCE::invoke)
            is UiState.Failure -> requireActivity().showInformationDialog(state.error.message, DismissDialogOnOk.INSTANCE::invoke)
            else -> {}
        }
        // A new adapter on each load, with this fragment as its listener so ticks reach
        // onItemSelected.
        val adapter = MappingAdapter(mappings)
        adapter.listener = this
        binding.mRecyclerView.adapter = adapter
        // With zero mappings the empty text shows and delete is hidden; with one or more it is the
        // other way round.
        binding.mEmptyText.visibility = if (mappings.isEmpty()) View.VISIBLE else View.GONE
        binding.mDeleteButton.visibility = if (mappings.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemSelected(position: Int, item: ViewMappingResponse, isSelected: Boolean) {
        if (isSelected) {
            // The contains check, by equals, keeps a row ticked twice from being sent twice.
            if (!selected.contains(item)) selected.add(item)
        } else {
            selected.remove(item)
        }
    }

    /** Deletes the ticked mappings (Status 0 of the mapping request); none ticked asks for one. */
    private fun deleteSelected() {
        if (selected.isEmpty()) {
            requireActivity().showInformationDialog(getString(R.string.cards_select_mapping), DismissDialogOnOk.INSTANCE::invoke)
            return
        }
        showBaseLoader()
        // Same customer choice as loadMappings.
        val customer = customerId ?: homeViewModel.value.getCustomerNumber()
        viewLifecycleOwner.lifecycleScope.launch {
            // A copy of the ticks is sent, while the handler gets the live list so it can clear
            // it.
            val state = AddCustomerElleNoRequest(homeViewModel.value.repository, "0", customer, ArrayList(selected))()
            DeleteResultHandler(this@ViewMappingFragment, selected).invoke(state)
        }
    }
}
