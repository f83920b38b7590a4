package unnamed;

/** PerfMark's task tracing with no tracer installed: beginning and closing a task do nothing. */
public final class TraceScope {
    /**
     * The single instance; the private constructor prevents any other.
     */
    public static final TraceScope instance = new TraceScope();

    private TraceScope() {
    }

    public static void begin() {
    }
}
