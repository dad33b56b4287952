/*
 * Callback through which a card row reports its adapter position, its card record and whether its
 * checkbox is now checked.
 */
package app.elleno;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse;

public interface CardSelectionListener {
    void onCardSelected(int position, GetCustomerCardDetailResponse item, boolean isSelected);
}
