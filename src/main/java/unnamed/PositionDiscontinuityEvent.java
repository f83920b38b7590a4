/*
 * Delivers one position-discontinuity event to an analytics listener. Media3's ListenerSet calls
 * invoke once for each registered listener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The arguments arrive as time, old position, new position and reason, which differs from the
     * order the fields are declared in.
     */
    public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime,
                                      Player.PositionInfo oldPosition,
                                      Player.PositionInfo newPosition,
                                      int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object listener) {
        // The cast is unchecked, so a listener that is not an AnalyticsListener throws
        // ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // The reason-only callback runs first and then the overload that also takes the old and
        // new positions, so a listener overriding either one gets the event.
        analyticsListener.onPositionDiscontinuity(eventTime, reason);
        analyticsListener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }
}
