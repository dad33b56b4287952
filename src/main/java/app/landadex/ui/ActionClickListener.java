/*
 * Handles clicks for two unrelated kinds of row through one listener type, choosing the behaviour
 * from kind, which only the constructors set. A delete click on a cardless card opens a
 * confirmation dialog: DeleteCardAction runs on confirm and DismissDialog on cancel. A click on an
 * SMS alert row sends that row's checkbox state to the adapter's presenter. The generic owner,
 * item and target fields are cast back in onClick to the types the matching constructor stored, so
 * each constructor's assignments must stay in line with those casts.
 */
package app.landadex.ui;

import android.content.Context;
import android.view.View;

import app.dialogs.CommonUtilsKt;
import app.smsalert.SmsAlertAdapter;
import app.smsalert.SmsAlertAdapter.SmsAlertViewHolder;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse;
import com.pelnonor.viewers.smsalert.SmsAlertResponse;

import app.presenter.SmsAlertPresenter;

public final class ActionClickListener
        implements View.OnClickListener {
    // 0: delete click on a cardless card, 1: checkbox click on an SMS alert
    public final int kind;
    /**
     * Holds the SMS alert adapter for kind 1 or the cardless view holder for kind 0; item is
     * always the row's response, and target is the other object.
     */
    public final Object owner;
    public final Object item;
    public final Object target;
    public final int position;

    /**
     * Used for SMS alert rows; position is passed unchanged to updateSelection.
     */
    public ActionClickListener(SmsAlertAdapter smsAlertAdapter, int position, SmsAlertResponse smsAlertResponse, SmsAlertViewHolder smsAlertViewHolder) {
        this.kind = 1;
        this.owner = smsAlertAdapter;
        this.position = position;
        this.item = smsAlertResponse;
        this.target = smsAlertViewHolder;
    }

    /**
     * Used for the delete icon of a cardless card row; position is the adapter index that is later
     * handed to removeCard.
     */
    public ActionClickListener(LandaDexAdapter.CardlessViewHolder cardlessViewHolder,
            LandaDexResponse landaDexResponse, LandaDexAdapter adapter, int position) {
        this.kind = 0;
        this.owner = cardlessViewHolder;
        this.item = landaDexResponse;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the SMS alert path, so a new kind needs its own case.
        switch (this.kind) {
            case 0:
                LandaDexAdapter.CardlessViewHolder cardlessViewHolder = (LandaDexAdapter.CardlessViewHolder) this.owner;
                LandaDexResponse landaDexResponse = (LandaDexResponse) this.item;
                LandaDexAdapter adapter = (LandaDexAdapter) this.target;
                Context context = cardlessViewHolder.context;
                // The message is formatted with the card number. The confirm action gets the
                // adapter, position and response so it can ask the adapter's listener to remove
                // this card.
                CommonUtilsKt.showConfirmationDialog(context, context.getString(R.string.card_delete_confirmation_message,
                        landaDexResponse.getCardNumber()), new DeleteCardAction(adapter,
                        this.position, landaDexResponse), DismissDialog.INSTANCE);
                break;
            default:
                SmsAlertAdapter smsAlertAdapter = (SmsAlertAdapter) this.owner;
                int i = this.position;
                SmsAlertResponse smsAlertResponse = (SmsAlertResponse) this.item;
                SmsAlertViewHolder smsAlertViewHolder = (SmsAlertViewHolder) this.target;
                SmsAlertPresenter smsAlertPresenter = null;
                int viewType = SmsAlertViewHolder.DEFAULT_VIEW_TYPE;
                SmsAlertPresenter smsAlertPresenter2 = smsAlertAdapter.listener;
                if (smsAlertPresenter2 != null) {
                    smsAlertPresenter = smsAlertPresenter2;
                }
                // The checked state is read from the view holder's binding at click time, not
                // stored when the listener was built; the two trailing false arguments are the
                // same for every click.
                smsAlertPresenter.updateSelection(i, smsAlertResponse,
                        smsAlertViewHolder.binding.listOfAlert.isChecked(), false, false);
                break;
        }
    }
}
