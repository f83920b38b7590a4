/*
 * Mutable holder for a long, printed as its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class MutableRef implements Serializable {

    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
