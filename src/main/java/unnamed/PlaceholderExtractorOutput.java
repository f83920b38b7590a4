package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * An output for extractors that are not yet given a real one: every call throws.
 */
public final class PlaceholderExtractorOutput implements ExtractorOutput {
    public final int kind;

    public PlaceholderExtractorOutput(int kind) {
        this.kind = kind;
    }

    @Override
    public final MediaTrackOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void seekMap(SeekMap map) {
        throw new UnsupportedOperationException();
    }
}
