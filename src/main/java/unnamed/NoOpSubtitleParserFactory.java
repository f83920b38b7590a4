package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Supports no format. Callers must check supportsFormat, because create always throws.
 */
public final class NoOpSubtitleParserFactory implements SubtitleParserFactory {
    @Override // unnamed.SubtitleParserFactory
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override // unnamed.SubtitleParserFactory
    public SubtitleParser create(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override // unnamed.SubtitleParserFactory
    public boolean supportsFormat(Format format) {
        // False for every format, null included.
        return false;
    }
}
