/*
 * AlgorithmParameterSpec with no state, passed only by its type.
 */
package crypto.params;

import java.security.spec.AlgorithmParameterSpec;

public class KeyParamSpec
    implements AlgorithmParameterSpec
{
}
