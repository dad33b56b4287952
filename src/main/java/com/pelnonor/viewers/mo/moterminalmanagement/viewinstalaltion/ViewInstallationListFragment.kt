/*
 * Displays one terminal installation record as read-only text. onCreate reads the record from the
 * fragment arguments, and onViewCreated, which runs after it, binds the layout and copies each
 * field into its own text view. If the argument is absent or of another type, the views keep their
 * layout defaults.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion

import android.os.Bundle
import android.view.View
import app.terminal2.ViewInstallationListFragmentBase
import com.pelnonor.R
import app.databinding.FragmentViewInstallationListBinding

class ViewInstallationListFragment :
    ViewInstallationListFragmentBase(R.layout.fragment_view_installation_list) {
    private var installationResponse: ViewTerminalInstallationResponse? = null
    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var binding: FragmentViewInstallationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the key is missing or holds some other type, so the let
        // block in onViewCreated is skipped.
        installationResponse = arguments?.get("INSTALLATION TERMINAL REQUEST") as? ViewTerminalInstallationResponse
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and is only read below, after this assignment.
        binding = FragmentViewInstallationListBinding.bind(view)

        installationResponse?.let { response ->

            binding.apply {
                footerView.text = response.RetailOutletName
                valueView.text = response.Remark

                // A dash stands in for an empty terminal id
                if (response.TerminalId == ""){
                    hintView.text = "-"
                }else{
                    hintView.text = response.TerminalId
                }

                captionView.text = response.Status
                subtitleView.text = response.CreatedDate
                titleView.text = response.CreatedBy
                statusView.text = response.TerminalType
            }
        }

    }

}
