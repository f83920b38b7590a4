package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * The name the extractor output uses for media3's {@link TrackOutput}.
 */
public interface MediaTrackOutput extends TrackOutput {
}
