package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's type and Exif orientation from its first bytes (Glide's ImageHeaderParser).
 */
public interface ImageHeaderParser {
    /**
     * The first bytes decide the type, so a source that is too short or unknown cannot be matched.
     */
    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    /**
     * The array pool lends byte arrays for reading, so calls need not allocate their own.
     */
    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;
}
