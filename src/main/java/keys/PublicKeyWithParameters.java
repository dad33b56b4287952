/*
 * Elliptic-curve public key exposing its curve parameters and its public point.
 */
package keys;

import java.security.PublicKey;

import org.bouncycastle.math.ec.ECPoint;

public interface PublicKeyWithParameters
    extends KeyWithParameters, PublicKey
{
    ECPoint getPoint();
}
