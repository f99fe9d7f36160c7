/*
 * Turns two certificate streams into a TLS SSLContext for mutual authentication. makeContext loads
 * the client's PKCS#12 key store and builds key managers from it. It then loads every X.509
 * certificate in the CA stream into a fresh trust store and builds trust managers from that. Both
 * sets go into one context. The singleton holds no state between calls, so the order in which
 * callers use its methods does not matter.
 */
package net.renvonia.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds the key stores and the TLS context of the two-way certificate connection: the client's
 * PKCS#12 certificate with its password, and the server's CA certificate in PEM form.
 */
public class SSLContextFactory {
	private static SSLContextFactory instance;

	private SSLContextFactory() {
	}

	/**
	 * Lazy singleton; the synchronized method keeps two threads from each creating an instance on
	 * first use.
	 */
	public static synchronized SSLContextFactory getInstance() {
		if (instance == null) {
			instance = new SSLContextFactory();
		}
		return instance;
	}

	public KeyStore loadPKCS12KeyStore(InputStream certificate, String password) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		// A null password is passed on as a null char array rather than failing on toCharArray.
		keyStore.load(certificate, password == null ? null : password.toCharArray());
		return keyStore;
	}

	public KeyStore loadPEMTrustStore(InputStream certificate) throws Exception {
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		// Loading with null initialises an empty store; without this step setCertificateEntry
		// throws because the key store is not initialised.
		trustStore.load(null, null);
		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		int index = 0;
		// Every certificate in the stream becomes its own entry, aliased by position: a stream
		// with two certificates gives ca0 and ca1.
		for (Certificate ca : factory.generateCertificates(certificate)) {
			trustStore.setCertificateEntry("ca" + index++, ca);
		}
		return trustStore;
	}

	/**
	 * The same password unlocks both the PKCS#12 store and the private key inside it, so a file
	 * whose key uses a different password fails at kmf.init.
	 */
	public SSLContext makeContext(InputStream clientCertificate, String password, InputStream caCertificate) throws Exception {
		KeyStore keyStore = loadPKCS12KeyStore(clientCertificate, password);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, password == null ? null : password.toCharArray());
		KeyStore trustStore = loadPEMTrustStore(caCertificate);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trustStore);
		SSLContext context = SSLContext.getInstance("TLS");
		// Passing null for the SecureRandom lets the provider choose its default source.
		context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		return context;
	}

	/**
	 * Copies the stream in blocks of up to 4096 bytes until read returns -1, then decodes all
	 * bytes as UTF-8. The stream is not closed here.
	 */
	public static String readFully(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int length;
		while ((length = in.read(buffer)) != -1) {
			out.write(buffer, 0, length);
		}
		return new String(out.toByteArray(), "UTF-8");
	}
}
