package unnamed;

/** The multi-screen's views (layout to come with its issue). */
public final class MultiScreenBinding {
    public ControlBarHolder controlHolder;
}
