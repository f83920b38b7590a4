package unnamed;

import java.util.List;

/** gRPC NameResolver.ResolutionResult: the addresses, their attributes and the service config. */
public final class ResolvedResult {
    public final List addresses;
    public final Attributes attributes;
    public final ServiceConfig serviceConfig;

    /**
     * All three are kept as passed. The list is stored by reference, with no copy made here.
     */
    public ResolvedResult(List addresses, Attributes attributes, ServiceConfig serviceConfig) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }
}
