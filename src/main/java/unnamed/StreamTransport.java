package unnamed;

/** gRPC OkHttp client transport state: the lock writes take and the header frames written. */
public final class StreamTransport {
    public final Object lock = new Object();
    public RequestHeaders headers;
    public String path;

    /** Records the headers and path the stream starts with (called holding lock). */
    public static void writeHeaders(StreamTransport transport, RequestHeaders headers, String path) {
        // This method takes no lock; callers hold lock so that headers and path change together.
        transport.headers = headers;
        transport.path = path;
    }
}
