/*
 * Wraps a list iterator so each element read in either direction passes through the owning list's
 * mapper, while positions and removal go straight to the backing iterator. Writes through set and
 * add are refused.
 */
package unnamed;

import java.util.ListIterator;

/** Guava TransformedListIterator: walks the backing list and hands out each element mapped. */
public final class MappedListIterator implements ListIterator {
    public final TransformingList owner;
    public final ListIterator backingIterator;
    public final int kind;

    public MappedListIterator(TransformingList owner, ListIterator backingIterator, int kind) {
        this.owner = owner;
        this.backingIterator = backingIterator;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public Object next() {
        // The mapper is read from owner on every call, so each step maps afresh and nothing is
        // cached between next and previous.
        return owner.mapper.apply(backingIterator.next());
    }

    @Override
    public boolean hasPrevious() {
        return backingIterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return owner.mapper.apply(backingIterator.previous());
    }

    @Override
    public int nextIndex() {
        return backingIterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backingIterator.previousIndex();
    }

    @Override
    public void remove() {
        // Removes the backing element last returned, so it leaves the underlying list, not only
        // this view.
        backingIterator.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
