/*
 * Builds an X509TrustManager from the given key store through the platform's default
 * TrustManagerFactory and hands all three checks to it. Certificates are accepted exactly when
 * that manager accepts them.
 */
package net.renvonia.common.http;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the certificates of the given key store, checked by the platform's X.509 trust manager.
 */
public class CustomTrustManager implements X509TrustManager {
	private X509TrustManager trustManager;

	public CustomTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// With a null key store, the factory falls back to the system's default trust store.
		factory.init(keyStore);
		// The first X509TrustManager the factory returns is kept. When there is none, the
		// constructor fails rather than leaving the delegate null.
		for (TrustManager manager : factory.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				trustManager = (X509TrustManager) manager;
				return;
			}
		}
		throw new NoSuchAlgorithmException("no X509TrustManager");
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		trustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		trustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return trustManager.getAcceptedIssuers();
	}
}
