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
        // The cast is non-nullable, so a missing argument or a value of another type throws here
        // rather than leaving the response null.
        norvaTroResponse =
            arguments?.get("INSTALLATION_TERMINAL_DETAILS REQUEST") as ViewNorvaTroResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTextViewsBinding.bind(view)
        if (norvaTroResponse != null) {

            binding.tvRetailOutletName.setText(norvaTroResponse?.retailOutletName)

            binding.tvRemark.setText(norvaTroResponse?.remark)


            // An empty terminal id is shown as "-" so the field is not left blank; any other
            // value, including null, is shown as is.
            if (norvaTroResponse?.terminalId == "")
                binding.tvTerminalId.setText("-")
            else
                binding.tvTerminalId.setText(norvaTroResponse?.terminalId)

            binding.tvStatus.setText(norvaTroResponse?.statusName)

            binding.tvRequestedDate.setText(norvaTroResponse?.requestedDate)
            binding.tvRequestedBy.setText(norvaTroResponse?.requestedBy)
            binding.tvModifiedBy.setText(norvaTroResponse?.modifiedBy)
            binding.tvModifiedDate.setText(norvaTroResponse?.modifiedDate)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
