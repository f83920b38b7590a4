package unnamed;

/** gRPC's Channel, the base of TaskNode and TaskLeaf; gRPC is not on the classpath. */
public abstract class Channel {
}
