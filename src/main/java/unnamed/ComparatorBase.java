package unnamed;

import com.google.common.collect.Ordering;

/** Guava's Ordering under the name the code uses. */
public abstract class ComparatorBase<T> extends Ordering<T> {
    public final int kind;

    public ComparatorBase(int kind) {
        this.kind = kind;
    }
}
