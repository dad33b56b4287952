/*
 * Diffie-Hellman private key pairing the JCE interface with domain parameter access.
 */
package keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DHPrivateKeyWithParameters
    extends DHKeyWithParameters, DHPrivateKey
{
    @Override
    BigInteger getX();
}
