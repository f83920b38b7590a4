package unnamed;

/** gRPC MethodDescriptor: the full method name that forms the request path. */
public final class MethodInfo {
    public final String fullName;

    public MethodInfo(String fullName) {
        // The full name is kept whole; the request path is formed from it.
        this.fullName = fullName;
    }
}
