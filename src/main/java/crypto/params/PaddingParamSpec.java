/*
 * Parameter spec with no fields. Its static initializer calls ClassUtil.load twice, once when the
 * class is first initialized.
 */
package crypto.params;

import util.ClassUtil;

import java.security.spec.AlgorithmParameterSpec;

public class PaddingParamSpec
    implements AlgorithmParameterSpec {

    static {
        ClassUtil.load(5);
        ClassUtil.load(6);
    }
}
