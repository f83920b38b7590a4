package unnamed;

/**
 * Maps a time to the stream positions to seek to around it.
 */
public interface SeekPointProvider {
    boolean isSeekable();

    long getDurationUs();

    /**
     * timeUs is in microseconds, the same unit as getDurationUs.
     */
    ValuePair getSeekPoints(long timeUs);
}
