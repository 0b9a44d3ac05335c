/*
 * Builds TLS components that defer to the platform. The hostname verifier delegates to
 * HttpsURLConnection's default verifier. The trust manager wraps the system default
 * X509TrustManager, and the SSLSocketFactory is initialized with such a trust manager.
 * createSslSocketFactory and createTrustManager each construct a new PlatformTrustManager, so a
 * client given both gets two separate instances backed by the same system trust store.
 */
package app.image

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslUtils {

    val hostnameVerifier: HostnameVerifier
        get() = PlatformHostnameVerifier

    fun createSslSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // With null key managers, no client certificate is offered. Checked exceptions are
            // rethrown as RuntimeException, so a setup failure surfaces unchecked at the call
            // site.
            sslContext.init(null, createTrustManagers(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    fun createTrustManager(): X509TrustManager {
        return PlatformTrustManager()
    }

    fun createTrustManagers(): Array<TrustManager> {
        return arrayOf(createTrustManager())
    }

    private object PlatformHostnameVerifier : HostnameVerifier {

        override fun verify(hostname: String?, session: SSLSession?): Boolean {
            // A missing hostname or session is rejected before delegating.
            if (hostname == null || session == null) return false
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    class PlatformTrustManager : X509TrustManager {

        // Validates certificates against the system's default trust store
        private val defaultTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers.first { it is X509TrustManager } as X509TrustManager

        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            // Throws CertificateException when the system trust store does not accept the chain.
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    }
}
