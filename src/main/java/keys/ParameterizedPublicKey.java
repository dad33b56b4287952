/*
 * Public key with ElGamal-spec parameters and a BigInteger public value Y.
 */
package keys;

import java.math.BigInteger;
import java.security.PublicKey;

public interface ParameterizedPublicKey
    extends LegacyKeyWithParameters, PublicKey
{
    BigInteger getY();
}
