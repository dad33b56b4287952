/*
 * Adapts the library's NH private key parameters to the JCA PrivateKey interface. An instance is
 * built either from a PKCS#8 PrivateKeyInfo, which PrivateKeyFactory parses, or straight from
 * parameters, and getEncoded rebuilds PKCS#8 from keyParams and attributes. Both fields are
 * transient, so Java serialization writes that encoding and readObject parses it back, while
 * equals and hashCode look only at the secret data bytes.
 */
package keys.wrapper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.asn1.ASN1Set;

public class PrivateKeyWrapper
    implements Key, PrivateKey
{
    private static final long serialVersionUID = 1L;

    public transient org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters keyParams;
    public transient ASN1Set attributes;

    public PrivateKeyWrapper(PrivateKeyInfo keyInfo)
        throws IOException
    {
        this.attributes = keyInfo.getAttributes();
        // The cast fails with ClassCastException when the key info holds another algorithm's key.
        this.keyParams = (org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters)PrivateKeyFactory.createKey(keyInfo);
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // Reads must follow the order writeObject wrote: default fields first, then the PKCS#8
        // byte array.
        byte[] enc = (byte[])in.readObject();

        PrivateKeyInfo keyInfo = PrivateKeyInfo.getInstance(enc);

        this.attributes = keyInfo.getAttributes();
        this.keyParams = (org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters)PrivateKeyFactory.createKey(keyInfo);
    }

    public boolean equals(
        Object o)
    {
        if (!(o instanceof PrivateKeyWrapper))
        {
            return false;
        }

        PrivateKeyWrapper other = (PrivateKeyWrapper)o;

        // Attributes are ignored, so keys with equal secret bytes but different attributes compare
        // equal, matching hashCode.
        return Arrays.equals(this.keyParams.getSecData(), other.keyParams.getSecData());
    }

    public PrivateKeyWrapper(org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters keyParams)
    {
        // attributes stays null for keys built here, and getEncoded passes that null on.
        this.keyParams = keyParams;
    }

    private void writeObject(
        ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    public final String getAlgorithm()
    {
        return "NH";
    }

    public byte[] getEncoded()
    {
        byte[] enc;
        try {
            enc = org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(keyParams, attributes).getEncoded();
        } catch (IOException e) {
            // A failed encoding yields null instead of an exception.
            return null;
        }
        return enc;
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    public int hashCode()
    {
        return org.bouncycastle.util.Arrays.hashCode(keyParams.getSecData());
    }
}
