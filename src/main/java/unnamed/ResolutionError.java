package unnamed;

/** gRPC's Status: OK, or the error that ended a call or a resolution. */
public final class ResolutionError {
    public static final ResolutionError OK = new ResolutionError(0);

    public final int code;

    public ResolutionError(int code) {
        this.code = code;
    }

    public boolean isOk() {
        return code == 0;
    }
}
