/*
 * Callback type whose single method receives a HomeFragment.
 */
package app.home.requests;

import com.pelnonor.viewers.home.HomeFragment;

public interface HomeFragmentCallback2 {
    void onFragmentReady(HomeFragment fragment);
}
