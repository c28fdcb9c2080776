package com.calvitia.ahh.chat.xmpp;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Which certificates the XMPP connection's STARTTLS trusts. By default the platform's trust store
 * (nothing is set on the connection). A run or test against the local ejabberd, whose certificate
 * is self-signed, sets the system property {@code ahh.xmpp.truststore} to a trust store holding
 * that certificate (stubs/start-servers.sh writes one, PKCS12, password in
 * {@code ahh.xmpp.truststore.password}, default "changeit"); the connection then trusts only it.
 * Certificate and host-name checks stay on either way.
 */
public final class XmppTrust {
    public static final String KEY_TRUSTSTORE = "ahh.xmpp.truststore";
    public static final String KEY_TRUSTSTORE_PASSWORD = "ahh.xmpp.truststore.password";

    private XmppTrust() {
    }

    /**
     * The SSLContext for the configured trust store, or null when none is configured.
     */
    public static SSLContext fromSettings() {
        String path = System.getProperty(KEY_TRUSTSTORE);
        if (path == null || path.isEmpty()) {
            return null;
        }
        String password = System.getProperty(KEY_TRUSTSTORE_PASSWORD, "changeit");
        try (InputStream in = new FileInputStream(path)) {
            KeyStore store = KeyStore.getInstance(path.endsWith(".jks") ? "JKS" : "PKCS12");
            store.load(in, password.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException("XMPP trust store " + path + " cannot be read", e);
        }
    }
}
