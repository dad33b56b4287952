package com.pelnonor.viewers.resetpin

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.ResetMpinBinding
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import norvatro.RadioCheckedListener

/**
 * Reset MPIN (the home menu's item 29): the customer ID, or the control card number which the
 * radio group fills in from the logged-in customer (RadioCheckedListener kind 1); submit sends the
 * reset and the new MPIN goes to the customer (ResetMpinBinding2, ResetPinObserver).
 */
@AndroidEntryPoint
class ResetMPINFragment : Hilt_ResetMPINFragment(R.layout.fragment_reset_m_p_i_n) {

    /** The home screen's view model, shared with the activity. */
    @JvmField
    val homeViewModel: Lazy<HomeViewModel> = activityViewModels()

    lateinit var binding: ResetMpinBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.setFragment(BindingCallback(this))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.errorText.text = getString(R.string.customerId)
        binding.emailInput.hint = getString(R.string.customerId)
        binding.periodGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 1))
    }

    /**
     * The binding's handler: the submit click reaches [fragment].
     */
    class BindingCallback(@JvmField val fragment: ResetMPINFragment)
}
