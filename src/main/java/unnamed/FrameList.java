package unnamed;

import java.util.ArrayList;

/**
 * An animation's frames, in order.
 */
public final class FrameList {
    /**
     * Stored separately from frames.size().
     */
    public int frameCount;
    public final ArrayList frames = new ArrayList();
}
