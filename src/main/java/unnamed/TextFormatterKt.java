package unnamed;

public abstract class TextFormatterKt {
    /**
     * Appends middle and end to the builder and returns the whole text.
     */
    public static String finish(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
