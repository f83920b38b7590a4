package unnamed;

/** datatransport's TransportBackend, as BackendRegistry caches it; no member of it is called here. */
public interface TransportBackend {
}
