/*
 * Callback for a Pair whose second value is compared with AccountAction.HOTLIST_REISSUE.value. On
 * a match it puts HotlistReissueFragment into the fragmentHome container and passes it the
 * repository's login type and the pair's first value as CustomerID. A null pair or any other
 * action does nothing.
 */
package app.home.requests

import app.state2.AccountAction
import com.pelnonor.R
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
import com.pelnonor.viewers.home.HomeFragment
import androidx.core.os.bundleOf

class HotlistReissueLauncher(val homeFragment: HomeFragment) :
    (Pair<*, *>?) -> Unit {
    override fun invoke(pair: Pair<*, *>?) {
        if (pair != null) {
            if (pair.second == AccountAction.HOTLIST_REISSUE.value){
                val fragment = HotlistReissueFragment().apply {
                    arguments = bundleOf(
                        "LoginType" to homeFragment.viewModel.repository.loginType ,
                        "CustomerID" to pair.first
                    )
                }
                homeFragment.initiateFragmentReplace(fragment , R.id.fragmentHome)
            }
        }

    }
}
