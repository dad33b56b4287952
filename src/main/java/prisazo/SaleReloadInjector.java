package prisazo;

import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment;

/**
 * Injects the dependencies of {@link MoPrisaZoFragment}.
 */
public interface SaleReloadInjector {
    /**
     * Injects the given fragment.
     *
     * @param moPrisaZoFragment Fragment that has its dependencies injected
     */
    void injectMoPrisaZoFragment(MoPrisaZoFragment moPrisaZoFragment);

}
