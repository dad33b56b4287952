/*
 * Observer callback for the result of a permanent card hotlist request. It hides the fragment's
 * loader, then chooses an information dialog by the kind of UiState it receives. Message and
 * Failure states show their own text, or a generic retry string when that text is null, with a
 * plain dismiss callback. A Success state holding a non-empty list shows the first item's reason;
 * closing that dialog also calls the fragment's onBackPressed through
 * HotlistBackPressDialogAction.
 */
package com.pelnonor.viewers.cards.hotlistcard;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;

import app.dialogs.CommonUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.UiState;

public final class HotlistCardResultHandler extends Lambda<Unit> implements Function1<UiState<Response<List<UpdatePermanentlyHotlistCardsResponse>>>, Unit> {
    public final HotlistCardFragment fragment;

    public HotlistCardResultHandler(HotlistCardFragment hotlistCardFragment) {
        super(1);
        this.fragment = hotlistCardFragment;
    }

    @Override
    public Unit invoke(UiState<Response<List<UpdatePermanentlyHotlistCardsResponse>>> it) {
        // This runs first for every state, so the loader is hidden even when no dialog follows.
        this.fragment.hideBaseLoader();
        if (it instanceof UiState.Message) {
            // No dialog is shown when the fragment is detached and getActivity returns null.
            FragmentActivity requireActivity = this.fragment.getActivity();
            if (requireActivity != null) {
                String message = ((UiState.Message) it).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(requireActivity, message, DialogDismissAction.INSTANCE);
            }
        } else if (it instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message2 = ((UiState.Failure) it).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message2, DialogDismissHandler.INSTANCE);
            }
        } else if (it instanceof UiState.Success) {
            Object obj = ((UiState.Success) it).value;
            List list = obj == null ? null : (List) ((Response) obj).getData();
            boolean hasItems = true;
            // hasItems ends false for a null value, null data or an empty list, and then nothing
            // is shown.
            if (list == null || !(!list.isEmpty())) {
                hasItems = false;
            }
            if (hasItems) {
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    // Only the first element's reason is shown; any further results in the list
                    // are ignored.
                    String reason = ((UpdatePermanentlyHotlistCardsResponse) ((List) ((Response) ((UiState.Success) it).value).getData()).get(0)).getReason();
                    CommonUtilsKt.showInformationDialog(activity2, reason, new HotlistBackPressDialogAction(this.fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
