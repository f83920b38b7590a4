package unnamed;

/** gRPC LoadBalancer.Subchannel: a logical connection to one group of addresses. */
public abstract class Subchannel {
}
