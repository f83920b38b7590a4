package unnamed;

/** The opener a CallbackLoader hands its models to; kind picks which data form it opens. */
public final class Callback {
    /**
     * Fixed at construction, so one Callback opens only one data form.
     */
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }
}
