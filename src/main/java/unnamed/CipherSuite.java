package unnamed;

/** grpc-okhttp CipherSuite: a TLS cipher suite by its Java name. */
public final class CipherSuite {
    public final String javaName;

    public CipherSuite(String javaName) {
        // Stored as given; two instances with the same name are not equal, since equals isn't
        // overridden.
        this.javaName = javaName;
    }
}
