package unnamed;

/** Something released by a posted job; release marks it released. */
public final class Releaser {
    public boolean released;

    public static void release(Releaser releaser) {
        // Releasing twice leaves the object released, with no error.
        releaser.released = true;
    }
}
