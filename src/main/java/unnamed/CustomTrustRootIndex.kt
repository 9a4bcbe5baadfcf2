/*
 * Adapts an X509TrustManager to OkHttp's TrustRootIndex by calling a reflected lookup method on it
 * for each certificate. The manager and the Method are fixed at construction, and equality and
 * hashing use exactly these two values.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

internal class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    /**
     * Invokes the reflective lookup on trustManager and returns the trusted certificate of the
     * TrustAnchor it yields, or null when it yields none (no trusted issuer).
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor?
            return trustAnchor?.trustedCert
        } catch (e: IllegalAccessException) {
            // IllegalAccessException means the Method cannot be called at all, so it becomes an
            // unchecked AssertionError instead of a normal result.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the reflected method itself is treated as no trusted
            // issuer and is not passed on to the caller.
            return null
        }
    }

    /**
     * Two instances are equal only when they wrap an equal trust manager and an equal Method,
     * which matches the two fields hashCode combines.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CustomTrustRootIndex -> false
        trustManager != other.trustManager -> false
        findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
}
