/*
 * Implemented by the component that HiltGeneratedFragment casts to, so it can inject a
 * GenerateMasterPinFragment.
 */
package app.generatepin.observer;

import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment;

public interface GenerateMasterPinInjector {
    void injectGenerateMasterPinFragment(GenerateMasterPinFragment fragment);
}
