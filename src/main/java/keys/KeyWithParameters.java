package keys;

import spec.ECParameters;

/**
 * Basic interface for a key with parameters.
 */
public interface KeyWithParameters
{
    /**
     * Get the parameters for the key.
     *
     * @return the parameters of the key.
     */
    ECParameters getParameters();
}
