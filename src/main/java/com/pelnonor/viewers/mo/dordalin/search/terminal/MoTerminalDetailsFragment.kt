/*
 * Shows the details of one terminal, looked up by the id passed in the arguments. onCreate reads
 * that id; onViewCreated binds the list to an adapter over terminalDetails, shows the loader and
 * starts TerminalDetailsContinuation in the activity-scoped merchant view model's coroutine scope.
 * The continuation's result arrives in a local LiveData that DetailsResultHandler observes.
 * showNoTerminalFound is the fallback that swaps the details for a message.
 */
package com.pelnonor.viewers.mo.dordalin.search.terminal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TerminalDetailsBinding3
import app.merchant.coroutines.TerminalDetailsContinuation
import app.state.UiState
import app.terminal.DetailsResultHandler
import app.terminal.HiltTerminalDetailsFragment
import app.terminals.adapters.TerminalTransactionAdapter
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.GetTerminalDetailsForManagTerminalData
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import extensions.observe
import kotlinx.coroutines.launch

/**
 * The details of one terminal picked on the terminal list: its merchant, approval and deployment
 * and its first and last transaction dates.
 */
class MoTerminalDetailsFragment : HiltTerminalDetailsFragment(R.layout.fragment_mo_terminal_details) {

    lateinit var binding: TerminalDetailsBinding3

    @JvmField
    var terminalDetails: MutableList<GetTerminalDetailsForManagTerminalData> = mutableListOf()

    @JvmField
    var adapter: TerminalTransactionAdapter? = null

    /**
     * Stays empty if the argument is absent, and that empty id is still sent to the load.
     */
    private var terminalId: String = ""

    private val merchantViewModel: MoMerchantViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The terminal list passes the picked terminal's id under "CustomerID".
        terminalId = arguments?.getString("CustomerID") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TerminalDetailsBinding3.bind(view)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        adapter = TerminalTransactionAdapter(terminalDetails)
        binding.list.adapter = adapter
        showBaseLoader()
        // A new holder on each view creation, so a recreated view starts its own load instead of
        // reusing an earlier result.
        val liveData = MutableLiveData<UiState<Response<GetTerminalDetailsForManagTerminalData>>>()
        // viewModelScope cancels this coroutine only when the view model is cleared, not when this
        // fragment's view is destroyed.
        merchantViewModel.viewModelScope.launch {
            TerminalDetailsContinuation(liveData, merchantViewModel, terminalId).load()
        }
        // Registered after the launch; LiveData hands its latest value to an observer once it is
        // active, so a result set earlier is still delivered.
        observe(liveData, DetailsResultHandler(this))
    }

    companion object {
        /**
         * Shows the empty message in place of the details.
         */
        @JvmStatic
        fun showNoTerminalFound(fragment: MoTerminalDetailsFragment) {
            // Hides both the subtitle and the list but makes the root visible, so only the empty
            // message is left to read.
            fragment.binding.subtitleText.visibility = View.GONE
            fragment.binding.list.visibility = View.GONE
            fragment.binding.root.visibility = View.VISIBLE
            fragment.binding.emptyText.text = fragment.getString(R.string.no_terminal_found)
        }
    }
}
