package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core's ResourcesCompat font loading under the name the code uses. The two flags are the
 * ones ResourcesCompat.getFont passes itself: a request from layout inflation, not cached-only.
 */
public final class FontResources {
    private FontResources() {
    }

    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, ResourcesCompat.FontCallback fontCallback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, resId, value, style, fontCallback);
    }
}
