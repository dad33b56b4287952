package app.dorvator;

import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingFragment;

/**
 * Declares the single injection method that InjectableFragment.inject calls on the generated
 * component.
 */
public interface MappingFragmentComponent {
    void injectViewMappingFragment(ViewMappingFragment viewMappingFragment);
}
