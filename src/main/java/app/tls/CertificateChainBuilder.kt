package app.tls

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.Deque
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.internal.tls.TrustRootIndex

/**
 * Builds the certificate chain from the leaf certificate up to a trusted root certificate.
 */
class CertificateChainBuilder(private val trustRootIndex: TrustRootIndex) : CertificateChainCleaner() {

	override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
		val queue: Deque<Certificate> = ArrayDeque(chain)
		val result: MutableList<Certificate> = ArrayList()
		// The first certificate is always taken as the leaf. An empty chain throws
		// NoSuchElementException here.
		result.add(queue.removeFirst())

		var foundTrustedCertificate = false

		// Walk the chain up to a trusted certificate.
		followIssuerChain@ for (c in 0 until 9) {
			// At most 9 links are followed. A chain needing more ends in the "too long" exception
			// below.
			val toVerify = result[result.size - 1] as X509Certificate

			// If this cert has been signed by a trusted cert, use that. Add the trusted certificate to the
			// end of the chain unless it's already present. (That would happen if the first certificate
			// in the chain is itself self-signed!)
			val trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify)
			if (trustedCert != null) {
				// A leaf that is itself the trusted certificate is not appended a second time.
				if (result.size > 1 || toVerify != trustedCert) {
					result.add(trustedCert)
				}
				if (isSignedBy(trustedCert, trustedCert)) {
					return result // The self-signed certificate is a root certificate. We're done!
				}
				// A trusted certificate that is not self-signed keeps the walk going toward its
				// root. If no further signer turns up, the chain is still accepted.
				foundTrustedCertificate = true
				continue
			}

			// Search for the certificate in the chain that signed this certificate. This is typically the
			// next element in the chain, but it could be any element.
			val i = queue.iterator()
			while (i.hasNext()) {
				val signingCert = i.next() as X509Certificate
				if (isSignedBy(toVerify, signingCert)) {
					// Removing the signer from the queue means each chain certificate is used at
					// most once, so a cycle in the chain cannot repeat.
					i.remove()
					result.add(signingCert)
					continue@followIssuerChain
				}
			}

			// No signer was found; the chain is accepted only if a trusted certificate was already reached.
			if (foundTrustedCertificate) {
				return result
			}
			throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
		}

		throw SSLPeerUnverifiedException("Certificate chain too long: $result")
	}

	/**
	 * Returns true if [toVerify] has a valid signature by the public key of
	 * [signingCert].
	 */
	fun isSignedBy(toVerify: X509Certificate, signingCert: X509Certificate): Boolean {
		// The name check runs first, so signature verification is skipped for certificates that
		// cannot match.
		if (toVerify.issuerDN != signingCert.subjectDN) return false
		return try {
			toVerify.verify(signingCert.publicKey)
			true
		} catch (_: GeneralSecurityException) {
			false
		}
	}

	/**
	 * Builders with equal trust root indexes are equal, which is consistent with hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		return other === this || other is CertificateChainBuilder && other.trustRootIndex == trustRootIndex
	}

	override fun hashCode(): Int {
		return trustRootIndex.hashCode()
	}
}
