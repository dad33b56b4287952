package com.pelnonor.viewers.valvovex

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.ValvoVexBinding2
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Control card PIN reset (the home menu's item 35): the control card number is checked for blank,
 * then sent (ValvoVexCallback); the server's reason is shown and the screen left
 * (ResetStateHandler).
 */
@AndroidEntryPoint
class ValvoVexFragment : Hilt_ValvoVexFragment(R.layout.fragment_c_c_n_reset) {

    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: ValvoVexBinding2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ValvoVexBinding2.bind(view)
        binding.submitButton.setOnClickListener {
            val controlCardNumber = binding.controlCardNumber.text?.toString()?.trim().orEmpty()
            ValvoVexCallback(this, controlCardNumber)(
                if (controlCardNumber.isEmpty()) R.string.control_card_number_is_required else 1000
            )
        }
    }
}
