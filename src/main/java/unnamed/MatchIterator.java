package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a MatchSequence. state: -2 before the first match, -1 when the next is not
 * computed yet, 0 when exhausted, 1 when nextItem is ready.
 */
public final class MatchIterator implements Iterator<Object> {
    private final MatchSequence sequence;
    private MatchResultHolder nextItem;
    private int state = -2;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    private void calculateNext() {
        // The first call takes the first match; after that each match yields the one after it.
        nextItem = state == -2 ? sequence.first.invoke() : NextMatchFunction.INSTANCE.invoke(nextItem);
        // A null match ends the sequence for good, as nothing moves state out of 0.
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calculateNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            calculateNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        // Reset to -1 so the next hasNext or next works out the following match.
        state = -1;
        return nextItem;
    }
}
