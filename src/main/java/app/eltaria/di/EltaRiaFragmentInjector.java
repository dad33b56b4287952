/*
 * Declares the injection hook that BaseEltaRiaFragment calls after casting its component to this
 * type.
 */
package app.eltaria.di;

import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment;

public interface EltaRiaFragmentInjector {
  void injectEltaRiaFragment(EltaRiaFragment fragment);
}
