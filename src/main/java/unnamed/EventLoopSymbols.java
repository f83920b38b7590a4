package unnamed;

/** kotlinx.coroutines EventLoop's markers: REMOVED_TASK is the heap of a task that was disposed. */
public final class EventLoopSymbols {
    /**
     * One shared instance, so every use refers to the same marker object.
     */
    public static final MarkerSymbol REMOVED_TASK = new MarkerSymbol("REMOVED_TASK");
}
