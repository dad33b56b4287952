package app.talletix.ui

import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.trackapplicationform.MobileAppSettingsData
import com.pelnonor.viewers.mo.talletix.TalleTixFragment

/**
 * The app settings that the merchant dashboard asks for again when its logo is tapped before the
 * user guide URL is known (TalleTixFragmentBinding): hides the loader and keeps the guide URL of
 * the first vehicle validation entry, as HomeClientConfigHandler does for the customer's home. A
 * refusal shows the server's message.
 */
class DashboardObserver(private val fragment: TalleTixFragment) :
    (UiState<Response<MobileAppSettingsData>>) -> Unit {

    override fun invoke(state: UiState<Response<MobileAppSettingsData>>) {
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Message -> fragment.requireActivity().showInformationDialog(state.message) { it.dismiss() }
            is UiState.Failure -> fragment.requireActivity().showInformationDialog(state.error.message) { it.dismiss() }
            is UiState.Success -> {
                val response = state.value
                if (response?.success == true) {
                    fragment.viewModel.setUserGuideUrl(response.data?.vehicleValidation?.firstOrNull()?.UrlLink ?: "")
                }
            }
            else -> {}
        }
    }
}
