/*
 * Click handler shared by two list adapters. It keeps the owning adapter, the row position and the
 * row's item, and on click passes them to that adapter's listener, with kind choosing which
 * adapter type the owner is cast to.
 */
package app.cards.ui;

import android.view.View;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.mo.pridatro.cynelix.response.CyneLixList;

import app.cynelix.CyneLixAdapter;

public final class CardClickListener implements View.OnClickListener {
    // Selects which adapter the click belongs to
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object item;

    public CardClickListener(BaseAdapter baseAdapter, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = baseAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 comes from CardLimitAdapter rows and any other kind is treated as a
        // CyneLixAdapter row, so a kind that does not match the owner ends in a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                CardLimitAdapter cardLimitAdapter = (CardLimitAdapter) this.owner;
                int i = this.position;
                ViewLimitCardsResponse viewLimitCardsResponse = (ViewLimitCardsResponse) this.item;
                ViewLimitCardsCallback viewLimitCardsCallback = cardLimitAdapter.listener;
                if (viewLimitCardsCallback == null) {
                    viewLimitCardsCallback = null;
                }
                // The callback gets the row position and the full card response; a tap on the
                // third row passes 2.
                viewLimitCardsCallback.onCardsResult(i, viewLimitCardsResponse);
                return;
            default:
                CyneLixAdapter cyneLixAdapter = (CyneLixAdapter) this.owner;
                int i2 = this.position;
                CyneLixList cyneLixList = (CyneLixList) this.item;
                int i3 = CyneLixAdapter.CardViewHolder.TYPE;
                // Only the item's form number, not the whole item, reaches the CyneLix listener.
                cyneLixAdapter.listener.onCardSelected(i2, cyneLixList.getFormNumber());
                return;
        }
    }
}
