/*
 * Injection entry point; HiltMappingFragmentBase.inject casts its generated component to this
 * type.
 */
package app.elleno;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

public interface MappingFragmentInjector {
    void injectAddMappingFragment(AddMappingFragment addMappingFragment);
}
