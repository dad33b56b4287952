/*
 * Sets up the manage-card mapping screen. It binds the inflated view, attaches an empty
 * DataBindingCallback as the binding handler, and reads the card response from the arguments.
 */
package com.pelnonor.viewers.cards.managecard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import app.databinding.FragmentManageElleNoBinding
import managecard.ManageCardHiltFragment

class ManageElleNoFragment : ManageCardHiltFragment(R.layout.fragment_manage_card_mapping) {

    private var binding: FragmentManageElleNoBinding? = null
    /**
     * Being activity-scoped, this view model instance is shared with other fragments of the same
     * activity.
     */
    private val viewModel: CardBalanceViewModel by activityViewModels()

    inner class DataBindingCallback {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentManageElleNoBinding.bind(view)
        binding?.handler = DataBindingCallback()
        // The fragment must be given a ViewLimitCardsResponse under INTENT_DATA_3, because a
        // missing value fails the non-null cast.
        val cardResponse = (arguments?.get("INTENT_DATA_3")) as ViewLimitCardsResponse
    }
}
