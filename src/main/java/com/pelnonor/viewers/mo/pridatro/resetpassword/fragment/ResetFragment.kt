/*
 * Shows a list of menu groups received in the fragment's arguments and, when a row is tapped,
 * passes the merchant or customer reset-password fragment to initiateFragmentReplace with
 * R.id.fragmentHome. onCreate reads the list, then onViewCreated hands it to MenuAdapter with this
 * fragment as the click listener, so the arguments must be set before creation.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.resetpassword.inject.ResetFragmentBase
import com.pelnonor.R
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment
import app.databinding.ListOnlyBinding
import app.menu2.MenuAdapter

class ResetFragment : ResetFragmentBase(R.layout.fragment_reset),
    MenuAdapter.OnMenuItemClickListener {

    private lateinit var binding: ListOnlyBinding

    private val homeViewModel: HomeViewModel by activityViewModels()

    private var menuDetails: MutableList<GetMobileMenuDetailsForUserData> = mutableListOf()

    override fun onMenuItemClick(groupIndex: Int, itemIndex: Int) {
        // Only the group index chooses the screen: 0 is merchant and 1 is customer. itemIndex is
        // ignored, and any other group does nothing.
        when (groupIndex) {
            0 -> initiateFragmentReplace(
                ResetPasswordMerchantFragment(),
                R.id.fragmentHome
            )

            1 -> initiateFragmentReplace(
                ResetPasswordCustomerFragment(),
                R.id.fragmentHome
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is unchecked. If the arguments or this key are missing, null is cast to a
        // non-null type and throws.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        menuDetails = arguments?.get("INSTALLATION TERMINAL REQUEST") as MutableList<GetMobileMenuDetailsForUserData>
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ListOnlyBinding.bind(view)

        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.isNestedScrollingEnabled = false

        /*
         * Adapter initialization
         */
        val menuAdapter = MenuAdapter(
            menuDetails,
            this
        )
        // The adapter shares the list read in onCreate rather than a copy.
        binding.itemList.adapter = menuAdapter
    }
}
