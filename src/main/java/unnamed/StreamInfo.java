package unnamed;

/** gRPC ClientStreamTracer.StreamInfo: what a new stream is created with. */
public final class StreamInfo {
}
