package unnamed;

/**
 * The parent edges a carousel lays its items out between, for one orientation.
 */
public abstract class CarouselOrientation {
    public final int orientation;

    /**
     * The second argument is not kept; only orientation is stored, and it never changes.
     */
    public CarouselOrientation(int orientation, int unused) {
        this.orientation = orientation;
    }

    public abstract int getParentBottom();

    public abstract int getParentLeft();

    public abstract int getParentRight();

    public abstract int getParentStart();

    public abstract int getParentTop();
}
