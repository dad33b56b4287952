/*
 * Private key with ElGamal-spec parameters and a BigInteger private value X.
 */
package keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ParameterizedPrivateKey
    extends LegacyKeyWithParameters, PrivateKey
{
    BigInteger getX();
}
