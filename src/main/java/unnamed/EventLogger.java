/*
 * Writes trace events to a shared java.util.logging Logger named after TraceLog, tagging each
 * message with the owning LogId. Construction logs a "<description> created" event at CT_INFO
 * severity.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class EventLogger {

    public static final Logger LOG = Logger.getLogger(TraceLog.class.getName());
    public final Object lock = new Object();

    public final LogId owner;

    /**
     * description must be non-null; e.g. "channel" produces the event text "channel created".
     */
    public EventLogger(LogId owner, long time, String description) {
        Preconditions.checkNotNull(description, "description");
        this.owner = owner;
        String createdDescription = description.concat(" created");
        Preconditions.checkNotNull(createdDescription, "description");
        logEvent(new TraceEvent(createdDescription, TraceSeverity.CT_INFO, time, null));
    }

    public static void log(LogId channel, Level level, String message) {
        Logger logger = LOG;
        // The record is built only when the level is enabled; its text is "[" + channel + "] " +
        // message, with source class set to the logger name and source method "log".
        if (logger.isLoggable(level)) {

            LogRecord logRecord = new LogRecord(level, "[" + channel + "] " + message);
            logRecord.setLoggerName(logger.getName());

            logRecord.setSourceClassName(logger.getName());
            logRecord.setSourceMethodName("log");
            logger.log(logRecord);
        }
    }

    public final void logEvent(TraceEvent event) {
        int ordinal = event.severity.ordinal();
        // Maps severity ordinal 2 to FINER, 3 to FINE and every other ordinal to FINEST; e.g.
        // ordinal 0 logs at FINEST.
        Level level = ordinal != 2 ? ordinal != 3 ? Level.FINEST : Level.FINE : Level.FINER;
        synchronized (this.lock) {}
        log(this.owner, level, event.description);
    }
}
