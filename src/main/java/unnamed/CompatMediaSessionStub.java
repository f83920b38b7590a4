package unnamed;

/**
 * The stub side of a media session binder; reading initMarker loads it.
 */
public final class CompatMediaSessionStub {
    public static int initMarker;
}
