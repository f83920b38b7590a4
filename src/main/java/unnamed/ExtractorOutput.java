package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * Sink an extractor reports its tracks, the end of its tracks and its seek map to.
 */
public interface ExtractorOutput {

    PlaceholderExtractorOutput DUMMY_OUTPUT = new PlaceholderExtractorOutput(0);

    TrackOutput track(int id, int type);
    void endTracks();
    void seekMap(MediaSeekMap map);

}
