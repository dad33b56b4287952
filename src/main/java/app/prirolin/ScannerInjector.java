/*
 * Component contract for injecting the dependencies of a PriroLinScannerViewFragment.
 */
package app.prirolin;

import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment;

public interface ScannerInjector {

    void injectPriroLinScannerViewFragment(PriroLinScannerViewFragment scannerViewFragment);
}
