/*
 * Declares loadFlag, which turns a FlagKey into a ConfigBuilder.
 */
package app.measurement;

import config.ConfigBuilder;

public interface ValueProvider {
    ConfigBuilder loadFlag(FlagKey flagKey);
}
