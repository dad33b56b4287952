/*
 * Key type whose parameters come as an ElGamal parameter spec.
 */
package keys;

import org.bouncycastle.jce.spec.ElGamalParameterSpec;

public interface LegacyKeyWithParameters
{
    ElGamalParameterSpec getParameters();
}
