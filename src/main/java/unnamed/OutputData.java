package unnamed;

/** WorkManager's Data, as FailureResult holds it: only the empty instance is used. */
public final class OutputData {
    public static final OutputData EMPTY = new OutputData();

    /**
     * The private constructor keeps EMPTY the only instance.
     */
    private OutputData() {
    }
}
