/*
 * Shows a merchant confirmation dialog. Its data-bound layout reaches this fragment through a
 * ClickHandler, and a text watcher built with the fragment reacts to typing in the search input.
 * onCreateView must run first to set binding, before onViewCreated clears the parent's background.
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
import app.databinding.MerchantConfirmationBinding2
import app.merchant.MerchantConfirmationTextWatcher
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel

class MerchantConfirmationFragment : Hilt_MerchantConfirmationFragment() {
    lateinit var binding: MerchantConfirmationBinding2
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments there
     * share it. It is created on the first read of value.
     */
    @JvmField val viewModel: Lazy<MoMerchantViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merchant_confirmation, container, false)
        // The safe call skips this when the fragment is not shown as a dialog, because dialog is
        // then null.
        dialog?.setCanceledOnTouchOutside(true)
        val clickHandler = ClickHandler()
        // Binding expressions in the layout get the fragment only through this handler's field.
        binding.setFragment(clickHandler)
        binding.searchInput.addTextChangedListener(
            MerchantConfirmationTextWatcher(this)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make the dialog's parent container transparent
        val bottomSheet = (view.parent) as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    inner class ClickHandler {
        /**
         * Exposed as a plain Java field so binding expressions can read it directly.
         */
        @JvmField val fragment = this@MerchantConfirmationFragment
    }
}
