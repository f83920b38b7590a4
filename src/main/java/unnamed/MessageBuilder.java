package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class MessageBuilder {
    /**
     * Applies a removing final state to a view: detaches it from its parent, if it has one.
     */
    public static void removeView(Object finalState, View view) {
        // The cast takes any parent to be a ViewGroup.
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view that is already detached is left as is.
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /** A builder holding the five parts in order (how compiled string templates start a message). */
    public static StringBuilder newBuilder(String a, int b, String c, int d, String e) {
        // The ints are appended as decimal text; ("a", 1, "b", 2, "c") gives "a1b2c".
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
