/*
 * Callback that receives a cards response together with its position.
 */
package app.cards.ui;

import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

public interface ViewLimitCardsCallback {
    void onCardsResult(int position, ViewLimitCardsResponse cardsResponse);
}
