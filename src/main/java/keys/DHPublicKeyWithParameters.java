/*
 * Diffie-Hellman public key pairing the JCE interface with domain parameter access.
 */
package keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

public interface DHPublicKeyWithParameters
    extends DHKeyWithParameters, DHPublicKey
{
    @Override
    BigInteger getY();
}
