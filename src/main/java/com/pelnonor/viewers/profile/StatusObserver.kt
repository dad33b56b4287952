package com.pelnonor.viewers.profile

import androidx.core.os.bundleOf
import app.state2.AccountAction
import com.pelnonor.R
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment

/**
 * Takes the (customer id, action) pair that the customer ID prompt posts: the profile view or the
 * profile update opens for that customer; null or any other action is ignored.
 */
class StatusObserver(private val fragment: DtpProfileFragment) : (Pair<*, *>?) -> Unit {
    override fun invoke(pair: Pair<*, *>?) {
        if (pair == null) return
        val next = when (pair.second) {
            AccountAction.PROFILE_VIEW.value -> ProfileViewFragment()
            AccountAction.UPDATE_PROFILE.value -> UpdateProfileFragment()
            else -> return
        }
        next.arguments = bundleOf(
            "LoginType" to fragment.viewModel.repository.loginType,
            "CustomerID" to pair.first
        )
        fragment.initiateFragmentAdd(next, R.id.fragmentHome)
    }
}
