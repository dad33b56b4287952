/*
 * Parameter spec carrying public iteration count, key length and label fields, with no checks on
 * their values.
 */
package crypto.params;

import java.security.spec.AlgorithmParameterSpec;

public class TaggedParamSpec
    implements AlgorithmParameterSpec
{
    public int iterations;
    public int keyLength;
    public String label;
}
