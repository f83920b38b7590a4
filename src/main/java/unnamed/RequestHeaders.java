package unnamed;

/** gRPC Metadata: the headers a client stream sends first. */
public final class RequestHeaders {
}
