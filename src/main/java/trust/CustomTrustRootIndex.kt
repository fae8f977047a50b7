/*
 * Serves OkHttp's trust root lookup over a trust manager. It calls a supplied Method on the trust
 * manager reflectively with the certificate and returns the trusted certificate of the TrustAnchor
 * that comes back. As a data class, two indexes are equal when their trust manager and method are
 * equal.
 */
package trust

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

/**
 * A trust root index that finds trust anchors by reflectively calling the trust manager's
 * issuer-and-signature lookup method.
 */
data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method,
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure means the Method cannot be called at all, so it is raised as an
            // error rather than read as no match.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown by the lookup itself is treated as no matching trust root.
            null
        }
    }
}
