package unnamed;

import java.io.IOException;

/**
 * Thrown when an image header ends before the bytes asked for.
 */
public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        // Fixed message, with no offset or byte count.
        super("Unexpectedly reached end of a file");
    }
}
