package unnamed;

/**
 * The frames of an animation and the index of the current one.
 */
public final class FrameSequence {
    public FrameList header;
    /**
     * Starts at 0, the first frame of header.
     */
    public int frameIndex;
}
