/*
 * Parameter spec holding a public tag string and an int flags value, which default to null and
 * zero.
 */
package crypto.params;

import java.security.spec.AlgorithmParameterSpec;

public class NamedParamSpec
    implements AlgorithmParameterSpec
{
    public String tag;
    public int flags;
}
