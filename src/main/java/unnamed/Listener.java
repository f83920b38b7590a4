package unnamed;

/** Guava AbstractFuture.Listener: EMPTY marks a future whose listeners have already run. */
public final class Listener {
    /**
     * One shared instance, so it is recognised by reference.
     */
    public static final Listener EMPTY = new Listener();
}
