package android.platform

import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

// Default behaviour for SocketAdapter: no socket factory is matched and no trust manager is found
abstract class AndroidSocketPlatform {
    /**
     * Both helpers ignore their arguments and return the same constant result for every adapter
     * and factory.
     */
    internal companion object {
        fun findTrustManager(
            adapter: SocketAdapter,
            sslSocketFactory: SSLSocketFactory
        ): X509TrustManager? {
            return null
        }

        fun supportsSocketFactory(
            adapter: SocketAdapter,
            sslSocketFactory: SSLSocketFactory
        ): Boolean {
            return false
        }
    }
}
