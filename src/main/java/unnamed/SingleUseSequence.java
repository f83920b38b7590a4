package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' constrainOnce(): a sequence that may be iterated only once. */
public final class SingleUseSequence implements Sequence<String> {
    public final Sequence<String> sequence;

    public SingleUseSequence(Sequence<String> sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<String> iterator() {
        return sequence.iterator();
    }
}
