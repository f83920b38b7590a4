package unnamed;

/**
 * A state that AppCoroutine's label 11 compares: a value is dropped while it is the very state the
 * collection started from, unless that state is a FailedState or a CancelledState.
 */
public abstract class PlaybackState {
}
