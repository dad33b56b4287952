/*
 * Turns each UI state of the menu request into either an information dialog or a screen change.
 * Message, code and failure states each show a dialog whose button only dismisses it. A success
 * state filters the returned menu rows and replaces the home container with the reset screen. Any
 * other state is ignored.
 */
package approvals

import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.home.MenuDataResponse
import com.pelnonor.viewers.mo.pridatro.PridaTroFragment
import com.pelnonor.viewers.mo.pridatro.resetpassword.fragment.ResetFragment

/**
 * Receives the menu loaded for the approvals screen's reset password entry (menu 90) and opens the
 * reset screen with that entry's sub-menu (merchant, customer).
 */
class MenuDetailsObserver(private val fragment: PridaTroFragment) :
    (UiState<Response<MenuDataResponse>>) -> Unit {

    override fun invoke(state: UiState<Response<MenuDataResponse>>) {
        when (state) {
            is UiState.Message -> fragment.requireActivity().showInformationDialog(state.message) { it.dismiss() }
            is UiState.Code -> fragment.requireActivity().showInformationDialog(fragment.getString(state.code)) { it.dismiss() }
            is UiState.Failure -> fragment.requireActivity().showInformationDialog(state.error.message) { it.dismiss() }
            is UiState.Success -> {
                val response = state.value
                // A null response, a false success flag or any status other than 1000 falls
                // through silently, with no dialog and no navigation.
                if (response?.success == true && response.internalStatusCode == 1000) {
                    val resetMenu = mutableListOf<GetMobileMenuDetailsForUserData>()
                    response.data.getMobileMenuDetailsForUserModelOutputs.forEach { menu ->
                        if (menu.parentMenuId == 90 && menu.menuLevel == 3) {
                            resetMenu.add(menu)
                        }
                    }
                    // The reset screen opens even when no row matched, with an empty list in its
                    // arguments.
                    val resetFragment = ResetFragment()
                    resetFragment.arguments = bundleOf("INSTALLATION TERMINAL REQUEST" to resetMenu)
                    // Replaces the content of the R.id.fragmentHome container through the host
                    // fragment's own helper.
                    fragment.initiateFragmentReplace(resetFragment, R.id.fragmentHome)
                }
            }
            else -> {}
        }
    }
}
