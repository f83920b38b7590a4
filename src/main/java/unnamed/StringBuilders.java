package unnamed;

public abstract class StringBuilders {
    /**
     * A builder holding first followed by second, for further appends.
     */
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
