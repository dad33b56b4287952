package keys;

import org.bouncycastle.jce.spec.ECParameterSpec;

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
    ECParameterSpec getParameters();
}
