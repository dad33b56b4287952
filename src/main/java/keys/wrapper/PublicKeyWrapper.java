/*
 * Adapts the library's NH public key parameters to the JCA PublicKey interface, built from an
 * X.509 SubjectPublicKeyInfo through PublicKeyFactory or straight from parameters. keyParams is
 * transient, so serialization writes the encoding from getEncoded and readObject parses it back;
 * equals and hashCode both use only the public data bytes.
 */
package keys.wrapper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class PublicKeyWrapper
    implements Key, PublicKey
{
    private static final long serialVersionUID = 1L;

    public transient org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters keyParams;

    public PublicKeyWrapper(SubjectPublicKeyInfo keyInfo)
        throws IOException
    {
        // The cast fails with ClassCastException when the key info holds another algorithm's key.
        this.keyParams = (org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters)PublicKeyFactory.createKey(keyInfo);
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] enc = (byte[])in.readObject();

        // Reads follow writeObject's order: default fields first, then the encoded byte array.
        this.keyParams = (org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters)PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance(enc));
    }

    public boolean equals(
        Object o)
    {
        if (o == null || !(o instanceof PublicKeyWrapper))
        {
            return false;
        }

        PublicKeyWrapper other = (PublicKeyWrapper)o;

        return Arrays.equals(this.keyParams.getPubData(), other.keyParams.getPubData());
    }

    public PublicKeyWrapper(org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters keyParams)
    {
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
            enc = org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyParams).getEncoded();
        } catch (IOException e) {
            // A failed encoding yields null instead of an exception.
            return null;
        }
        return enc;
    }

    public String getFormat()
    {
        return "X.509";
    }

    public int hashCode()
    {
        // Hashes the same bytes that equals compares, so equal keys hash alike.
        return org.bouncycastle.util.Arrays.hashCode(keyParams.getPubData());
    }
}
