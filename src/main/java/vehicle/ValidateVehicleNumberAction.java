/*
 * Handles a validated vehicle entry by starting a verify request for its vehicle number and
 * routing the result back into VehicleFragment. When the number is present, it shows the
 * fragment's loader and launches the request in the home view model's coroutine scope. It then
 * observes a fresh LiveData handed to that request, and VerifyVehicleResponseHandler reacts to its
 * values.
 */
package vehicle;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import observers.LiveDataObserver;
import app.home.requests.VerifyVehicleDetailsCoroutine;
import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment;
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList;
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify.VerifyDetailsList;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ValidateVehicleNumberAction extends Lambda<Unit> implements Function1<ValidateDetailsList, Unit> {


    public final VehicleFragment fragment;

    public ValidateVehicleNumberAction(VehicleFragment vehicleFragment) {
        super(1);
        fragment = vehicleFragment;
    }

    @Override
    public Unit invoke(ValidateDetailsList validateDetailsList) {
        String vechileNumber = validateDetailsList.getVechileNo();
        // A null vehicle number skips both the loader and the request; Unit is returned either
        // way.
        if (vechileNumber != null) {
            fragment.showBaseLoader();
            HomeViewModel viewModel = fragment.getViewModel();
            // Runs the verify request in the view model's scope and shows its result once it arrives.
            MutableLiveData<UiState<Response<List<VerifyDetailsList>>>> data = new MutableLiveData<>();
            // The view model scope owns the job, so it is cancelled when the view model is
            // cleared, not when the fragment's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> VerifyVehicleDetailsCoroutine.INSTANCE.getVerifyVehicleDetails(viewModel, data, vechileNumber, continuation));
            LiveDataObserver.observe(fragment, data, (Function1) new VerifyVehicleResponseHandler(fragment));
        }
        return Unit.INSTANCE;
    }

}
