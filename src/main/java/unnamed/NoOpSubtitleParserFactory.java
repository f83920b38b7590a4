/*
 * A SubtitleParser.Factory that accepts no format. supportsFormat is always false and create
 * always throws IllegalStateException, so callers must check supportsFormat first. The cue
 * replacement behavior reports merge whatever the format.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

public final class NoOpSubtitleParserFactory implements SubtitleParser.Factory {
    @Override // SubtitleParser.Factory
    public int getCueReplacementBehavior(Format format) {
        return Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
    }

    @Override // SubtitleParser.Factory
    public SubtitleParser create(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override // SubtitleParser.Factory
    public boolean supportsFormat(Format format) {
        return false;
    }
}
