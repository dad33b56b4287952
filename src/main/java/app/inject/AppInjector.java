/*
 * Declares one inject method that takes the application instance.
 */
package app.inject;

import com.pelnonor.PelnoNorApplication;

public interface AppInjector {
    void inject(PelnoNorApplication application);
}
