/*
 * Declares two ASN.1 object identifiers as interface constants, each built from a dotted string.
 */
package oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Object identifiers used by this module.
 */
public interface Oids {

   ASN1ObjectIdentifier primaryOid = new ASN1ObjectIdentifier(
      "0.4.0.127.0.15.1.1.13.0");

   ASN1ObjectIdentifier secondaryOid = new ASN1ObjectIdentifier(
      "0.4.0.127.0.15.1.1.14.0");

}
