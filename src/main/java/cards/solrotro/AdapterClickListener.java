/*
 * Row click listener shared by three adapter kinds: the variant decides which concrete adapter the
 * stored Object is cast to and which callback gets the clicked row's position. The variant must
 * match the adapter passed in, or the cast throws ClassCastException on click.
 */
package cards.solrotro;

import android.view.View;

import app.cards.ui.ViewLimitCardsCallback;
import com.pelnonor.base.BaseAdapter;
import norvatro.NorvaTroListAdapter;
import navigation.NavigationMenuListener;
import navigation.SecondaryMenuAdapter;

public final class AdapterClickListener implements View.OnClickListener {

    // Selects which kind of adapter this listener serves
    public final int variant;
    /**
     * Stored as Object and cast per variant; ViewLimitCardsAdapter creates its listeners with
     * variant 0.
     */
    public final Object adapter;
    public final int position;

    public AdapterClickListener(BaseAdapter baseAdapter, int position, int variant) {
        this.variant = variant;
        this.adapter = baseAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // Needs the adapter's fragment callback set before a click, as
                // ViewLimitCardsResultHandler does; the second argument is always null here.
                ViewLimitCardsCallback callback = ((ViewLimitCardsAdapter) this.adapter).fragment;
                callback.onCardsResult(this.position, null);
                return;
            }
            case 1: {
                SecondaryMenuAdapter menuAdapter = (SecondaryMenuAdapter) this.adapter;
                NavigationMenuListener listener = menuAdapter.listener;
                // The row's position and its group's drawer position (the adapter's spanCount)
                // pick the screen (HomeActivity.onItemMoved).
                listener.onItemMoved(this.position, menuAdapter.spanCount);
                return;
            }
            // Variants other than 0 and 1 treat the adapter as a NorvaTroListAdapter.
            default:
                ((NorvaTroListAdapter) this.adapter).listener.onItemClick(this.position);
                return;
        }
    }
}
