/*
 * Reacts to one UiState from the banner request inside HomeActivity. Message and Failure states
 * open an information dialog whose button callback only dismisses it. A Success whose Response has
 * success TRUE and internal status code 1000 pushes a (SUCCESS, data) pair to the view model's
 * banner LiveData, but only while its stored banner string is empty. It then always saves the data
 * as JSON under the "bannerImageData" preference key.
 */
package app.home.requests;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.HomeViewModel;
import com.google.gson.Gson;
import app.prefs.SharedPreferencesExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.state2.ResultStatus;

/**
 * Handles the banner API response: shows errors in a dialog, publishes the banner data
 * when none is stored yet and stores it as JSON in the preferences.
 */
public final class BannerResponseHandler extends Lambda implements Function1 {
    public final HomeActivity activity;

    public BannerResponseHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        UiState resource = (UiState) value;
        if (resource instanceof UiState.Message) {
            CommonUtilsKt.showInformationDialog(activity, ((UiState.Message) resource).message, DismissDialogFour.INSTANCE);
        } else if (resource instanceof UiState.Failure) {
            CommonUtilsKt.showInformationDialog(activity, ((UiState.Failure) resource).error.getMessage(), DismissDialogFive.INSTANCE);
        } else if (resource instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) resource).value;
            // A null response, or a success flag that is null or FALSE, ends here with no dialog
            // and no preference write.
            if (response != null ? Intrinsics.areEqual(response.getSuccess(), Boolean.TRUE) : false) {
                Integer internalStatusCode = response.getInternalStatusCode();
                if (internalStatusCode != null && internalStatusCode.intValue() == 1000) {
                    // The emptiness check runs before the preference write below, so the write
                    // made in this same call cannot suppress the publish.
                    if (activity.getHomeViewModel().getBannerImageData().length() == 0) {
                        activity.getHomeViewModel().getBannerImages().setValue(new Pair(ResultStatus.SUCCESS, response.getData()));
                    }
                    HomeViewModel homeViewModel = activity.getHomeViewModel();
                    String bannerJson = new Gson().toJson(response.getData());
                    SharedPreferencesExtKt.writeString(homeViewModel.getRepository().userPrefs.prefs, "bannerImageData", bannerJson);
                }
            }
        }
        // Unit is returned for every state, including UiState kinds not tested above.
        return Unit.INSTANCE;
    }
}
