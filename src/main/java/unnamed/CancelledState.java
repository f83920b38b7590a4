package unnamed;

/** A PlaybackState that AppCoroutine's label 11 never drops. */
public final class CancelledState extends PlaybackState {
}
