/*
 * Shows one request's details as text. onCreate takes the response object from the fragment
 * arguments, and onViewCreated binds the layout and copies its fields into the text views. Because
 * onCreate runs before onViewCreated, the response is already set by the time the views are
 * filled.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.fragment

import android.os.Bundle
import android.view.View
import com.pelnonor.R
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.response.ViewNorvaTroResponse
import app.databinding.FragmentTextViewsBinding
import jaldarix.NorvaTroFragmentBase

class ViewNorvaTroListFragment :
    NorvaTroFragmentBase(R.layout.fragment_view_de_installation) {

    private var norvaTroResponse: ViewNorvaTroResponse? = null
    private lateinit var binding: FragmentTextViewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the response null, and the views keep their default texts.
        norvaTroResponse =
            arguments?.get("INSTALLATION_TERMINAL_DETAILS REQUEST") as? ViewNorvaTroResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and only set here, so using it before onViewCreated throws
        // UninitializedPropertyAccessException.
        binding = FragmentTextViewsBinding.bind(view)
        // When no response arrived, every view keeps its default text from the layout.
        if (norvaTroResponse != null) {

            binding.tvRetailName.setText(norvaTroResponse?.RetailOutletName)

            binding.tvRemark.setText(norvaTroResponse?.Remark)


            // An empty terminal id shows as "-" instead of a blank field. Any other value,
            // including null, goes straight to setText.
            if (norvaTroResponse?.TerminalId == "")
                binding.tvTerminalId.setText("-")
            else
                binding.tvTerminalId.setText(norvaTroResponse?.TerminalId)

            binding.tvStatus.setText(norvaTroResponse?.StatusName)

            binding.tvCreatedDate.setText(norvaTroResponse?.RequestedDate)
            binding.tvCreatedBy.setText(norvaTroResponse?.RequestedBy)
            binding.tvModifiedBy.setText(norvaTroResponse?.ModifiedBy)
            binding.tvModifiedDate.setText(norvaTroResponse?.ModifiedDate)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
