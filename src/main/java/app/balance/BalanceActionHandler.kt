/*
 * Turns an account action, sent as a pair, into a navigation step inside the given
 * BalanceInfoFragment. The pair's second element picks which fragment replaces the
 * R.id.fragmentHome container, and its first element is handed on as the customer ID.
 */
package app.balance

import androidx.core.os.bundleOf
import com.pelnonor.R
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardinfo.CardInfoFragment
import app.state2.AccountAction

class BalanceActionHandler(
	private val fragment: BalanceInfoFragment
) : (Pair<*, *>?) -> Unit {

	override fun invoke(pair: Pair<*, *>?) {
		// A null pair does nothing, and so does a second element that equals neither action value.
		// Both branches pass the current login type and the pair's first element in the arguments
		// bundle.
		pair?.let {
			if (
				it.second == AccountAction.BALANCE_SUMMARY.value
			) {
				fragment.initiateFragmentReplace(
					fragment = CardBalanceFragment().apply {
						arguments = bundleOf(
							"LoginType" to fragment.viewModel.repository.loginType,
							"CustomerID" to it.first
						)
					},
					containerViewId = R.id.fragmentHome
				)
			} else if (
				it.second == AccountAction.CARD_BALANCE.value
			) {
				fragment.initiateFragmentReplace(
					fragment = CardInfoFragment().apply {
						arguments = bundleOf(
							"LoginType" to fragment.viewModel.repository.loginType,
							"CustomerID" to it.first
						)
					},
					containerViewId = R.id.fragmentHome
				)
			}
		}
	}

}
