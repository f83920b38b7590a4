package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class MessageBuilder {
    /**
     * Applies a removing final state to a view: detaches it from its parent, if it has one.
     */
    public static void removeView(Object finalState, View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
