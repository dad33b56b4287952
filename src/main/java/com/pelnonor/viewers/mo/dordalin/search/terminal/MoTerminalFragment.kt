/*
 * Lists a merchant's terminals and opens a detail screen when one is chosen. onCreate reads the
 * customer id from the arguments. onViewCreated then binds the view, attaches the adapter and
 * shows a loader. It also launches the search on the activity-scoped merchant view model, and
 * TerminalResultHandler observes the result LiveData. showEmptyState swaps the list for a "no
 * terminal found" header.
 */
package com.pelnonor.viewers.mo.dordalin.search.terminal

import extensions.observe
import app.merchant.coroutines.searchMerchantTerminalCall
import app.terminals.adapters.TerminalDetailsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.search.models.SearchTerminalData
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import app.databinding.RecyclerLayoutBinding2
import app.databinding.TerminalDetailsBinding2
import kotlinx.coroutines.launch
import app.merchant.MerchantActionListener
import app.state.UiState
import app.terminal.HiltTerminalFragment
import app.terminal.TerminalResultHandler

class MoTerminalFragment : HiltTerminalFragment(R.layout.fragment_mo_terminal),
    MerchantActionListener {


    @JvmField
    var terminals: MutableList<SearchTerminalData> = mutableListOf()
    lateinit var customerId: String
    @JvmField
    var adapter: TerminalDetailsAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and must be assigned here, because initAdapter reads it on the next
        // line.
        binding = TerminalDetailsBinding2.bind(view)
        initAdapter(terminals)
        showBaseLoader()
        // A new LiveData is created for each view creation and handed to the search call, which
        // reports its UiState through it.
        val liveData = MutableLiveData<UiState<Response<List<SearchTerminalData>>>>()

        // This runs on the view model's scope, not the view's, so destroying this view does not
        // cancel the call.
        merchantViewModel.viewModelScope.launch {
            merchantViewModel.searchMerchantTerminalCall(liveData, customerId)
        }
        observe(liveData, TerminalResultHandler(this))
    }


    lateinit var binding: RecyclerLayoutBinding2

    private val homeViewModel: HomeViewModel by activityViewModels()
    private val merchantViewModel: MoMerchantViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("LoginType")
        // customerId is lateinit, so it has to be set here before onViewCreated reads it; a
        // missing argument becomes an empty string rather than a crash.
        customerId = arguments?.getString("CustomerID") ?: ""
    }

    private fun initAdapter(arr: List<SearchTerminalData>) = binding.apply {
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        adapter = TerminalDetailsAdapter(arr)
        adapter?.listener = this@MoTerminalFragment
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))

    }

    companion object {
        @JvmStatic
        fun showEmptyState(terminalFragment: MoTerminalFragment) {


            // INVISIBLE keeps the list's layout space while the header shows the message.
            terminalFragment.binding.recyclerView.visibility = View.INVISIBLE
            terminalFragment.binding.header.visibility = View.VISIBLE
            terminalFragment.binding.headerTitle.text =
                terminalFragment.getString(R.string.no_terminal_found)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * actionKey becomes the detail screen's CustomerID, and the home view model's getSecretKey
     * value becomes its LoginType.
     */
    override fun onActionSelected(position: Int, actionKey: String?) {
        val terminalFragment = MoTerminalDetailsFragment()
        terminalFragment.arguments = bundleOf(
            "LoginType" to homeViewModel.getSecretKey(),
            "CustomerID" to actionKey
        )
        initiateFragmentReplace(terminalFragment, R.id.fragmentHome)
    }
}
