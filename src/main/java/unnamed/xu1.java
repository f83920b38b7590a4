package unnamed;

/** gRPC's Channel (obfuscated in the build), the base of TaskNode and TaskLeaf; gRPC is not on the classpath. */
public abstract class xu1 {
}
