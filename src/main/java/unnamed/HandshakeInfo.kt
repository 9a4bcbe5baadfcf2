package unnamed

import okhttp3.Handshake
import java.security.cert.Certificate

/** A finished TLS handshake (OkHttp's Handshake): the certificates the server presented. */
class HandshakeInfo(private val handshake: Handshake) {
    fun certificates(): List<Certificate> = handshake.peerCertificates
}
