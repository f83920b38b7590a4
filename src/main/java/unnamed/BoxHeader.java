package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class BoxHeader {
    public final long duration;
    public final int size;

    public BoxHeader(int size, long duration) {
        this.size = size;
        this.duration = duration;
    }

    /**
     * Reads 8 bytes: a big-endian int size, then a little-endian unsigned 32-bit duration.
     */
    public static BoxHeader parseHeader(ExtractorInput input, ParsableByteArray scratchBytes) throws IOException {
        input.peekFully(scratchBytes.getData(), 0, 8);
        scratchBytes.setPosition(0);
        return new BoxHeader(scratchBytes.readInt(), scratchBytes.readLittleEndianUnsignedInt());
    }
}
