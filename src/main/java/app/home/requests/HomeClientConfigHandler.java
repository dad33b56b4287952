/*
 * Consumes the mobile app settings result for HomeFragment. Every state first restores the
 * fragment's content view; Message and Failure then return without further work. A Success whose
 * Response has success TRUE writes the client ID and merchant key into preferences through the
 * card balance view model's repository. It also sets the home view model's user guide URL from the
 * vehicle validation list.
 */
package app.home.requests;

import app.state.UiState;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.home.HomeFragment;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.landing.trackapplicationform.MobileAppSettingsData;
import com.pelnonor.viewers.landing.trackapplicationform.VehicleValidation;
import app.prefs.SharedPreferencesExtKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 🔸 HomeClientConfigHandler
 * <p>
 * Handles the client config API response and saves values to preferences.
 */
public final class HomeClientConfigHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeClientConfigHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        UiState response = (UiState) value;
        // Called before branching so the content view comes back for error states and for states
        // that are not handled.
        fragment.showContent();
        if (!(response instanceof UiState.Message) && !(response instanceof UiState.Failure)) {
            if (response instanceof UiState.Success) {
                Response<MobileAppSettingsData> validResponse = (Response<MobileAppSettingsData>) ((UiState.Success) response).value;
                // A null response or a success flag other than TRUE leaves the preferences and the
                // guide URL untouched.
                if (validResponse == null ? false : Intrinsics.areEqual(validResponse.getSuccess(), Boolean.TRUE)) {
                    CardBalanceViewModel cardBalanceViewModel = fragment.getCardBalanceViewModel();
                    String clientID = validResponse.getData().getClientID();
                    // A null client ID is stored as an empty string, so the key is always
                    // rewritten and an earlier value never survives a successful response.
                    SharedPreferencesExtKt.writeString(cardBalanceViewModel.repository.userPrefs.prefs, "juspayClientID", clientID == null ? "" : clientID);
                    CardBalanceViewModel merchantViewModel = fragment.getCardBalanceViewModel();
                    String merchantKey = validResponse.getData().getMerchantKey();
                    // The merchant key follows the same null-to-empty rule under its own key.
                    SharedPreferencesExtKt.writeString(merchantViewModel.repository.userPrefs.prefs, "juspayMerchantID", merchantKey == null ? "" : merchantKey);
                    HomeViewModel homeViewModel = fragment.getViewModel();
                    List<VehicleValidation> vehicleValidationlist = validResponse.getData().getVehicleValidation();
                    // Only the first entry supplies the guide URL. A null or empty list, or a null
                    // first entry or link gives an empty string.
                    homeViewModel.setUserGuideUrl((vehicleValidationlist == null || vehicleValidationlist.isEmpty() || vehicleValidationlist.get(0) == null || vehicleValidationlist.get(0).getUrlLink() == null) ? "" : vehicleValidationlist.get(0).getUrlLink());
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
