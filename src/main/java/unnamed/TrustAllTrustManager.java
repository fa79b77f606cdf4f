/*
 * X509 trust manager that passes every check to the platform's default trust manager. That manager
 * comes from the default algorithm and the default key store. A certificate failure is rethrown as
 * an unchecked SecurityException that wraps the CertificateException. The parent fetcher argument
 * is not kept.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllTrustManager
implements X509TrustManager {

    private final X509TrustManager defaultTrustManager;

    TrustAllTrustManager(WebFetcher parent) {
        this.defaultTrustManager = platformTrustManager();
    }

    /**
     * A null key store makes the factory use the platform's default trust store, and the first
     * X509 manager found is returned. A setup error, or finding no such manager, becomes an
     * IllegalStateException thrown from the constructor.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no X509TrustManager");
    }
    
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Accepted issuers are those of the platform's default trust manager.
        return defaultTrustManager.getAcceptedIssuers();
    }
    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) {
        try {
            defaultTrustManager.checkClientTrusted(certs, authType);
        } catch (CertificateException e) {
            throw new SecurityException(e);
        }
    }
    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) {
        try {
            // A rejected server chain surfaces as SecurityException, which callers expecting a
            // CertificateException will not catch.
            defaultTrustManager.checkServerTrusted(certs, authType);
        } catch (CertificateException e) {
            throw new SecurityException(e);
        }
    }

}
