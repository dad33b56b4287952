/*
 * Reacts to a UiState from a contact request on the home fragment. It first hides the fragment's
 * loader. A Message or Failure then shows an information dialog. A Success whose response is
 * flagged successful with internal status 1000 opens ContactTypeActivity with the contact details.
 * The untyped invoke casts its argument to UiState, calls the typed invoke and returns Unit, so
 * the class can be passed wherever a one-argument Kotlin function is expected.
 */
package app.home.requests;

import android.content.Intent;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.contact.ContactTypeActivity;
import com.pelnonor.viewers.contact.response.ContactDetails;
import com.pelnonor.viewers.home.HomeFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ContactResponseHandler extends Lambda implements Function1 {
    /**
     * Supplies the activity for dialogs and intents; it must be attached when invoke runs, because
     * requireActivity throws otherwise.
     */
    public final HomeFragment fragment;

    public ContactResponseHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((UiState) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UiState it) {
        Boolean bool = null;
        // The loader is hidden before any branch, so every state clears it, including a Success
        // that ends up doing nothing.
        fragment.hideBaseLoader();
        if (!(it instanceof UiState.Message)) {
            if (it instanceof UiState.Failure) {
                // Failure states show a fixed text, not the exception, in a dialog whose button
                // runs DismissProgressAction.
                CommonUtilsKt.showInformationDialog(fragment.requireActivity(), "Exception occoured", DismissProgressAction.INSTANCE);
                return;
            } else {
                // Success continues only when the response is non-null and getSuccess() equals
                // Boolean.TRUE; a null or FALSE flag returns silently.
                if ((it instanceof UiState.Success) && (bool = ((Response) ((UiState.Success) it).value) != null ? Intrinsics.areEqual(((Response) ((UiState.Success) it).value).getSuccess(), Boolean.TRUE) : false)) {
                    Integer statusCode = ((Response) ((UiState.Success) it).value).getInternalStatusCode();
                    // Any other or null internal status code returns without feedback.
                    if (statusCode != null && statusCode.intValue() == 1000) {
                        Object data = ((Response) ((UiState.Success) it).value).getData();

                        // The payload is cast to ContactDetails and passed to the new activity
                        // under the "contact_details" extra.
                        ContactDetails details = (ContactDetails) data;
                        Intent intent = new Intent(fragment.requireActivity(), ContactTypeActivity.class);
                        intent.putExtra("contact_details", details);
                        fragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        // Message states show their own text in a dialog whose button runs DismissAlertAction.
        UiState.Message message = (UiState.Message) it;
        CommonUtilsKt.showInformationDialog(fragment.requireActivity(), message.message, DismissAlertAction.INSTANCE);
    }
}
