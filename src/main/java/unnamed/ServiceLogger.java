package unnamed;

import android.util.Log;

import java.util.Locale;

/** Play services' logger of a service connection: formats the message with its arguments. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        // The level check comes first, so the message is formatted only when it will be logged.
        // Locale.US keeps number formatting the same on every device.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(Locale.US, format, args));
        }
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(Locale.US, format, args));
        }
    }
}
