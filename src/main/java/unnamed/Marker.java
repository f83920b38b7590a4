package unnamed;

/** Marker interface of an unidentified library, implemented by ChannelSourceBase (library shell). */
public interface Marker {
}
