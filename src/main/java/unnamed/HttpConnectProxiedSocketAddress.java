package unnamed;

/** gRPC HttpConnectProxiedSocketAddress as a transport's options hold it. */
public final class HttpConnectProxiedSocketAddress {
}
