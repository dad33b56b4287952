package keys;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Interface for a private key bundle.
 */
public interface PrivateKeyBundle
    extends PrivateKey
{
    /**
     * Two private keys and one public key; the bundle itself is a PrivateKey.
     */
    PrivateKey getPrimaryPrivateKey();
    PrivateKey getSecondaryPrivateKey();
    PublicKey getPublicKey();
}
