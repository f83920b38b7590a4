package unnamed;

/**
 * WorkManager's Logger (androidx.work.Logger as this build has it; androidx.work is not on the
 * classpath): one shared instance and the "WM-" tags. Debug output is not kept, so flush has
 * nothing to write.
 */
public class Logger {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();

    private static Logger instance;

    /**
     * Synchronized so racing first calls still make only one instance.
     */
    public static synchronized Logger get() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public static String tagWithPrefix(String tag) {
        // Keeps the whole tag within 23 characters; a 30-character tag is cut to 20, giving 23
        // with the prefix.
        return TAG_PREFIX + (tag.length() >= MAX_PREFIXED_TAG_LENGTH ? tag.substring(0, MAX_PREFIXED_TAG_LENGTH) : tag);
    }

    public void flush() {
    }
}
