/*
 * Presents a menu of card-limit options built from the activity-shared HomeViewModel's
 * hotlistMenuItems, in a vertical RecyclerView with dividers. The fragment is set as the
 * MenuAdapter's listener. onCardsResult switches on the reported position to add a new screen into
 * the R.id.fragmentHome container and ignores the response argument.
 */
package com.pelnonor.viewers.cards.solrotro.cardoptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsFragment
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment
import com.pelnonor.viewers.home.HomeViewModel
import app.databinding.FragmentViewLimitCardsOptionBinding
import app.solrotro.HiltInjectedFragment
import app.solrotro.MenuAdapter
import app.cards.ui.ViewLimitCardsCallback

class ViewLimitCardsOptionFragment : HiltInjectedFragment(R.layout.fragment_view_limit_card_option), ViewLimitCardsCallback {

    private lateinit var binding: FragmentViewLimitCardsOptionBinding
    private val viewModel by activityViewModels<HomeViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentViewLimitCardsOptionBinding.bind(view).apply {
            handler = BindingListener()
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.menuList.layoutManager = linearLayoutManager
        // Disabled so the list does not run its own nested scrolling inside a scrolling parent.
        binding.menuList.isNestedScrollingEnabled = false
        val menuAdapter = MenuAdapter(viewModel.hotlistMenuItems)
        menuAdapter.listener = this
        binding.menuList.adapter = menuAdapter
        binding.menuList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                linearLayoutManager.orientation
            )
        )
    }

    override fun onCardsResult(position: Int, response: ViewLimitCardsResponse) {
        // 13 opens the list of all cards, 14 the single card view
        when(position) {
            13 -> {
                // Neither screen gets an arguments bundle here, unlike the detail fragment that
                // ViewLimitCardsFragment fills with INTENT_DATA_1.
                initiateFragmentAdd(
                    ViewLimitCardsFragment(),
                    R.id.fragmentHome
                )
            }

            14 -> {
               initiateFragmentAdd(ViewLimitIndividualCardFragment(), R.id.fragmentHome)
            }
        }
    }

    inner class BindingListener {


    }
}
