package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/** kotlin.io's BufferedReader.lineSequence() under the name the code uses. */
public final class ReaderLineSequence implements Sequence<String> {
    public final Sequence<String> lines;

    /** kind is the variant number the merged class was built with; the reader's lines are all it yields. */
    public ReaderLineSequence(BufferedReader reader, int kind) {
        this.lines = TextStreamsKt.lineSequence(reader);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
