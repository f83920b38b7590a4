/*
 * Four severity levels for trace events, from unknown up to error.
 */
package unnamed;

/** gRPC ChannelTrace.Event.Severity. */
public enum TraceSeverity {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR
}
