package keys;

import spec.LegacyKeyParameters;

/**
 * Does not extend Key; the subinterfaces add PrivateKey or PublicKey.
 */
public interface LegacyKeyWithParameters
{
    LegacyKeyParameters getParameters();
}
