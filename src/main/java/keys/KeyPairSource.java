package keys;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * An interface that can be implemented by keys that can represent a public and private key
 * of an asymmetric keypair.
 */
public interface KeyPairSource
    extends Key
{
    /**
     * Return the public key of the pair.
     *
     * @return the public key.
     */
    PublicKey getPublicKey();

    /**
     * Return the private key of the pair.
     *
     * @return the private key.
     */
    PrivateKey getPrivateKey();
}
