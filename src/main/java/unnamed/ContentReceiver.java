package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class ContentReceiver {
    /**
     * Hands the payload to the view's receivers; returns what none of them consumed.
     */
    public static ContentInfoCompat receive(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
