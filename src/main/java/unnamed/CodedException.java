package unnamed;

/**
 * An exception whose kind tells what raised it (3: a completer was garbage collected).
 */
public final class CodedException extends Exception {
    /**
     * Fixed at construction, so a catcher can tell causes apart without parsing the message.
     */
    public final int kind;

    public CodedException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
