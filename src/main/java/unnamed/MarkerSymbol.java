package unnamed;

/** kotlinx.coroutines internal Symbol: a named marker compared by identity. */
public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Angle brackets set the symbol apart from ordinary strings in debug output.
        return "<" + symbol + ">";
    }
}
