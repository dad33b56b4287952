/*
 * Callback receiving the tapped card's position and card number.
 */
package app.cards;

public interface CardSelectionListener {
    void onCardNumberSelected(int i, String cardNo);
}
