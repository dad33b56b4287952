package keys;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A registry of keys stored by OID.
 */
public interface KeyRegistry
{
    /**
     * Return an enumeration of the OID keys of the registry. Key OIDs are held in
     * elements with type ObjectIdentifier.
     *
     * @return an enumeration for the key OIDs.
     */
    Enumeration enumerateKeys();

    /**
     * Store a key in the registry.
     *
     * @param oId the OID that identifies it.
     * @param key the key to store.
     */
    void putKey(ASN1ObjectIdentifier oId, ASN1Encodable key);

    /**
     * Retrieve a key from the registry with the passed OID identifier.
     *
     * @param oId identifier for the key.
     * @return null, or the key represented by oId.
     */
    ASN1Encodable getKey(ASN1ObjectIdentifier oId);
}
