/*
 * Marks a JCE Diffie-Hellman key that also exposes its domain parameters.
 */
package keys;

import javax.crypto.interfaces.DHKey;

import org.bouncycastle.jcajce.spec.DHDomainParameterSpec;

public interface DHKeyWithParameters
    extends DHKey
{
    DHDomainParameterSpec getParameters();
}
