package keys;

import java.security.PublicKey;

/**
 * Interface for a public key bundle.
 */
public interface PublicKeyBundle
    extends PublicKey
{
    /**
     * Holds two public keys; the bundle itself can be used as a PublicKey.
     */
    PublicKey getFirstPublicKey();
    PublicKey getSecondPublicKey();
}
