package unnamed;

/** Marker type that CoroutineMarker extends (library shell). */
public interface CoroutineBase {
}
