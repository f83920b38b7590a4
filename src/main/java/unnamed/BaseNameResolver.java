package unnamed;

/** gRPC NameResolver.Listener2: receives resolved addresses or the error that stopped resolution. */
public abstract class BaseNameResolver {
    public abstract void onError(Status error);

    public abstract void acceptResolvedAddresses(ResolvedResult result);
}
