package unnamed;

/**
 * Told by a frame loader when its next frame is ready.
 */
public interface FrameListener {
}
