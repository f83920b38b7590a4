/*
 * Builds an id-and-size header from the next 8 bytes of an extractor input without consuming them.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class BoxHeader {
    public final long size;
    public final int id;

    /**
     * Arguments come in the order id then size, the reverse of the field order.
     */
    public BoxHeader(int id, long size) {
        this.size = size;
        this.id = id;
    }

    /**
     * Reads 8 bytes: a big-endian int id, then a little-endian unsigned 32-bit size.
     */
    public static BoxHeader parseHeader(ExtractorInput input, ParsableByteArray scratchBytes) throws IOException {
        // Peeking leaves the read position where it was, so the caller must still skip or read
        // these 8 bytes, and scratchBytes must hold at least 8.
        input.peekFully(scratchBytes.getData(), 0, 8);
        scratchBytes.setPosition(0);
        return new BoxHeader(scratchBytes.readInt(), scratchBytes.readLittleEndianUnsignedInt());
    }
}
