/*
 * Callback contract for showing the confirmation screen for adding all mappings.
 */
package app.mapping.watchers;

import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AllAddMappingConfirmationFragment;

public interface AllMappingConfirmationCallback {
    void showAllMappingConfirmation(AllAddMappingConfirmationFragment fragment);
}
