/*
 * Opens the detail screen that matches a merchant or terminal search result. The handler's second
 * element picks the screen, and its first element is passed on as "CustomerID" together with the
 * login type from the host's home view model. Both screens replace the content of
 * R.id.fragmentHome. A null result, or any other action value, does nothing.
 */
package app.merchant

import androidx.core.os.bundleOf
import app.state2.AccountAction
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.search.MoMerchantSearchFragment
import com.pelnonor.viewers.mo.dordalin.search.merchant.MoMerchantDetailFragment
import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalFragment
import kotlin.Triple

internal class MerchantSearchResultHandler(private val fragment: MoMerchantSearchFragment)
    : (Triple<*, *, *>?) -> Unit {

    override fun invoke(result: Triple<*, *, *>?) {
        if (result == null) return
        if (result.second == AccountAction.MERCHANT_SEARCH.value) {
            // This local shadows the host property, so the host is reached as this.fragment below.
            val fragment = MoMerchantDetailFragment()
            val loginType = this.fragment.homeViewModel.getSecretKey()
            fragment.arguments = bundleOf(
                "LoginType" to loginType, "CustomerID" to result.first
            )
            this.fragment.initiateFragmentReplace(fragment, R.id.fragmentHome)
        } else if (result.second == AccountAction.TERMINAL_SEARCH.value) {
            val fragment = MoTerminalFragment()
            val loginType = this.fragment.homeViewModel.getSecretKey()
            fragment.arguments = bundleOf(
                "LoginType" to loginType, "CustomerID" to result.first
            )
            this.fragment.initiateFragmentReplace(fragment, R.id.fragmentHome)
        }
    }

}
