/*
 * Injection entry point; InjectableFragment.inject casts its generated component to this type and
 * calls it.
 */
package app.trackapplication;

import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment;

public interface TrackApplicationFragmentInjector {

    void injectTrackApplicationFragment(TrackApplicationFragment trackApplicationFragment);
}
