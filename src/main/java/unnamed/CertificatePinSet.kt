package unnamed

import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate

/**
 * The certificate pins of a client (OkHttp's CertificatePinner) as far as the pin check reads them:
 * the cleaner that trims a server's chain down to the certificates that lead to a trusted root.
 */
class CertificatePinSet(val chainCleaner: ChainCleaner?) {

    /** Cleans a chain for a host (OkHttp's CertificateChainCleaner, host first here). */
    class ChainCleaner(private val cleaner: CertificateChainCleaner) {
        @Suppress("UNCHECKED_CAST")
        fun cleanChain(hostname: String, chain: List<*>): List<Certificate> =
            cleaner.clean(chain as List<Certificate>, hostname)
    }
}
