package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under the name the code uses. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
