package unnamed;

import androidx.media3.extractor.text.SubtitleParser;

/**
 * The name the parser factories use for media3's {@link SubtitleParser.Factory}.
 */
public interface SubtitleParserFactory extends SubtitleParser.Factory {
}
