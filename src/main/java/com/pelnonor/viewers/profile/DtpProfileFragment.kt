/*
 * Shows a profile menu whose rows come from the shared HomeViewModel's card menu items plus two
 * fixed entries. It acts as the adapter's MenuListener, so openSection turns a section code into a
 * CardBalanceConfirmationFragment dialog or a profile screen added to R.id.fragmentHome. Both
 * ViewModels come from the activity's store, so other fragments of that activity see the same
 * instances. onCreate may request the customer number; onViewCreated builds the list and starts
 * observing card balance status events.
 */
package com.pelnonor.viewers.profile

import android.os.Bundle
import android.view.View
import app.state2.AccountAction
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DtpProfileBinding
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment
import observers.LiveDataObserver
import app.fragments.HiltBaseFragment
import app.fragments.MenuListener
import app.fragments.MobileMenuAdapter

class DtpProfileFragment : HiltBaseFragment(R.layout.fragment_profile_dtp),
    MenuListener {
    /**
     * Resolved lazily on first access; the lambdas call requireActivity, so touching viewModel
     * before attach throws IllegalStateException.
     */
    private val homeViewModelDelegate = ViewModelLazy(
        HomeViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })
    val viewModel by homeViewModelDelegate
    private val cardBalanceViewModelDelegate = ViewModelLazy(
        CardBalanceViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginType = arguments?.getString("LoginType")
        val userNumber = arguments?.getString("CustomerID")
        // The customer number is requested only when the arguments carry no CustomerID, which
        // includes having no arguments at all.
        if (userNumber == null) {
            viewModel.getCustomerNumber()
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DtpProfileBinding

    /**
     * Codes other than 96, 97, 2 and 3 are ignored. 96 and 97 open the same dialog and differ only
     * in the INTENT_DATA_1 value; 2 and 3 add their screen directly.
     */
    override fun openSection(section: Int) {
        when (section) {
            96 -> {
                val fragment = CardBalanceConfirmationFragment()
                fragment.arguments = bundleOf("INTENT_DATA_1" to AccountAction.PROFILE_VIEW.value)
                // Using childFragmentManager ties the dialog to this fragment's lifetime.
                fragment.show(childFragmentManager, AccountAction.CARD_FRAGMENT.value)
            }

            97 -> {
                val fragment = CardBalanceConfirmationFragment()
                fragment.arguments = bundleOf("INTENT_DATA_1" to AccountAction.UPDATE_PROFILE.value)
                fragment.show(childFragmentManager, AccountAction.CARD_FRAGMENT.value)
            }

            2 -> {
                initiateFragmentAdd(
                    fragment = ProfileViewFragment(),
                    containerViewId = R.id.fragmentHome
                )
            }

            3 -> {
                initiateFragmentAdd(
                    fragment = UpdateProfileFragment(),
                    containerViewId = R.id.fragmentHome
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DtpProfileBinding.bind(view)
        binding.setFragment(BindingCallback())
        val context = requireContext()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        // Keeps the list from passing scroll events up to an enclosing scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        val cardMenuItems: List<GetMobileMenuDetailsForUserData> = this.viewModel.cardMenuItems

        val list = mutableListOf<Pair<Int, String>>()
        list.add(Pair(R.drawable.ic_profile, "Profile View"))
        list.add(Pair(R.drawable.ic_update_profile, "Update Profile"))
        val adapter = MobileMenuAdapter(cardMenuItems ,list)
        adapter.menuListener = this@DtpProfileFragment
        binding.recyclerView.adapter = adapter
        // Follows the layout manager's orientation, vertical by default, so lines fall between
        // rows; each view creation binds a new RecyclerView, so decorations don't accumulate.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                layoutManager.orientation
            )
        )
        // Reading .value here first creates or fetches the CardBalanceViewModel; this fragment is
        // the lifecycle owner.
        LiveDataObserver.observe(this, cardBalanceViewModelDelegate.value.statusEvent, StatusObserver(this))
    }

    /**
     * Passed to the binding's fragment variable; it has no members.
     */
    inner class BindingCallback {
    }

}
