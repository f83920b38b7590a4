package unnamed;

/** gRPC InternalLogId: the name a channel is logged under. */
public final class LogId {
    public final String name;

    public LogId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The plain name, with nothing added, so logs show it as given.
        return name;
    }
}
