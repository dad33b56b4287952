/*
 * Elliptic-curve private key with curve parameters and a BigInteger secret value.
 */
package keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface PrivateKeyWithParameters
    extends KeyWithParameters, PrivateKey
{
    BigInteger getSecretValue();
}
