/*
 * Shows a vertical list of menu entries and reacts to taps on them. onViewCreated binds the layout
 * and gives the view model's smsMenuItems to a MenuAdapter, with this fragment as the click
 * listener. Each tap returns through onMenuItemClick, which either swaps in another fragment in
 * fragmentHome or starts observing menu details.
 */
package com.pelnonor.viewers.mo.pridatro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pridatro.ApprovalsFragmentBase
import app.pridatro.MenuAdapter
import app.pridatro.MenuAdapter.OnMenuItemClickListener
import approvals.MenuDetailsObserver
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment
import com.pelnonor.viewers.mo.pridatro.fenvilio.fragment.ReissuanceFragment
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment
import app.databinding.ApprovalsBinding
import observers.LiveDataObserver

class PridaTroFragment : ApprovalsFragmentBase(R.layout.fragment_mo_approvals), OnMenuItemClickListener {
    /**
     * Scoped to the host activity, so this fragment shares one HomeViewModel with that activity's
     * other fragments that use activityViewModels.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ApprovalsBinding

    // Opens the screen that belongs to the selected menu code
    override fun onMenuItemClick(index: Int, code: Int) {
        // Codes not listed here do nothing, and index is ignored.
        when(code){
            59-> initiateFragmentReplace(ReissuanceFragment(),R.id.fragmentHome)
            60-> initiateFragmentReplace(CyneLixFragment(),R.id.fragmentHome)
            62-> initiateFragmentReplace(FuelRedemptionsFragment(),R.id.fragmentHome)
            // Observes menu details, with this fragment as the lifecycle owner, instead of
            // replacing the screen.
            90-> LiveDataObserver.observe(this, viewModel.doGetMobileMenuDetailsForUser("2","CustomerMobileApp","Android"), MenuDetailsObserver(this))
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    inner class BindingListener()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ApprovalsBinding.bind(view).apply { setActionHandler(BindingListener()) }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.approvalsList.layoutManager = linearLayoutManager
        /**
         * Stops the list from taking part in a scrolling parent's nested scrolling.
         */
        binding.approvalsList.isNestedScrollingEnabled = false
        val adapterApproval = MenuAdapter((viewModel.smsMenuItems), this)
        binding.approvalsList.adapter = adapterApproval
    }
}
