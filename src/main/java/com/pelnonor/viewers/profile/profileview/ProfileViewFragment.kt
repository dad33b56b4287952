/*
 * Shows one customer's profile as four icon-labelled tabs over a ViewPager, with titles and icons
 * both taken from tabIcons by position. onCreate settles customerId, and onViewCreated uses it to
 * observe the customer lookup with ProfileStateObserver after showing the loader.
 * TabSelectionListener is added last, and onResume re-selects the first tab on every resume.
 */
package com.pelnonor.viewers.profile.profileview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.databinding.ProfileViewFragmentBinding
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.dialogs.hideKeyboardFrom
import observers.LiveDataObserver
import profile.view.ProfileStateObserver
import profile.view.ProfileViewFragmentBase
import profile.view.ProfileViewPagerAdapter
import profile.view.TabSelectionListener

class ProfileViewFragment : ProfileViewFragmentBase(R.layout.fragment_profile_view) {

    /**
     * mapOf keeps insertion order, so position 0 is Basic Information and position 3 Other Details
     * for both titles and icons.
     */
    private val tabIcons = mapOf(
        "Basic Information" to R.drawable.ic_basic_info_blue,
        "Address" to R.drawable.ic_address,
        "Key Official Details" to R.drawable.ic_official_details_blue,
        "Other Details" to R.drawable.ic_other_details_blue
    )
    private val homeViewModelDelegate = ViewModelLazy(
        HomeViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })

    private val profileViewModelDelegate = ViewModelLazy(
        ProfileViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })

    /**
     * Set in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var customerId : String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginType = arguments?.getString("LoginType")
        val userId = arguments?.getString("CustomerID")

        // Uses getCustomerNumber's result when no CustomerID argument is given.
        customerId = userId ?: run {
            homeViewModelDelegate.value.getCustomerNumber()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Returns the activity-scoped instance, the same one any fragment of this activity gets from
     * that store.
     */
    fun getProfileViewModel(): ProfileViewModel {
        return profileViewModelDelegate.value
    }


    private lateinit var binding: ProfileViewFragmentBinding

    override fun onResume() {
        super.onResume()
        // Select the second tab and then the first one again
        binding.tabLayout.getTabAt(1)
            ?.select()
        binding.tabLayout.getTabAt(0)
            ?.select()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileViewFragmentBinding.bind(view)
        binding.setFragment(BindingCallback())
        requireActivity().hideKeyboardFrom(null)
        showBaseLoader()

        LiveDataObserver.observe(this, homeViewModelDelegate.value.doGetCustomerByCustomerId(customerId), ProfileStateObserver(this))
        val tabTitles = tabIcons.keys.toList()

        binding.viewPager.adapter = ProfileViewPagerAdapter(this)

        // Must follow setting the adapter; attach creates one tab per page, and more than four
        // pages would index past tabTitles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabTitles[position] }.attach()
        // Set a custom view with its icon for each tab
        tabIcons.values.forEachIndexed { index, iconRes ->
            val tabView = LayoutInflater.from(requireContext()).inflate(
                R.layout.profile_view_tab_title,
                null
            ) as ConstraintLayout
            tabView.findViewById<AppCompatImageView>(R.id.profileViewImage)!!
                .setBackgroundResource(iconRes)
            // Hides the outer connector on the first and last tabs; index 3 is the last only while
            // the map has four entries.
            when (index) {
                3 -> {
                    tabView.findViewById<View>(R.id.viewEnd)!!.visibility = View.INVISIBLE
                }

                0 -> {
                    tabView.findViewById<View>(R.id.viewStart)!!.visibility = View.INVISIBLE
                }
            }
            val tab = binding.tabLayout.getTabAt(index)
            // Missing tabs are skipped; if the mediator repopulates tabs after an adapter change,
            // these custom views are lost.
            tab?.customView = tabView
        }

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
    }

    inner class BindingCallback {
    }
}
