/*
 * Applies TLS settings and reads the negotiated ALPN protocol, but only for sockets that Conscrypt
 * reports as its own. Other sockets are left untouched and yield no protocol. Whether the adapter
 * applies at all follows ConscryptPlatform.isSupported.
 */
package net.ralmero

import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

class ConscryptSocketAdapter : PlatformSocketAdapter {
    public override val isSupported: Boolean
        get() = ConscryptPlatform.isSupported

    public override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol?>) {
        if (isConscryptSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Protocols are turned into their ALPN names by Platform before being passed as an
            // array.
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray<String>())
        }
    }

    public override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Returns null for any socket that is not a Conscrypt socket.
        return if (isConscryptSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    public override fun isConscryptSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }
}
