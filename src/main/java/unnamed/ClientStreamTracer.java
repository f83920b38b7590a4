package unnamed;

/** gRPC ClientStreamTracer: listens to the events of one client stream. */
public abstract class ClientStreamTracer {
}
