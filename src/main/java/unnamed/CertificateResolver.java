/*
 * Contract that takes an X.509 certificate and returns an X.509 certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateResolver {
  X509Certificate resolveCertificate(X509Certificate certificate);
}
