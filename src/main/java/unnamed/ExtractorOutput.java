package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Sink an extractor reports its tracks, the end of its tracks and its seek map to.
 */
public interface ExtractorOutput {

    PlaceholderExtractorOutput DUMMY_OUTPUT = new PlaceholderExtractorOutput(0);

    MediaTrackOutput track(int id, int type);
    void endTracks();
    void seekMap(SeekMap map);

}
