package unnamed;

/** The configuration a ChainHost holds (unidentified library shell). */
public final class HostConfig {
}
