package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * The name the extractor output uses for media3's {@link SeekMap}.
 */
public interface MediaSeekMap extends SeekMap {
}
