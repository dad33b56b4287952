/*
 * Decides whether a TLS peer certificate is valid for the host being contacted. verify takes the
 * first certificate of the session and passes it to matchesHostname. That method chooses IP or DNS
 * matching by the form of the host, and getSubjectAltNames supplies the subject alternative name
 * values of the needed type. A certificate without matching entries, or one whose names cannot be
 * parsed, is rejected rather than raising an error.
 */
package app.tls

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost

/**
 * Checks a host name against the subject alternative names of the peer certificate.
 */
object CertificateHostnameVerifier : HostnameVerifier {
	/**
	 * Each SAN entry is a list whose first item is the type code and whose second is the value.
	 * Entries shorter than two items, entries of another type and null values are dropped, so the
	 * result may be empty.
	 */
	fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
		return try {
			val altIpaNames = certificate.subjectAlternativeNames ?: return emptyList()
			val result: MutableList<String> = ArrayList()
			for (entry in altIpaNames) {
				if (entry == null || entry.size < 2) continue
				if (entry[0] != type) continue
				val altName = entry[1] as String?
				if (altName != null) result.add(altName)
			}
			result
		} catch (_: CertificateParsingException) {
			emptyList()
		}
	}

	fun matchesHostname(hostName: String, certificate: X509Certificate): Boolean {
		// An IP literal is checked only against IP-address SANs. Both sides are put in canonical
		// form, so different spellings of the same address compare equal.
		return if (hostName.canParseAsIpAddress()) {
			val hostName = hostName.toCanonicalHost()

			val altNames = getSubjectAltNames(certificate, ALT_IPA_NAME)
			if (altNames.isEmpty()) return false
			for (altName in altNames) {
				if (hostName == altName.toCanonicalHost()) return true
			}
			false
		} else {
			val hostName = hostName.lowercase(Locale.US)
			val altNames = getSubjectAltNames(certificate, ALT_DNS_NAME)
			if (altNames.isEmpty()) return false
			for (altName in altNames) {
				// A name that is empty, starts with a dot or ends in two dots never matches,
				// whether it is the host or the SAN.
				if (hostName.isEmpty()) continue
				if (hostName.startsWith(".")) continue
				if (hostName.endsWith("..")) continue
				if (altName.isEmpty()) continue
				if (altName.startsWith(".")) continue
				if (altName.endsWith("..")) continue
				// A trailing dot is added to both names, so "a.example.com" and "a.example.com."
				// count as the same name.
				val hostNameNormalized = if (!hostName.endsWith(".")) "$hostName." else hostName
				val altNameNormalized = if (!altName.endsWith(".")) "$altName." else altName
				val altNameLowercase = altNameNormalized.lowercase(Locale.US)
				if (!altNameLowercase.contains("*")) {
					if (hostNameNormalized == altNameLowercase) return true
				} else if (altNameLowercase.startsWith("*.") && altNameLowercase.indexOf('*', 1) == -1) {
					if (hostNameNormalized.length < altNameLowercase.length) continue
					if ("*." == altNameLowercase) continue // Don't allow "*." as a wildcard.
					val suffix = altNameLowercase.substring(1)
					if (!hostNameNormalized.endsWith(suffix)) continue
					if (hostNameNormalized.length != altNameLowercase.length) {
						// For example, "a.example.com." (14 chars) with suffix ".example.com."
						// (13) gives an index of 1, so no dot is found before it and the name
						// matches.
						val suffixStartIndexInHostname = hostNameNormalized.length - suffix.length
						if (hostNameNormalized.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
							continue // The wildcard would cover more than one label, like "*.example.com" for "b.a.example.com".
						}
					}
					return true
				}
			}
			false
		}
	}

	/**
	 * Returns true if this certificate matches [hostName] according to the
	 * acceptance rules of this verifier.
	 */
	override fun verify(hostName: String, session: SSLSession): Boolean {
		return try {
			// Only the leaf certificate is checked. An SSLException, such as an unverified peer,
			// yields false.
			val certificate = session.peerCertificates[0] as X509Certificate
			matchesHostname(hostName, certificate)
		} catch (_: SSLException) {
			false
		}
	}

	/** Subject Alternative Name type.  */
	const val ALT_DNS_NAME = 2

	/** Subject Alternative Name type.  */
	private const val ALT_IPA_NAME = 7
}
