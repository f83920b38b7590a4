package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * One class serves two listener callbacks, chosen by kind.
 */
public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;
    public final long elapsedMs;
    public final long totalMs;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, String sessionId, long elapsedMs, long totalMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.sessionId = sessionId;
        this.elapsedMs = elapsedMs;
        this.totalMs = totalMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 routes to DefaultAnalyticsCollector.f; any other value routes to y. Both get the
        // same event time, session, elapsed and total values.
        switch (this.kind) {
            case 0: {
                long total = this.totalMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioDecoderInitialized(this.eventTime, this.sessionId, this.elapsedMs);
                analyticsListener.onAudioDecoderInitialized(this.eventTime, this.sessionId, total, this.elapsedMs);
                return;
            }
            default: {
                long total = this.totalMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onVideoDecoderInitialized(this.eventTime, this.sessionId, this.elapsedMs);
                analyticsListener.onVideoDecoderInitialized(this.eventTime, this.sessionId, total, this.elapsedMs);
                return;
            }
        }
    }
}
