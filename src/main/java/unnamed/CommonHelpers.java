package unnamed;

import java.nio.ByteBuffer;

/** Library helpers under the names some of the code uses. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** The emoji font file's metadata, read from its start when the MetadataRepo is made. */
    public static ByteBuffer readMetadata(ByteBuffer fontFile) {
        // duplicate shares the content but has its own position, so rewinding it leaves the
        // caller's position untouched.
        ByteBuffer metadata = fontFile.duplicate();
        metadata.rewind();
        return metadata;
    }
}
