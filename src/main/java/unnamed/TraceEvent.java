/*
 * Holds one immutable trace entry: its text, severity, time in nanoseconds and a channel
 * reference, all fixed at construction.
 */
package unnamed;

/** gRPC ChannelTrace.Event: one entry of a channel's trace. */
public final class TraceEvent {
    public final String description;
    public final TraceSeverity severity;
    public final long timestampNanos;
    public final Object channelRef;

    public TraceEvent(String description, TraceSeverity severity, long timestampNanos, Object channelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.channelRef = channelRef;
    }
}
