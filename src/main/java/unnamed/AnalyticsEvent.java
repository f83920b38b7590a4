/*
 * Carries the arguments of one decoder-initialized notification so that a ListenerSet can deliver
 * them to each registered AnalyticsListener. invoke runs once per listener, with the listener
 * passed untyped and cast here.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;
    /**
     * The constructor takes the duration before the timestamp, while the four-argument listener
     * call below wants them in the opposite order.
     */
    public final long initializationDurationMs;
    public final long initializedTimestampMs;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs, long initializedTimestampMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.initializationDurationMs = initializationDurationMs;
        this.initializedTimestampMs = initializedTimestampMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 reports an audio decoder's start; any other value a video decoder's. Both get the
        // same event time, decoder, duration and timestamp values.
        switch (this.kind) {
            case 0: {
                long initializedTimestampMs = this.initializedTimestampMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioDecoderInitialized(this.eventTime, this.decoderName, this.initializationDurationMs);
                // Calling both the three-argument and four-argument overloads reaches listeners
                // that override only one of them. The second call passes the timestamp first, then
                // the duration.
                analyticsListener.onAudioDecoderInitialized(this.eventTime, this.decoderName, initializedTimestampMs, this.initializationDurationMs);
                return;
            }
            default: {
                long initializedTimestampMs = this.initializedTimestampMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onVideoDecoderInitialized(this.eventTime, this.decoderName, this.initializationDurationMs);
                analyticsListener.onVideoDecoderInitialized(this.eventTime, this.decoderName, initializedTimestampMs, this.initializationDurationMs);
                return;
            }
        }
    }
}
