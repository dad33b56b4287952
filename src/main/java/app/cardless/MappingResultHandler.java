/*
 * Kotlin Function1 that handles a UiState for an AddCardlessMappingFragment, always hiding the
 * loader first. A Message shows its text and goes back on dismiss, and a Failure shows the error
 * text with a dismiss-only action. A Success with a non-empty data list shows the
 * mapped-successfully string and then goes back.
 */
package app.cardless;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MappingResultHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object state) {
        this.invoke((UiState) state);
        return Unit.INSTANCE;
    }

    public final void invoke(UiState result) {
        fragment.hideBaseLoader();
        if (result instanceof UiState.Message) {
            // Dialogs are shown only while the fragment is attached; with no activity, the state
            // is dropped after the loader hides.
            FragmentActivity activity = fragment.getActivity();

            if (activity != null) {
                UiState.Message message = (UiState.Message) result;

                String text = message.message;

                if (text == null) {
                    text = fragment.getString(R.string.something_went_wrong_try_again);
                }

                // NavigateBackAction dismisses first and then calls onBackPressed(1).
                CommonUtilsKt.showInformationDialog(activity, text, (Function1) (new NavigateBackAction(fragment)));
            }
        } else if (result instanceof UiState.Failure) {
            FragmentActivity activity = fragment.getActivity();

            if (activity != null) {
                UiState.Failure failure = (UiState.Failure) result;
                String text = failure.error.getMessage();

                if (text == null) {
                    text = fragment.getString(R.string.something_went_wrong_try_again);
                }

                // A Failure keeps the user on this screen.
                CommonUtilsKt.showInformationDialog(activity, text, (Function1) DismissOnlyAction.INSTANCE);
            }
        } else if (result instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) result).value;
            boolean hasData = false;
            if (response != null) {
                List data = (List) response.getData();
                if (data != null) {
                    if (!data.isEmpty()) {
                        hasData = true;
                    }
                }
            }

            // A Success whose data is null or empty only hides the loader and shows nothing.
            if (hasData) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // BackAfterDismissAction calls onBackPressed(1) before dismissing.
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.mobile_number_has_been_mapped_successfully), (Function1) (new BackAfterDismissAction(fragment)));
                }
            }
        }
    }

    public final AddCardlessMappingFragment fragment;

    public MappingResultHandler(AddCardlessMappingFragment addCardlessMappingFragment) {
        super(1);
        this.fragment = addCardlessMappingFragment;
    }
}
