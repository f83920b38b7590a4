package unnamed;

/**
 * One animation frame; delay is how long it shows, in milliseconds.
 */
public final class Frame {
    /**
     * Zero unless set.
     */
    public int delay;
}
