/*
 * Callback interface with one method, onFragmentReady, which receives an
 * AddCardlessMappingFragment.
 */
package app.cardless;

import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;

public interface CardlessFragmentCallback {
    void onFragmentReady(AddCardlessMappingFragment addCardlessMappingFragment);
}
