/*
 * Base class for iterators that yield bytes. next boxes whatever the subclass's nextByte returns.
 * remove throws UnsupportedOperationException for every kind value.
 */
package unnamed;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {

    public final int kind;

    public ByteIterator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Iterator
    public Object next() {
        return nextByte();
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public abstract byte nextByte();
}
