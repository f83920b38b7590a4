package unnamed;

import android.view.View;

public abstract class TextFormatterKt {
    /**
     * Appends middle and end to the builder and returns the whole text.
     */
    public static String finish(StringBuilder builder, String middle, String end) {
        // Changes builder itself: middle and end stay appended after the call.
        return builder.append(middle).append(end).toString();
    }

    /**
     * Animates the view to the given scale; the focus feedback of list rows and tabs.
     */
    public static void scaleView(View view, float scaleX, float scaleY, long duration) {
        // duration is in milliseconds; the scale animates from the view's current scale.
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }
}
