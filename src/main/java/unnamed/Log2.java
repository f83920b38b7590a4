package unnamed;

import android.util.Log;

/** Log.e with the message after a prefix, under the names the code uses. */
public final class Log2 {
    private Log2() {
    }

    public static void log(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void error(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void k(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
