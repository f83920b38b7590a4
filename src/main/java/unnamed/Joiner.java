/*
 * Joins items into text with a fixed separator placed only between items.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        Objects.requireNonNull(separator);
        this.separator = separator;
    }

    /**
     * Items ["a", 1, "b"] with separator ", " give "a, 1, b". An empty iterator appends nothing. A
     * null item throws NullPointerException after the earlier items are already appended.
     */
    public final void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.separator);
                    Object following = it.next();
                    Objects.requireNonNull(following);
                    ((Appendable) sb).append(following instanceof CharSequence ? (CharSequence) following : following.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never throws IOException, so this branch exists only to meet
            // Appendable's checked signature.
            throw new AssertionError(e);
        }
    }

    public final String join(Collection collection) {
        Iterator it = collection.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }
}
