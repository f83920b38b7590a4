package unnamed;

/** Read before the emoji font's trace sections begin (a class-initialisation point). */
public final class TraceIds {
    public static int initFlag;

    private TraceIds() {
    }
}
