/*
 * Filters the card list against a search query, sorts the matches by card number and puts them in
 * the cards fragment's list through a new CardLimitAdapter. It is a Runnable so that
 * CardSearchWatcher can post it with a delay on the main thread.
 */
package app.cards.ui;

import kotlin.text.StringsKt;
import com.pelnonor.viewers.cards.CardsFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import app.databinding.CardsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class CardFilterTask implements Runnable {
    public final List<ViewLimitCardsResponse> cards;
    public final CardsFragment fragment;
    public final String query;

    public CardFilterTask(List<ViewLimitCardsResponse> cards, String query, CardsFragment fragment) {
        this.cards = cards;
        this.query = query;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CardsBinding cardsBinding = null;
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        // Matching is case-insensitive because both sides are uppercased in the default locale.
        // Query "ab12" matches card "XAB123" or vehicle "KA01AB12", and an empty query matches
        // every card. The card number is checked first and the vehicle number only on a miss, so a
        // card is added at most once.
        for (ViewLimitCardsResponse viewLimitCardsResponse : this.cards) {
            String upperCase = viewLimitCardsResponse.getCardNumber().toUpperCase(Locale.getDefault());
            Locale locale = Locale.getDefault();
            String query = this.query;
            if (StringsKt.contains(upperCase, query.toUpperCase(locale), false)) {
                arrayList.add(viewLimitCardsResponse);
            } else if (StringsKt.contains(viewLimitCardsResponse.getVechileNo().toUpperCase(Locale.getDefault()), query.toUpperCase(Locale.getDefault()), false)) {
                arrayList.add(viewLimitCardsResponse);
            }
        }
        Collections.sort(arrayList, CardNumberComparator.INSTANCE);
        // Each run builds a fresh adapter with the fragment as its click listener rather than
        // changing the one already shown.
        CardLimitAdapter cardLimitAdapter = new CardLimitAdapter(arrayList);
        CardsFragment cardsFragment = this.fragment;
        cardLimitAdapter.listener = cardsFragment;
        CardsBinding cardsBinding2 = cardsFragment.binding;
        if (cardsBinding2 != null) {
            cardsBinding = cardsBinding2;
        }
        cardsBinding.cardsList.setAdapter(cardLimitAdapter);
    }

    /**
     * Orders cards by String.compareTo on the card number, which compares character by character,
     * so "10" sorts before "9".
     */
    public static final class CardNumberComparator<T> implements Comparator {
        public static final CardNumberComparator INSTANCE = new CardNumberComparator<>();

        @Override
        public final int compare(Object t, Object t2) {
            return ((ViewLimitCardsResponse) t).getCardNumber().compareTo(((ViewLimitCardsResponse) t2).getCardNumber());
        }
    }
}
