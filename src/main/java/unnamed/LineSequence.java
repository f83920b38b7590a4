package unnamed;

import kotlin.sequences.Sequence;

/** A kotlin.sequences.Sequence of text lines, as the M3U parser reads them. */
public interface LineSequence extends Sequence<String> {
}
