package app.home.requests;

import com.pelnonor.viewers.home.HomeFragment;

/**
 * Generated entry point through which HiltBaseFragment injects HomeFragment.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
