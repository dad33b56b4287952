/*
 * Confirm action for the card deletion dialog: it asks the adapter's listener to remove the card
 * at the captured position, then dismisses the dialog.
 */
package app.landadex.ui;

import android.app.Dialog;

import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DeleteCardAction
        extends Lambda implements Function1 {
    public final LandaDexAdapter adapter;
    public final LandaDexResponse response;
    public final int position;

    public DeleteCardAction(LandaDexAdapter adapter, int position,
                            LandaDexResponse response) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.response = response;
    }

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The listener is read when the user confirms, not when the dialog was built.
        CardlessActionListener listener = this.adapter.listener;
        if (listener == null) {
            listener = null;
        }
        listener.removeCard(this.position, this.response);
        // Removal is requested first, so the dialog is still showing while removeCard runs.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
