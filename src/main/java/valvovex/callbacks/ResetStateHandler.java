/*
 * Turns each UiState into an information dialog on the held ValvoVexFragment. Messages and
 * failures show their text, or a fallback string, with a plain dismiss; a success whose data is a
 * list of CCNPinResetResponse shows the first item's reason and leaves the screen when closed.
 */
package valvovex.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.valvovex.CCNPinResetResponse;
import com.pelnonor.viewers.valvovex.ValvoVexFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetStateHandler extends Lambda implements Function1 {

public final ValvoVexFragment fragment;

public ResetStateHandler(ValvoVexFragment fragment) {
super(1);
this.fragment = fragment;
}

@Override
public Object invoke(Object obj) {
UiState uiState = (UiState) obj;
// The loader is hidden first for every state, so states other than the three handled still clear
// it.
this.fragment.hideBaseLoader();
if (uiState instanceof UiState.Message) {
FragmentActivity requireActivity = this.fragment.requireActivity();
UiState.Message message = (UiState.Message) uiState;
String text = message.message;
CommonUtilsKt.showInformationDialog(requireActivity, text == null ? this.fragment.getString(R.string.something_went_wrong_try_again) : text, DismissDialogAction.INSTANCE);
} else if (uiState instanceof UiState.Failure) {
FragmentActivity requireActivity2 = this.fragment.requireActivity();
String message2 = ((UiState.Failure) uiState).error.getMessage();
if (message2 == null) {
message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
}
CommonUtilsKt.showInformationDialog(requireActivity2, message2, DismissDialogErrorAction.INSTANCE);
} else if (uiState instanceof UiState.Success) {
UiState.Success success = (UiState.Success) uiState;
Response response = (Response) success.value;
boolean hasData = false;
Collection data;
// Success with a null response, null data or an empty list shows no dialog.
if (response != null && (data = (List) response.getData()) != null && !data.isEmpty()) {
hasData = true;
}
if (hasData) {
// Only the first list element's reason is shown; closing the dialog dismisses it and backs out of
// the fragment.
CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), ((CCNPinResetResponse) ((List) ((Response) success.value).getData()).get(0)).getReason(), new DismissDialogAndGoBack(this.fragment));
}
}
return Unit.INSTANCE;
}
}
