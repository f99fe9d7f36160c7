/*
 * Builds an Apache HttpClient SSL socket factory whose sockets come from its own TLS SSLContext
 * rather than from the parent's. The constructor sets up key managers from keyStore and a
 * CustomTrustManager from keystore, and both createSocket overrides then draw sockets from that
 * context.
 */
package net.renvonia.common.http;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

@SuppressWarnings("deprecation")
public class SSLSocketFactoryEx extends SSLSocketFactory {

    /**
     *  由密钥库和信任库生成的SSLContext
     */
    SSLContext sslContext = null;

    /**
     * The same three arguments also go to the parent constructor, which must succeed first; a null
     * keyPasswd throws NullPointerException at toCharArray.
     */
    public SSLSocketFactoryEx(KeyStore keyStore, String keyPasswd, KeyStore keystore) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(keyStore,keyPasswd,keystore);

        KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509");
        kmf.init(keyStore,keyPasswd.toCharArray());
        KeyManager[] kms = kmf.getKeyManagers();
        // 信任管理器
        TrustManager tm = new CustomTrustManager(keystore);
        TrustManager[] tms = new TrustManager[] {tm};
        sslContext  = SSLContext.getInstance("TLS");
        // A null SecureRandom lets the provider choose its default source.
        sslContext.init(kms , tms, null);

    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,  boolean autoClose) throws IOException,UnknownHostException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket,host,port, autoClose);
        // The layered socket is checked against host with the parent's hostname verifier, which
        // throws on a mismatch before the socket is handed back.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

}
