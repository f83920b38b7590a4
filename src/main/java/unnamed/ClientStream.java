package unnamed;

/** gRPC OkHttp client stream: its method, its transport, and whether the payload went in the query. */
public final class ClientStream {
    public final MethodInfo descriptor;
    public final StreamTransport transport;
    /**
     * Starts false, and stays false until the payload goes out as part of the query.
     */
    public boolean queryPayloadSent;

    public ClientStream(MethodInfo descriptor, StreamTransport transport) {
        this.descriptor = descriptor;
        this.transport = transport;
    }
}
