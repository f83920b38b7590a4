package unnamed;

/**
 * Told the size a target wants (Glide's SizeReadyCallback.onSizeReady).
 */
public interface xe2 {
    void k(int width, int height);
}
