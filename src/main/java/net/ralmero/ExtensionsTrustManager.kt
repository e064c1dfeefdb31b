/*
 * Checks a server's certificate chain through the platform's X509TrustManagerExtensions and
 * returns the chain it validated. A trust failure is rethrown as SSLPeerUnverifiedException.
 * Equality and hashing depend only on the identity of the wrapped trust manager.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import certs.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class ExtensionsTrustManager(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    public override fun cleanCertificateChain(hostname: String?, chain: List<Certificate?>): List<Certificate?>? {
        // The cast is unchecked, so a non-X509 element fails while the array is built, before the
        // try. That failure is not converted.
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The auth type is fixed to "RSA", and the hostname is passed so the check is
            // host-aware.
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (cause: CertificateException) {
            val exception = SSLPeerUnverifiedException(cause.message)
            exception.initCause(cause)
            throw exception
        }
    }

    public override fun equals(other: Any?): Boolean {
        // The extensions object is ignored, so two wrappers of the same trust manager instance are
        // equal. This matches hashCode.
        return other is ExtensionsTrustManager && other.trustManager === trustManager
    }

    public override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
