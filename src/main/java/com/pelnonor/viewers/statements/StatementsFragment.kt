/*
 * Shows a statements menu in a RecyclerView and opens the matching request screen when an entry is
 * clicked. The adapter gets homeViewModel.statementMenuItems plus icon and label pairs, and click
 * positions come back through onItemClick. That method adds a new fragment into R.id.fragmentHome.
 * Both view models are scoped to the activity, so they outlive this fragment, and onDestroy resets
 * two of the statements events.
 */
package com.pelnonor.viewers.statements

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment
import app.databinding.StatementsBinding
import app.navigation.InjectableBaseFragment
import app.navigation.ItemClickListener
import app.navigation.MobileMenuAdapter

class StatementsFragment : InjectableBaseFragment(R.layout.fragment_statement), ItemClickListener {

    lateinit var binding: StatementsBinding
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val statementsViewModel: StatementsViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = StatementsBinding.bind(view)

        binding.setHandler(BindingListener())
        val linearLayoutManager =
            LinearLayoutManager(requireContext())
        // A vertical LinearLayoutManager is set before the adapter so the rows have a layout when
        // data arrives.
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false

        val adapter: MobileMenuAdapter = MobileMenuAdapter(
            homeViewModel.statementMenuItems, mutableListOf(
                Pair(R.drawable.ic_statement, "Statement Request"),
                Pair(R.drawable.ic_statement, "Download Statement"),
            )
        )
        // Registering this fragment as the listener routes every row click to onItemClick.
        adapter.itemClickListener = this
        binding.recyclerView.adapter = adapter

        createPermissionListeners(view)

    }

    override fun onItemClick(position: Int) {
        // Only positions 23 and 24 open a screen; any other position does nothing.
        when (position) {
            23 -> {
                initiateFragmentAdd(
                    StatementRequestFragment(),
                    R.id.fragmentHome
                )
            }

            24 -> {
                initiateFragmentAdd(
                    DownloadRequestFragment(),
                    R.id.fragmentHome
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is activity-scoped, so these events would keep their last value after
        // this fragment is gone; setting them to null resets them.
        statementsViewModel.monthEvent.value = null
        statementsViewModel.merchantMonthEvent.value = null
    }

    inner class BindingListener {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
