/*
 * Handles an integer result code for one card number. On 1000 it observes the result of the
 * HomeViewModel call doViewMireLixCall with a ViewLimitCardUpdateCallback for the same fragment
 * and card. Any other code hides the content views and shows an error toast.
 */
package com.pelnonor.viewers.cards.solrotro.individualcard

import app.dialogs.hideKeyboardFrom
import observers.LiveDataObserver
import app.prirolin.ViewLimitCardUpdateCallback
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel

class ViewLimitIndividualCardCallback(
    private val fragment: ViewLimitIndividualCardFragment,
    private val cardNumber: String
) : (Int?) -> Unit {
    // 1000 continues; any other value is a string resource of the error to show
    override fun invoke(it: Int?) {
        when(it) {
            1000 -> {
                fragment.requireActivity().hideKeyboardFrom()
                LiveDataObserver.observe(fragment, (fragment.viewModel.value as HomeViewModel).doViewMireLixCall(), ViewLimitCardUpdateCallback(fragment, cardNumber))
            }
            else -> {
                fragment.hideContentViews()
                // A null code falls back to the generic retry message, so getString always gets a
                // resource id.
                fragment.showToast(fragment.getString((it?:R.string.something_went_wrong_try_again)))
            }
        }
    }
}
