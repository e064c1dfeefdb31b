/*
 * Checks a certificate chain by reflectively calling checkMethod on delegate with
 * (X509Certificate[], "RSA", hostname) and returns the list it yields. An exception thrown inside
 * the invoked method is rethrown as SSLPeerUnverifiedException. Equality and hashing depend only
 * on the identity of the wrapped trust manager.
 */
package net.ralmero

import certs.CertificateChainCleaner
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class ReflectiveTrustManager(
    val trustManager: X509TrustManager,
    val delegate: Any,
    val checkMethod: Method
) : CertificateChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    public override fun cleanCertificateChain(hostname: String?, chain: List<Certificate?>): List<Certificate?> {
        try {
            val certificates = (chain as List<X509Certificate>).toTypedArray()
            // The invoked method's result is cast to a certificate list without checking.
            return checkMethod.invoke(delegate, certificates, "RSA", hostname) as List<Certificate?>
        } catch (e: InvocationTargetException) {
            // InvocationTargetException wraps whatever the check threw, and it is kept as the
            // cause.
            val exception = SSLPeerUnverifiedException(e.message)
            exception.initCause(e)
            throw exception
        } catch (e: IllegalAccessException) {
            // Access failure means checkMethod cannot be called on delegate, which is treated as
            // an assertion failure rather than a trust failure.
            throw AssertionError(e)
        }
    }

    public override fun equals(other: Any?): Boolean {
        // Only the trust manager's identity counts, not delegate or checkMethod, matching
        // hashCode.
        return other is ReflectiveTrustManager && other.trustManager === trustManager
    }

    public override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
