package unnamed;

/** kotlinx.coroutines internal Symbol for a semaphore cell's state, compared by identity. */
public final class SemaphoreState {
    public final String symbol;
    public final int kind;

    public SemaphoreState(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Text for debug output only. Code compares states by identity, never by this string.
        return "<" + symbol + ">";
    }
}
