package unnamed;

/** grpc-okhttp ConnectionSpec: whether TLS is used, and with which cipher suites and versions. */
public final class ConnectionSpec {
    public boolean tls;
    /**
     * Java names of the suites, in the form CipherSuite.javaName holds them.
     */
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;
}
