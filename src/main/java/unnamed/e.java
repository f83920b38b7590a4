package unnamed;

/** gRPC ClientStreamTracer.StreamInfo (obfuscated name): what a new stream is created with. */
public final class e {
}
