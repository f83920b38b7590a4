package unnamed;

/** Marker type that ListenerMarker extends (library shell). */
public interface BaseMarker {
}
