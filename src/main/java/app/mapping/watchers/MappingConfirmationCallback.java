/*
 * Callback contract for showing a single mapping's confirmation screen.
 */
package app.mapping.watchers;

import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment;

public interface MappingConfirmationCallback {
    void showMappingConfirmation(AddMappingConfirmationFragment fragment);
}
