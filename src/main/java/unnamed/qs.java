package unnamed;

/** gRPC ClientStreamTracer (obfuscated name): listens to the events of one client stream. */
public abstract class qs {
}
