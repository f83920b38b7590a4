/*
 * An immutable pair of two SeekPoints with value equality on both fields, exact-class matching in
 * equals and a 31-based combined hash.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.SeekPoint;

public final class ValuePair {
    public final SeekPoint first;
    public final SeekPoint second;

    public ValuePair(SeekPoint first, SeekPoint second) {
        this.first = Assertions.checkNotNull(first);
        this.second = Assertions.checkNotNull(second);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison means an object of any other class, null included, is never
        // equal.
        if (obj != null && ValuePair.class == obj.getClass()) {
            ValuePair valuePair = (ValuePair) obj;
            if (this.first.equals(valuePair.first) && this.second.equals(valuePair.second)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder().append("[").append(this.first);
        // The middle part is empty when both points are equal and is otherwise a comma followed by
        // the second point; the closing bracket comes after it.
        return TextFormatterKt.finish(builder, this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }
}
