package unnamed;

/** gRPC NameResolver.ConfigOrError: the service config that came with a resolution. */
public final class ServiceConfig {
}
