package unnamed;

import java.io.Serializable;

/** Guava's Optional: a reference that is present or absent. */
public abstract class OptionalValue implements Serializable {
    public abstract boolean isPresent();

    /**
     * In Guava, get on an absent value throws IllegalStateException; check isPresent first.
     */
    public abstract Object get();
}
