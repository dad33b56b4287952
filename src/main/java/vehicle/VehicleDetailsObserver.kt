/*
 * Turns the state of the vehicle-list call into what the vehicle screen shows. The loader is
 * hidden for every state. A failure or a server message goes to an information dialog that its
 * button closes. A success replaces the fragment's list and adapter together. Other states leave
 * the screen as it is.
 */
package vehicle

import app.dialogs.showInformationDialog
import app.miviria.MiviRiaAdapter
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList

/**
 * The vehicles of the add-on card request (the vehicle screen's fetchVehicleList): lists them, each
 * with its Vahan verify button (ValidateVehicleNumberAction), or shows the server's message.
 */
class VehicleDetailsObserver(private val fragment: VehicleFragment) :
    (UiState<Response<List<ValidateDetailsList>>>) -> Unit {

    override fun invoke(state: UiState<Response<List<ValidateDetailsList>>>) {
        // Hidden before any branch, so the loader never stays up, even for states the when
        // ignores.
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Failure -> fragment.activity?.showInformationDialog(
                state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again)
            ) { it.dismiss() }

            is UiState.Message -> fragment.activity?.showInformationDialog(state.message) { it.dismiss() }

            is UiState.Success -> {
                // A success with no body or no data gives an empty list, so the adapter never gets
                // null.
                fragment.validateDetails = state.value?.data ?: emptyList()
                val adapter = MiviRiaAdapter(fragment.validateDetails)
                // The adapter is kept on the fragment as well as set on the list.
                // VerifyVehicleResponseHandler then updates the adapter that is on screen.
                adapter.verifyClickListener = ValidateVehicleNumberAction(fragment)
                fragment.adapter = adapter
                fragment.binding?.recyclerView?.adapter = adapter
            }

            else -> {}
        }
    }
}
