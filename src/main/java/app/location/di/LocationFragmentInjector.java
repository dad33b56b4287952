/*
 * Declares the injection hook that BaseLocationFragment calls on its component cast to this type.
 */
package app.location.di;

import com.pelnonor.viewers.location.LocationFragment;

public interface LocationFragmentInjector {
  void injectLocationFragment(LocationFragment fragment);
}
