/*
 * Handles the result of the mobile menu request for HomeActivity. A Message or a Failure result is
 * shown in an information dialog. A successful response with success TRUE and internal status code
 * 1000 refills the activity's three menu lists; when a secret key exists, it also connects the
 * navigation RecyclerView to an adapter over those lists. Any other result, including a Success
 * that fails either check, changes nothing.
 */
package app.home.requests;

import android.view.View;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ActivityHomeBaseBinding;
import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import android.text.TextUtils;
import navigation.NavigationMenuAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.MenuDataResponse;

import java.util.Collections;

public final class HomeMenuResultHandler extends Lambda implements Function1 {
    /**
     * Target activity whose lists, binding and view model are read and changed on each result.
     */
    public final HomeActivity activity;

    public HomeMenuResultHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        UiState resource = (UiState) value;
        if (resource instanceof UiState.Message) {
            CommonUtilsKt.showInformationDialog(this.activity, ((UiState.Message) resource).message, DismissDialogSix.INSTANCE);
        } else if (resource instanceof UiState.Failure) {
            CommonUtilsKt.showInformationDialog(this.activity, ((UiState.Failure) resource).error.getMessage(), DismissMenuErrorDialogAction.INSTANCE);
        } else if (resource instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) resource).value;
            // Both checks must pass. A null response or a null success flag fails the first; the
            // second compares the code with the boxed Integer 1000, so a null code or 1001 leaves
            // the lists untouched.
            if (Intrinsics.areEqual(response == null ? null : response.getSuccess(), Boolean.TRUE) && Intrinsics.areEqual(((Response) ((UiState.Success) resource).value).getInternalStatusCode(), 1000)) {
                // Clearing first means each successful result replaces the lists instead of
                // appending to the previous load.
                this.activity.profileMenuDetails.clear();
                this.activity.allMenuDetails.clear();
                this.activity.reportMenuDetails.clear();
                int index = 0;
                for (Object item : ((MenuDataResponse) ((Response) ((UiState.Success) resource).value).getData()).getGetMobileMenuDetailsForUserModelOutputs()) {
                    int nextIndex = index + 1;
                    // index only becomes negative after int overflow, past Integer.MAX_VALUE
                    // items; it is not used otherwise.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    GetMobileMenuDetailsForUserData menuData = (GetMobileMenuDetailsForUserData) item;
                    // An item can land in more than one list: for items with levels 1, 2 and 3,
                    // profile gets the first, report gets the second, and all three go to
                    // allMenuDetails.
                    if (menuData.getMenuLevel() == 1) {
                        this.activity.profileMenuDetails.add(menuData);
                    }
                    if (menuData.getMenuLevel() == 2) {
                        this.activity.reportMenuDetails.add(menuData);
                    }
                    this.activity.allMenuDetails.addAll(Collections.singletonList(menuData));
                    index = nextIndex;
                }
                // With no secret key the list is not set up and the empty view is hidden with
                // INVISIBLE, so it keeps its layout space.
                if (TextUtils.isEmpty(this.activity.getHomeViewModel().getSecretKey())) {
                    ActivityHomeBaseBinding binding = this.activity.binding;
                    (binding != null ? binding : null).emptyView.setVisibility(View.INVISIBLE);
                } else {
                    final HomeActivity homeActivity = this.activity;
                    // A grid with span count 1 lays items out as a single vertical column; its
                    // orientation also sets the divider direction below.
                    final LinearLayoutManager linearLayoutManager = new GridLayoutManager(homeActivity.getApplicationContext(), 1);
                    ActivityHomeBaseBinding layoutBinding = homeActivity.binding;
                    (layoutBinding == null ? null : layoutBinding).rvNavigation.setLayoutManager(linearLayoutManager);
                    // The adapter receives the profile list and the all-items list;
                    // reportMenuDetails is filled but not passed to it.
                    NavigationMenuAdapter navigationMenuAdapter = new NavigationMenuAdapter(homeActivity.profileMenuDetails, homeActivity.allMenuDetails);
                    navigationMenuAdapter.listener = homeActivity;
                    ActivityHomeBaseBinding adapterBinding = homeActivity.binding;
                    (adapterBinding == null ? null : adapterBinding).rvNavigation.setAdapter(navigationMenuAdapter);
                    ActivityHomeBaseBinding decorationBinding = homeActivity.binding;
                    (decorationBinding != null ? decorationBinding : null).rvNavigation.addItemDecoration(new DividerItemDecoration(homeActivity, linearLayoutManager.getOrientation()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
