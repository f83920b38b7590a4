package unnamed;

/** gRPC Attributes as a transport's options hold them. */
public final class AttributeBag {
}
