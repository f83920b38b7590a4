package unnamed;

/** WorkManager's CommandHandler of the system-alarm scheduler; only its log tag is used. */
public final class AlarmCommandHandler {
    public static final String TAG = Logger.tagWithPrefix("CommandHandler");

    private AlarmCommandHandler() {
    }
}
