package oids;

import asn1.ObjectIdentifier;

/**
 * Object identifiers used by this module.
 */
public interface Oids {

   /**
    * Differs from secondaryOid only in the second-to-last arc, 13 versus 14.
    */
   ObjectIdentifier primaryOid = new ObjectIdentifier(
      "0.4.0.127.0.15.1.1.13.0");

   ObjectIdentifier secondaryOid = new ObjectIdentifier(
      "0.4.0.127.0.15.1.1.14.0");

}
