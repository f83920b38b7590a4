package unnamed;

public abstract class NotificationTextUtil {
    /**
     * Notification texts are cut to 5120 characters, as NotificationCompat.Builder does; null
     * stays null.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            // Keeps the first 5120 characters, so a 6000-character text loses its last 880.
            return text.subSequence(0, 5120);
        }
        return text;
    }
}
