package unnamed;

/** gRPC ChannelLogger: its class name names the channel trace's java.util.logging logger. */
public abstract class TraceLog {
}
