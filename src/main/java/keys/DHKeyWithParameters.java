package keys;

import javax.crypto.interfaces.DHKey;

import spec.DHKeyParameters;

/**
 * DH key whose getParameters returns DHKeyParameters, not ECParameters.
 */
public interface DHKeyWithParameters
    extends DHKey
{
    DHKeyParameters getParameters();
}
