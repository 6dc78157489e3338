/*
 * Wraps a socket factory from a TLS SSLContext that has no client keys and uses the platform's
 * default trust manager. Each of the five createSocket overloads it overrides passes the new
 * socket through enableTLS, so every SSL socket they return offers TLS 1.2 as its only protocol.
 * Cipher suite queries go straight to the wrapped factory.
 */
package com.talretro.littlestar.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * An SSLSocketFactory whose sockets have TLS 1.2 switched on (older Androids leave it off),
 * trusting what the platform trusts.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered. A null SecureRandom leaves the
        // default random source in place.
        context.init(null, new TrustManager[]{defaultTrustManager()}, null);
        delegate = context.getSocketFactory();
    }

    /** The platform's default trust manager, which OkHttp needs beside this factory. */
    public static X509TrustManager defaultTrustManager() throws KeyManagementException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory use the platform's default trust store. The
            // KeyStoreException is rewrapped so callers handle only the two exceptions this method
            // declares.
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        // Takes the first trust manager the factory returns and casts it to X509TrustManager.
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over the already connected socket s. With autoClose set, closing the result also
     * closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLS(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTLS(Socket socket) {
        // setEnabledProtocols replaces the whole protocol list, so these sockets can only
        // negotiate TLS 1.2. A socket that is not an SSLSocket comes back untouched.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }
}
