package unnamed;

/** gRPC Metadata (as zj1): the headers a client stream sends first. */
public final class RequestHeaders {
}
