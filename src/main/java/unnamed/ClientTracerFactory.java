package unnamed;

/** gRPC ClientStreamTracer.Factory as a load balancer's pick carries it. */
public abstract class ClientTracerFactory extends Factory {
}
