package unnamed;

/** grpc-okhttp TlsVersion: a TLS protocol version by its Java name. */
public final class TlsVersion {
    public final String javaName;

    /**
     * javaName is the standard JSSE protocol name, such as "TLSv1.2".
     */
    public TlsVersion(String javaName) {
        this.javaName = javaName;
    }
}
