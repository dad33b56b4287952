/*
 * Shows a terminal confirmation dialog. The layout's handler variable exposes this fragment, and a
 * TerminalConfirmationTextWatcher built with it follows edits to searchEdit. binding exists only
 * after onCreateView. onViewCreated then makes the enclosing container transparent.
 */
package com.pelnonor.viewers.mo.dordalin.search

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.TerminalConfirmationBinding
import app.merchant.TerminalConfirmationTextWatcher
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel

class TerminalConfirmationFragment : Hilt_TerminalConfirmationFragment() {
    lateinit var binding: TerminalConfirmationBinding
    /**
     * Shared with other fragments of the same activity through activityViewModels. The instance is
     * resolved lazily when value is first read.
     */
    @JvmField val viewModel: Lazy<MoMerchantViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terminal_confirmation, container, false)
        // Tapping outside cancels the dialog. The call does nothing when no dialog exists.
        dialog?.setCanceledOnTouchOutside(true)
        val clickHandler = ClickHandler()
        // Without this handler, the layout's binding expressions have no reference to the
        // fragment.
        binding.setHandler(clickHandler)
        binding.searchEdit.addTextChangedListener(
            TerminalConfirmationTextWatcher(this)
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make the dialog's parent container transparent
        val bottomSheet = (view.parent) as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        // Clearing the tint mode, tint list and colour together leaves the parent with no visible
        // background of its own.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    inner class ClickHandler {
        /**
         * A Java field that the binding reads to reach the fragment.
         */
        @JvmField val fragment = this@TerminalConfirmationFragment
    }
}
