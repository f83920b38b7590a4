package unnamed;

/** gRPC's Status: OK, or the error that ended a call or a resolution. */
public final class Status {
    public static final Status OK = new Status(0);

    public final int code;

    public Status(int code) {
        this.code = code;
    }

    /**
     * True for any Status with code 0, not only the OK instance.
     */
    public boolean isOk() {
        return code == 0;
    }
}
