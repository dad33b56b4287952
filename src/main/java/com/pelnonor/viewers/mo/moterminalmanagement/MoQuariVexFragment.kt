/*
 * Shows a vertical menu list built from the activity's HomeViewModel and reacts to taps on its
 * items. onViewCreated binds the layout, sets a LinearLayoutManager on terminalList and installs a
 * MenuAdapter with this fragment as its click listener. A tap then reaches onMenuItemClick, where
 * the item id picks which new screen fragment replaces the fragmentHome container through
 * initiateFragmentReplace.
 */
package com.pelnonor.viewers.mo.moterminalmanagement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.pelnonor.viewers.taldeRo.TaldeRoFragment
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMoTermianlmanagementBinding
import app.pridatro.MenuAdapter
import quarivex.HiltFragmentBase

/**
 * Terminal management menu; each menu item opens its screen in the home container.
 */
@AndroidEntryPoint
class MoQuariVexFragment :
    HiltFragmentBase(R.layout.fragment_mo_termianlmanagement),
    MenuAdapter.OnMenuItemClickListener {
    /**
     * Set only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMoTermianlmanagementBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMoTermianlmanagementBinding.bind(view)
        binding.listener = ActionHandler()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.terminalList.layoutManager = layoutManager
        // Keeps the list out of nested scrolling with any scrolling parent around it.
        binding.terminalList.isNestedScrollingEnabled = false
        // The activity-scoped view model supplies the menu entries, so they come from the same
        // instance that other fragments of this activity see.
        val list = viewModel.unblockMenuItems
        val adapter = MenuAdapter(list, this)
        binding.terminalList.adapter = adapter
    }

    /**
     * Only itemId selects the screen and position is ignored; an id that matches no branch does
     * nothing, because the when has no else.
     */
    override fun onMenuItemClick(position: Int, itemId: Int) {
        when (itemId) {
            68 -> {
                initiateFragmentReplace(
                    InstallationRequestFragment(),
                    R.id.fragmentHome
                )
            }

            69 -> {
                initiateFragmentReplace(ViewInstallationFragment(), R.id.fragmentHome)
            }

            70 -> {
                initiateFragmentReplace(
                    NorvaTroRequestFragment(),
                    R.id.fragmentHome
                )
            }

            71 -> {
                initiateFragmentReplace(
                    ViewNorvaTroRequestFragment(),
                    R.id.fragmentHome
                )
            }

            108 -> {
                initiateFragmentReplace(TaldeRoFragment(), R.id.fragmentHome)

            }
        }
    }

    inner class ActionHandler {

    }

    /**
     * Resolved lazily on its first read in onViewCreated, by which time the fragment is attached
     * to its activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()

}
